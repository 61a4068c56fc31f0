/*
 * Renders one of several small UI pieces, such as a favorite toggle icon, a heading row, filter
 * chips, a genre chip or button labels, chosen by the integer variant given at construction. Each
 * branch reads the shared state holder in its own way. Every branch follows the same sequence:
 * cast the three untyped arguments, ask the composer whether to run, emit content, and otherwise
 * skip to the group end. Actions given to children are stored in the composer's remembered slot,
 * so later recompositions reuse them instead of creating new objects.
 */
package unnamed;

import java.util.List;

/**
 * Callers must pass arguments whose runtime types match the branch picked by variant: a
 * ButtonScope or ListItemScope scope, a UiComposerImpl and a boxed Integer. A mismatch fails with
 * ClassCastException, and a null changedArg fails when it is unboxed.
 */
public final class ComposeContentLambda implements ComposableContent {
   /**
    * Selects the switch branch. Values 9, 10 and 11, and any other unlisted value, reach the
    * default branch.
    */
   public final int variant;
   /**
    * Holds a Boolean in variants 0, 2 and 12, a List in 7 and a Number in 8. The remaining
    * variants only hand it to the actions they remember.
    */
   public final MutableState2 state;

   public ComposeContentLambda(int variant, MutableState2 state) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // Only variant 2 uses this label, when its state is true.
      String connectingText = "Bağlanıyor…";
      // Sentinel that rememberedValue returns when nothing has been stored yet; each remember step
      // compares against it by identity.
      EmptyMarker empty = Defaults2.EMPTY;
      // Every branch returns this same value, so the result carries no information about which
      // branch ran.
      UnitValue unit = UnitValue.INSTANCE;
      MutableState2 state = this.state;
      switch (this.variant) {
         case 0: {
            ButtonScope buttonScope = (ButtonScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(buttonScope, "$this$OutlinedButton");
            // Bit 0 and bit 4 of changed are tested together. For example, changed = 16 gives 16 &
            // 0x11 = 16, so the second argument is false. changed = 17 gives 17, so it is true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               VectorIcon icon;
               // The state is read twice in this branch, here to pick the icon and again below to
               // pick the description, so both reads see the same favorite flag only if it does
               // not change in between.
               if ((Boolean) state.getValue()) {
                  icon = FavoriteIcons.filled();
               } else {
                  // IconCache.favoriteBorder is a static slot shared by every instance. The path
                  // below runs only while the slot is null, and later calls reuse the stored icon.
                  icon = IconCache.favoriteBorder;
                  if (icon == null) {
                     // Builds the outlined favorite icon once and caches it
                     VectorIconBuilder builder = new VectorIconBuilder("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = VectorDefaults.FILL_TYPE;
                     SolidBrush fill = new SolidBrush(IconColors.DEFAULT_FILL);
                     IconPathBuilder path = new IconPathBuilder();
                     path.moveTo(16.5F, 3.0F);
                     path.relativeCurveTo(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                     path.curveTo(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                     path.curveTo(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                     path.relativeCurveTo(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                     path.lineTo(12.0F, 21.35F);
                     path.relativeLineTo(1.45F, -1.32F);
                     path.curveTo(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                     path.curveTo(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                     path.close();
                     path.moveTo(12.1F, 18.55F);
                     path.relativeLineTo(-0.1F, 0.1F);
                     path.relativeLineTo(-0.1F, -0.1F);
                     path.curveTo(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                     path.curveTo(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                     path.relativeCurveTo(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                     path.relativeHorizontalLineTo(1.87F);
                     path.curveTo(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                     path.relativeCurveTo(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                     path.relativeCurveTo(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                     path.close();
                     // The path nodes must be complete, including both close calls, before they
                     // are added, because build is called immediately afterwards.
                     VectorIconBuilder.addPath(builder, path.nodes, fill);
                     icon = builder.build();
                     IconCache.favoriteBorder = icon;
                  }
               }

               // The description text follows the same flag as the icon. The tint comes from the
               // composer's current CONTENT_COLOR local rather than a fixed color.
               IconViews.icon(icon, ((Boolean) state.getValue()).booleanValue() ? "Favorilerden çıkar" : "Favorilere ekle", null,
                     ((ColorValue) composer.consume(LocalKeys.CONTENT_COLOR)).value, composer, 0, 4);
            } else {
               // Reached when the composer reports that nothing needs redrawing. Skipping keeps
               // the previously emitted content for this group.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            ListItemScope itemScope = (ListItemScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(itemScope, "$this$item");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               RowAlignment alignment = Alignments.CENTER_VERTICAL;
               // Fills the full width and then applies padding, so the padding sits inside the
               // full-width area.
               ThemeHolder modifier = ModifierFactory.padding(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 20, 16, 12, 10);
               RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
               long keyHash = composer.compoundKeyHash;
               // Folds the 64-bit compound key into 32 bits by XOR-ing its high half into its low
               // half. For example, keyHash = 0x0000000100000002 gives 0x0000000100000003, and the
               // int cast keeps 3.
               int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
               Input2 locals = composer.currentLocals();
               ThemeHolder materialized = ModifierMaterializer.materialize(composer, modifier);
               UiNodeCompanion.INSTANCE.getClass();
               NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
               // On first composition a new node is created from the factory, and on later passes
               // the existing node is reused. The setters below then update whichever node is
               // current.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // These setters run on both paths. The key hash is set before ON_KEY_HASH is
               // applied, and the modifier is set last.
               NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
               NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
               Integer keyHashBoxed = keyHashInt;
               NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, keyHashBoxed);
               NodeUpdater.apply(composer, UiNodeSetters.ON_KEY_HASH);
               NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
               TypeStyle style = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).headingStyle;
               TextWeight weight = TextWeight.EMPHASIZED;
               if (!(1.0F > 0.0)) {
                  ArgumentChecks.fail("invalid weight; must be greater than zero");
               }

               // The text and the icon button are emitted before endNode, so they become children
               // of this row in that order.
               TextComposable.text("İzlemeye Devam Et", new WeightModifier(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0L, 0L, null, weight,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572870, 0, 131004);
               // The action is created once per slot and stored, so the icon button gets the same
               // action object on every recomposition.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateAction(14, state);
                  composer.updateRememberedValue(remembered);
               }

               IconButtons.iconButton((Action) remembered, null, false, null, null, null, null, null, null, ButtonContents.TRAILING_ICON, composer, 805306374, 510);
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            ButtonScope buttonScope = (ButtonScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(buttonScope, "$this$OutlinedButton");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Shows the connecting label while the state is true and the save label while it is
               // false.
               TextComposable.text(!((Boolean) state.getValue()).booleanValue() ? "Kaydet ve bağlan" : connectingText, null, 0L, 0L,
                     null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            ListItemScope itemScope = (ListItemScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(itemScope, "$this$item");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The chip shows as active whenever the primary filter is set, whatever its value.
               boolean active = SelectionSettings.primaryFilter() != null;
               Object remembered = composer.rememberedValue();
               // Each filter chip branch stores its own StateAction with a different code. The
               // code decides which action the chip triggers on the shared state.
               if (remembered == empty) {
                  remembered = new StateAction(25, state);
                  composer.updateRememberedValue(remembered);
               }

               SortOptionsKt.SortChip(active, (Action) remembered, SortLabels.PRIMARY_FILTER_LABEL, null, false, null, null, null, null, null, null, null, composer, 432, 0,
                     4088);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            ListItemScope itemScope = (ListItemScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(itemScope, "$this$item");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Same pattern as variant 3, but driven by the secondary filter.
               boolean active = SelectionSettings.secondaryFilter() != null;
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateAction(24, state);
                  composer.updateRememberedValue(remembered);
               }

               SortOptionsKt.SortChip(active, (Action) remembered, SortLabels.SECONDARY_FILTER_LABEL, null, false, null, null, null, null, null, null, null, composer, 432, 0,
                     4088);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            ListItemScope itemScope = (ListItemScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(itemScope, "$this$item");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Same pattern as variant 3, but driven by the tertiary filter.
               boolean active = SelectionSettings.tertiaryFilter() != null;
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateAction(27, state);
                  composer.updateRememberedValue(remembered);
               }

               SortOptionsKt.SortChip(active, (Action) remembered, SortLabels.TERTIARY_FILTER_LABEL, null, false, null, null, null, null, null, null, null, composer, 432, 0,
                     4088);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            ListItemScope itemScope = (ListItemScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(itemScope, "$this$item");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The sort chip counts as active for any sort order other than "populer", so the
               // default order shows it inactive.
               boolean active = !Checks.areEqual(SelectionSettings.sortOrder(), "populer");
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateAction(26, state);
                  composer.updateRememberedValue(remembered);
               }

               SortOptionsKt.SortChip(active, (Action) remembered, SortLabels.SORT_LABEL, null, false, null, null, null, null, null, null, null, composer, 432, 0,
                     4088);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            ButtonScope buttonScope = (ButtonScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(buttonScope, "$this$Button");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The label is built from the text prefix, the current size of the state list and a
               // closing parenthesis, so it changes whenever the list's size changes.
               TextComposable.text(StringJoin.join("Kaynak Seç (", ((List) state.getValue()).size(), ")"), null, 0L, 0L, null, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            ListItemScope itemScope = (ListItemScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(itemScope, "$this$item");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               boolean allSelected = false;
               // Only a value of exactly 0 marks the "Tüm türler" chip as selected. For example, 0
               // selects it and 5 leaves it unselected.
               if (((Number) state.getValue()).intValue() == 0) {
                  allSelected = true;
               }

               // Unlike the other branches, this one also rebuilds the action when the composer
               // reports that state has changed, so the stored action never refers to an outdated
               // holder.
               boolean stateChanged = composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (stateChanged || remembered == empty) {
                  remembered = new StateSelectAction(11, state);
                  composer.updateRememberedValue(remembered);
               }

               GenreSectionsKt.GenreChip("Tüm türler", allSelected, (Action) remembered, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            ButtonScope buttonScope = (ButtonScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(buttonScope, "$this$OutlinedButton");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The label is sized with TextUnits.sp(16) and switches its text and heart symbol
               // with the Boolean state.
               TextComposable.text(((Boolean) state.getValue()).booleanValue() ? "♥  Favoride" : "♡  Favori", null, 0L,
                     TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                     0, 262126);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            ListItemScope itemScope = (ListItemScope) scope;
            UiComposerImpl composer = (UiComposerImpl) composerArg;
            int changed = (Integer) changedArg;
            Checks.checkNotNull(itemScope, "$this$item");
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The action is stored once and reused. It is not rebuilt when state changes,
               // unlike in variant 8.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateSelectAction(25, state);
                  composer.updateRememberedValue(remembered);
               }

               ListActions.actionItem((Action) remembered, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
