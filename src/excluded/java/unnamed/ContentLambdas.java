/*
 * Holds several composable content bodies in one Function3 class, and the int given to the
 * constructor picks which one runs. invoke casts its three arguments to a receiver scope, a
 * Composer and an Integer of changed bits, and checks that the receiver is non-null. It then
 * either emits UI through the composer or skips the group. The bodies render menu rows with a
 * remembered ScreenActions action, section title text, a fixed message, button labels or a padded
 * progress box. One body forwards to a helper from androidx.media3.cast.
 */
package unnamed;

import androidx.media3.cast.ComposableSingletons$MediaRouteButtonKt;
import androidx.media3.cast.MediaRouterState;

public final class ContentLambdas implements Function3 {
    /**
     * Fixed per instance and selects the body that invoke runs. Any value no case matches, such as
     * 0 or 2, falls to the default button-label body.
     */
    public final int switching_field;

    public ContentLambdas(int i) {
        this.switching_field = i;
    }

    // Each variant runs its body only when shouldExecute allows it; otherwise the group is skipped.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch except case 13 returns this Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 1:
                LazyListScope item = (LazyListScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example changed2 = 16 gives 16 & 17 = 16, so it is false, while 17 or 0 give
                // true.
                if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // The row's first flag is true only while no current session exists.
                    boolean noSession = SessionStore.current() == null;
                    Object remembered = composerImpl.rememberedValue();
                    // When the slot still holds the sentinel, a ScreenActions(17) is built and
                    // stored, so later passes reuse the stored instance instead of allocating a
                    // new action each time.
                    if (remembered == Defaults2.DEFAULT_SIZE) {
                        remembered = new ScreenActions(17);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MenuRows.row(noSession, (Action) remembered, AccountRowSingletons.label, null, false, null, null, null, null, null, null, null, composerImpl, 432, 0, 4088);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 5:
                LazyListScope item2 = (LazyListScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                ComposerImpl composerImpl2 = (ComposerImpl) composer6;
                if (composerImpl2.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (remembered2 == Defaults2.DEFAULT_SIZE) {
                        remembered2 = new ScreenActions(18);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    // Same row as case 1, but the first flag is fixed to false and the body keeps
                    // its own remembered ScreenActions(18).
                    MenuRows.row(false, (Action) remembered2, ListRowSingletons.label, null, false, null, null, null, null, null, null, null, composerImpl2, 438, 0, 4088);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 6:
                // The receiver here is a LazyItemScope, unlike the LazyListScope used by cases 1
                // and 5, so a mismatched caller fails at this cast.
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
                    // Folds the 64-bit key hash into an int by XOR-ing its high half into its low
                    // half. For example 0x0000000100000002 becomes 0x100000002 ^ 0x1 =
                    // 0x100000003, which truncates to 3.
                    int keyHash = (int) (hash ^ hash >>> 32);
                    Input2 localMap = composerImpl3.currentCompositionLocalMap();
                    ThemeHolder materialized = Objects2.materialize(composerImpl3, themeHolder);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeCompanion.constructor;
                    composerImpl3.startReusableNode();
                    // A fresh node is created only while the composer is inserting. Otherwise the
                    // existing node at this position is reused.
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    // These setters target the node opened above, so they run after createNode or
                    // useNode and before end(true) closes it.
                    Timeouts.set(composerImpl3, UiNodeCompanion.setMeasurePolicy, measurePolicy);
                    Timeouts.set(composerImpl3, UiNodeCompanion.setLocalMap, localMap);
                    Integer boxedKeyHash = keyHash;
                    Timeouts.set(composerImpl3, UiNodeCompanion.setKeyHash, boxedKeyHash);
                    Timeouts.apply(composerImpl3, UiNodeCompanion.reuseHook);
                    Timeouts.set(composerImpl3, UiNodeCompanion.setModifier, materialized);
                    // The indicator is drawn in the primary color read from ThemeLocals.colors.
                    ContentRenderer.render(null, ((ThemeColors) composerImpl3.consume(ThemeLocals.colors)).primary, 0.0f, 0L, 0, 0.0f, composerImpl3, 0, 61);
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 8:
                LazyListScope item4 = (LazyListScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                ComposerImpl impl9 = (ComposerImpl) composer9;
                if (impl9.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    // Differs from case 9 only in its text and its second padding value, 8 here
                    // versus 16 there. Both take the typography's titleStyle.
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
                    // Shows a fixed message through ComposerUtils.message.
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
                    // The button label is drawn in Palette.destructive.
                    TextKt.Text("Kaldır", null, Palette.destructive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl12, 390, 0, 262138);
                } else {
                    impl12.skipToGroupEnd();
                }
                return unit;
            case 13:
                // Forwards all three arguments to the androidx.media3.cast helper and returns its
                // result instead of Unit. No null check or shouldExecute gate runs in this case.
                return ComposableSingletons$MediaRouteButtonKt.a((MediaRouterState) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                SettingsCardScope Card = (SettingsCardScope) obj;
                Composer composer26 = (Composer) obj2;
                int changed26 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Card, "$this$AyarKarti");
                ComposerImpl impl26 = (ComposerImpl) composer26;
                // When execution is allowed this body emits nothing. Apart from shouldExecute,
                // only the skip path calls the composer.
                if (!impl26.shouldExecute(changed26 & 1, (changed26 & 17) != 16)) {
                    impl26.skipToGroupEnd();
                }
                return unit;
            // Reached for every switching_field value not listed above. obj must then be a
            // ButtonScope, or the cast throws ClassCastException.
            default:
                ButtonScope OutlinedButton8 = (ButtonScope) obj;
                Composer composer29 = (Composer) obj2;
                int changed29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton8, "$this$OutlinedButton");
                ComposerImpl impl29 = (ComposerImpl) composer29;
                if (impl29.shouldExecute(changed29 & 1, (changed29 & 17) != 16)) {
                    // A plain label with default styling.
                    TextKt.Text("Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl29, 6, 0, 262142);
                } else {
                    impl29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
