package unnamed;

import androidx.media3.cast.ComposableSingletons$MediaRouteButtonKt;
import androidx.media3.cast.MediaRouterState;

/**
 * One Function3 shared by many composable content lambdas; switching_field picks which body invoke
 * runs, and values from 29 up all reach the default branch.
 */
public final class ContentLambdas implements Function3 {
    public final int switching_field;

    /**
     * The index is fixed at construction, so each instance always renders the same content.
     */
    public ContentLambdas(int i) {
        this.switching_field = i;
    }

    // Each variant runs its body only when shouldExecute allows it; otherwise the group is skipped.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Every Compose branch reads obj as its receiver scope, obj2 as the Composer and obj3 as
        // the boxed changed-bits int; a mismatched argument type fails the cast before anything is
        // emitted.
        switch (this.switching_field) {
            case 0:
                ButtonScope OutlinedButton = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The receiver must not be null; the check throws with the receiver name before
                // any composition work starts.
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                ComposerImpl impl = (ComposerImpl) composer;
                // Bit 0 forces execution; the other test lets the body run unless the bits masked
                // by 17 equal exactly 16. For example changed = 16 with no force bit gives (16 &
                // 17) == 16, so shouldExecute may skip; changed = 17 forces a run.
                if (impl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The trailing 6 is the changed mask for the literal text argument, and 262142
                    // is the default mask that leaves every other parameter at its default.
                    TextKt.Text("Giriş yap", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 262142);
                } else {
                    // Skipping keeps the previously emitted group as it is; without this call the
                    // composer's group structure would not match the one recorded last time.
                    impl.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyListScope item = (LazyListScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // Recomputed on every run that executes, so the row reflects whether
                    // SessionStore has a current session at that moment.
                    boolean noSession = SessionStore.current() == null;
                    Object remembered = composerImpl.rememberedValue();
                    // The sentinel comparison means the action is created only on first
                    // composition and reused afterwards, so the row receives the same instance
                    // across recompositions.
                    if (remembered == Defaults2.DEFAULT_SIZE) {
                        remembered = new ScreenActions(17);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // 432 and 4088 are the changed and default bitmasks for this call; they must
                    // stay in step with the argument list if parameters are added or reordered.
                    MenuRows.row(noSession, (Action) remembered, AccountRowSingletons.label, null, false, null, null, null, null, null, null, null, composerImpl, 432, 0, 4088);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                ComposerImpl impl3 = (ComposerImpl) composer3;
                if (impl3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    TextKt.Text("Düzenle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl3, 6, 0, 262142);
                } else {
                    impl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ButtonScope OutlinedButton2 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                ComposerImpl impl4 = (ComposerImpl) composer4;
                if (impl4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    TextKt.Text("Güncelle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl4, 6, 0, 262142);
                } else {
                    impl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ButtonScope OutlinedButton3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                ComposerImpl impl5 = (ComposerImpl) composer5;
                if (impl5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    TextKt.Text("Kaldır", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl5, 6, 0, 262142);
                } else {
                    impl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                LazyListScope item2 = (LazyListScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                ComposerImpl composerImpl2 = (ComposerImpl) composer6;
                if (composerImpl2.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    // Same remember pattern as the session row: the action is created once per
                    // slot and kept.
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (remembered2 == Defaults2.DEFAULT_SIZE) {
                        remembered2 = new ScreenActions(18);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    // The first argument is the constant false here, which is why the changed mask
                    // is 438 rather than the 432 used in the session row.
                    MenuRows.row(false, (Action) remembered2, ListRowSingletons.label, null, false, null, null, null, null, null, null, null, composerImpl2, 438, 0, 4088);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 6:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                ComposerImpl composerImpl3 = (ComposerImpl) composer7;
                if (composerImpl3.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    // Full-width padded box holding a progress indicator
                    ThemeHolder themeHolder = Paddings.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16);
                    MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(HandlerKey.contentAlignment, false);
                    long hash = composerImpl3.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by xoring the high half into the
                    // low half; for example 0x0000000100000002 becomes 3.
                    int keyHash = (int) (hash ^ hash >>> 32);
                    // The composition locals are captured before the node is opened, so the node
                    // is given the map in effect at this point.
                    Input2 localMap = composerImpl3.currentCompositionLocalMap();
                    ThemeHolder materialized = Objects2.materialize(composerImpl3, themeHolder);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeCompanion.constructor;
                    // A node is created while inserting and reused otherwise; the node setters
                    // below then apply on either path.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    // The measure policy, locals and key hash are set before the reuse hook, and
                    // the modifier after it, matching the order the node expects.
                    Timeouts.set(composerImpl3, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                    Timeouts.set(composerImpl3, UiNodeCompanion.setLocalMap, localMap);
                    Integer boxedKeyHash = keyHash;
                    Timeouts.set(composerImpl3, UiNodeCompanion.setKeyHash, boxedKeyHash);
                    Timeouts.apply(composerImpl3, UiNodeCompanion.reuseHook);
                    Timeouts.set(composerImpl3, UiNodeCompanion.setModifier, materialized);
                    // The indicator color is read from the current theme locals, so it follows
                    // whatever colors are provided above this item.
                    ContentRenderer.render(null, ((ThemeColors) composerImpl3.consume(ThemeLocals.colors)).primary, 0.0f, 0L, 0, 0.0f, composerImpl3, 0, 61);
                    // Closes the node opened by startReusableNode; removing it would leave the
                    // group unbalanced.
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 7:
                ButtonScope TextButton2 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                ComposerImpl impl8 = (ComposerImpl) composer8;
                if (impl8.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    TextKt.Text("Geçmişi temizle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl8, 6, 0, 262142);
                } else {
                    impl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                LazyListScope item4 = (LazyListScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                ComposerImpl impl9 = (ComposerImpl) composer9;
                if (impl9.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    // 1572918 marks the literal text, modifier and font weight as static; 131004
                    // keeps the remaining parameters at their defaults while supplying weight and
                    // style.
                    TextKt.Text("Yarım Kalanlar", Paddings.paddingDefaults(ModifierCompanion.INSTANCE, 16, 8, 0.0f, 8, 4), 0L, 0L, null, FontWeight.title, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl9.consume(TypographyLocals.typography)).titleStyle, impl9, 1572918, 0, 131004);
                } else {
                    impl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                LazyListScope item5 = (LazyListScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                ComposerImpl impl10 = (ComposerImpl) composer10;
                if (impl10.shouldExecute(changed10 & 1, (changed10 & 17) != 16)) {
                    // Same layout as the unfinished-items header except for a top padding of 16
                    // instead of 8.
                    TextKt.Text("Bitirilenler", Paddings.paddingDefaults(ModifierCompanion.INSTANCE, 16, 16, 0.0f, 8, 4), 0L, 0L, null, FontWeight.title, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl10.consume(TypographyLocals.typography)).titleStyle, impl10, 1572918, 0, 131004);
                } else {
                    impl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                LazyListScope item6 = (LazyListScope) obj;
                Composer composer11 = (Composer) obj2;
                int changed11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                ComposerImpl impl11 = (ComposerImpl) composer11;
                if (impl11.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    // The trailing 6 marks the literal message as a static argument.
                    ComposerUtils.message("Henüz izleme yok — bir şey oynat, buraya düşsün.", impl11, 6);
                } else {
                    impl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ButtonScope TextButton3 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int changed12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                ComposerImpl impl12 = (ComposerImpl) composer12;
                if (impl12.shouldExecute(changed12 & 1, (changed12 & 17) != 16)) {
                    // The color slot is filled here, so both masks differ from the plain label
                    // cases: 390 and 262138.
                    TextKt.Text("Kaldır", null, Palette.destructive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl12, 390, 0, 262138);
                } else {
                    impl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ButtonScope TextButton4 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed13 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                ComposerImpl impl13 = (ComposerImpl) composer13;
                if (impl13.shouldExecute(changed13 & 1, (changed13 & 17) != 16)) {
                    TextKt.Text("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl13, 6, 0, 262142);
                } else {
                    impl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                // This variant delegates wholesale to the media route button content, with the
                // receiver cast to MediaRouterState.
                return ComposableSingletons$MediaRouteButtonKt.a((MediaRouterState) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                ButtonScope TextButton5 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int changed14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                ComposerImpl impl14 = (ComposerImpl) composer14;
                if (impl14.shouldExecute(changed14 & 1, (changed14 & 17) != 16)) {
                    TextKt.Text("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl14, 6, 0, 262142);
                } else {
                    impl14.skipToGroupEnd();
                }
                return unit;
            case 15:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int changed15 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                ComposerImpl impl15 = (ComposerImpl) composer15;
                if (impl15.shouldExecute(changed15 & 1, (changed15 & 17) != 16)) {
                    TextKt.Text("Tekrar dene", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl15, 6, 0, 262142);
                } else {
                    impl15.skipToGroupEnd();
                }
                return unit;
            case 16:
                ButtonScope OutlinedButton4 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                ComposerImpl impl16 = (ComposerImpl) composer16;
                if (impl16.shouldExecute(changed16 & 1, (changed16 & 17) != 16)) {
                    TextKt.Text("Geri dön", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl16, 6, 0, 262142);
                } else {
                    impl16.skipToGroupEnd();
                }
                return unit;
            case 17:
                ButtonScope Button2 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int changed17 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                ComposerImpl impl17 = (ComposerImpl) composer17;
                if (impl17.shouldExecute(changed17 & 1, (changed17 & 17) != 16)) {
                    TextKt.Text("Şimdi oynat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl17, 6, 0, 262142);
                } else {
                    impl17.skipToGroupEnd();
                }
                return unit;
            case 18:
                ButtonScope TextButton6 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int changed18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                ComposerImpl impl18 = (ComposerImpl) composer18;
                if (impl18.shouldExecute(changed18 & 1, (changed18 & 17) != 16)) {
                    // Passes a 13 sp font size, which is why the masks become 24582 and 262126.
                    TextKt.Text("Kapat", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl18, 24582, 0, 262126);
                } else {
                    impl18.skipToGroupEnd();
                }
                return unit;
            case 19:
                ButtonScope OutlinedButton5 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed19 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton5, "$this$OutlinedButton");
                ComposerImpl impl19 = (ComposerImpl) composer19;
                if (impl19.shouldExecute(changed19 & 1, (changed19 & 17) != 16)) {
                    TextKt.Text("Adı değiştir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl19, 6, 0, 262142);
                } else {
                    impl19.skipToGroupEnd();
                }
                return unit;
            case 20:
                ButtonScope Button3 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed20 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                ComposerImpl impl20 = (ComposerImpl) composer20;
                if (impl20.shouldExecute(changed20 & 1, (changed20 & 17) != 16)) {
                    TextKt.Text("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl20, 6, 0, 262142);
                } else {
                    impl20.skipToGroupEnd();
                }
                return unit;
            case 21:
                ButtonScope TextButton7 = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed21 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                ComposerImpl impl21 = (ComposerImpl) composer21;
                if (impl21.shouldExecute(changed21 & 1, (changed21 & 17) != 16)) {
                    TextKt.Text("Varsayılan ad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl21, 6, 0, 262142);
                } else {
                    impl21.skipToGroupEnd();
                }
                return unit;
            case 22:
                ButtonScope TextButton8 = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int changed22 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                ComposerImpl impl22 = (ComposerImpl) composer22;
                if (impl22.shouldExecute(changed22 & 1, (changed22 & 17) != 16)) {
                    TextKt.Text("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl22, 6, 0, 262142);
                } else {
                    impl22.skipToGroupEnd();
                }
                return unit;
            case 23:
                ButtonScope TextButton9 = (ButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int changed23 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                ComposerImpl impl23 = (ComposerImpl) composer23;
                if (impl23.shouldExecute(changed23 & 1, (changed23 & 17) != 16)) {
                    TextKt.Text("Tamam", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl23, 6, 0, 262142);
                } else {
                    impl23.skipToGroupEnd();
                }
                return unit;
            case 24:
                ButtonScope OutlinedButton6 = (ButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                int changed24 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton6, "$this$OutlinedButton");
                ComposerImpl impl24 = (ComposerImpl) composer24;
                if (impl24.shouldExecute(changed24 & 1, (changed24 & 17) != 16)) {
                    TextKt.Text("Bir cihaz daha ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl24, 6, 0, 262142);
                } else {
                    impl24.skipToGroupEnd();
                }
                return unit;
            case 25:
                ButtonScope TextButton10 = (ButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int changed25 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                ComposerImpl impl25 = (ComposerImpl) composer25;
                if (impl25.shouldExecute(changed25 & 1, (changed25 & 17) != 16)) {
                    TextKt.Text("Bağlantıyı kes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl25, 6, 0, 262142);
                } else {
                    impl25.skipToGroupEnd();
                }
                return unit;
            case 26:
                SettingsCardScope Card = (SettingsCardScope) obj;
                Composer composer26 = (Composer) obj2;
                int changed26 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Card, "$this$AyarKarti");
                ComposerImpl impl26 = (ComposerImpl) composer26;
                // When the body runs this card content emits nothing; only the skip path has work
                // to do.
                if (!impl26.shouldExecute(changed26 & 1, (changed26 & 17) != 16)) {
                    impl26.skipToGroupEnd();
                }
                return unit;
            case 27:
                ButtonScope TextButton11 = (ButtonScope) obj;
                Composer composer27 = (Composer) obj2;
                int changed27 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                ComposerImpl impl27 = (ComposerImpl) composer27;
                if (impl27.shouldExecute(changed27 & 1, (changed27 & 17) != 16)) {
                    TextKt.Text("Güncellemeleri denetle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl27, 6, 0, 262142);
                } else {
                    impl27.skipToGroupEnd();
                }
                return unit;
            case 28:
                ButtonScope OutlinedButton7 = (ButtonScope) obj;
                Composer composer28 = (Composer) obj2;
                int changed28 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton7, "$this$OutlinedButton");
                ComposerImpl impl28 = (ComposerImpl) composer28;
                if (impl28.shouldExecute(changed28 & 1, (changed28 & 17) != 16)) {
                    TextKt.Text("X · @sample_handle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl28, 6, 0, 262142);
                } else {
                    impl28.skipToGroupEnd();
                }
                return unit;
            // Every index not matched above lands here, not just the last one.
            default:
                ButtonScope OutlinedButton8 = (ButtonScope) obj;
                Composer composer29 = (Composer) obj2;
                int changed29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton8, "$this$OutlinedButton");
                ComposerImpl impl29 = (ComposerImpl) composer29;
                if (impl29.shouldExecute(changed29 & 1, (changed29 & 17) != 16)) {
                    TextKt.Text("Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl29, 6, 0, 262142);
                } else {
                    impl29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
