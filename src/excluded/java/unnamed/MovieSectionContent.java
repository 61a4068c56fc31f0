/*
 * Composable body that lays out a full-width column with one row for every MediaCard in groups.
 * Each row is a padded, rounded box whose background turns to the selected color while its
 * remembered focus flag is true, and whose click runs an ItemAction built from the card, the item
 * callback and the favorite, watched, selected-id and groups states. Rows whose type matches
 * mediaType also get a click that uses onClick. Every node start and group call must stay paired
 * with its end call in the order written.
 */
package unnamed;

import java.util.List;

public final class MovieSectionContent implements Function2 {
    /**
     * State whose value is read as the list of MediaCard rows; it is also handed to each
     * ItemAction.
     */
    public final MutableState2 groups;
    /**
     * Compared with ColorMatrices.typeOf for each card to decide whether the row also gets the
     * onClick click handler.
     */
    public final String mediaType;
    public final CoroutineScopeHolder onClick;
    public final MutableState2 favoriteState;
    public final MutableState2 watchedState;
    public final Callback onItemClick;
    public final MutableState2 selectedIdState;

    public MovieSectionContent(MutableState2 mutableState2, String str, CoroutineScopeHolder coroutineScopeHolder, MutableState2 mutableState22, MutableState2 mutableState23, Callback callback, MutableState2 mutableState24) {
        this.groups = mutableState2;
        this.mediaType = str;
        this.onClick = coroutineScopeHolder;
        this.favoriteState = mutableState22;
        this.watchedState = mutableState23;
        this.onItemClick = callback;
        this.selectedIdState = mutableState24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The two low bits of flags say whether inputs changed: only the value 2 means unchanged,
        // so flags 2 gives changed false and flags 3 gives true; when shouldExecute returns false
        // the whole group is skipped.
        boolean changed = (flags & 3) != 2;
        int changedBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, changed)) {
            // Column with one row per media entry: poster box, spacer, "title (year)" and a type label
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierFillMaxWidth = ModifierHelper.fillMaxWidth(companion, 1.0f);
            ColumnPolicy columnPolicy = LayoutFactory.create(Arrangements.TOP, HandlerKey.CENTER_HORIZONTALLY, composerImpl, 0);
            long key = composerImpl.compositionKey;
            // The 64-bit composition key is folded into an int by XOR of its halves; key
            // 0x100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (key ^ key >>> 32);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize = Base64Decoder.materialize(composerImpl, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            // A new node is created while inserting and the existing one reused otherwise; this
            // column node is closed by end(true) after the loop.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.reconcile(composerImpl, NodeSetters.DEACTIVATION_CHECK);
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, modifierMaterialize);
            composerImpl.startReplaceableGroup(-127612700);
            MutableState2 groups = this.groups;
            for (MediaCard mediaCard : (List<MediaCard>) groups.getValue()) {
                // Remembered slots are read in the same order on each pass, so adding or
                // reordering remember calls shifts which value each read gets; DEFAULT_SIZE marks
                // a slot with nothing stored yet, which here gets a new false focus state.
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == Defaults2.DEFAULT_SIZE) {
                    objRememberedValue = MutableStateFactory.create(Boolean.FALSE);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                MutableState2 focusedState = (MutableState2) objRememberedValue;
                // Only a card whose type equals mediaType gets the onClick click; others add
                // nothing to the full-width modifier.
                Modifier modifierThen = ModifierHelper.fillMaxWidth(companion, 1.0f).then(KotlinChecks.areEqual(ColorMatrices.typeOf(mediaCard), this.mediaType) ? KotlinChecks.clickable(companion, this.onClick) : companion);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (objRememberedValue2 == Defaults2.DEFAULT_SIZE) {
                    objRememberedValue2 = new ToggleAction(4, focusedState);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                Modifier modifierLaunchOnClick = CoroutineLauncher.launchOnClick(modifierThen, (Callback) objRememberedValue2);
                // The row background is HighlightColors.SELECTED while the focus flag is true and
                // the default background otherwise, in the shared rounded shape.
                long j2 = ((Boolean) focusedState.getValue()).booleanValue() ? HighlightColors.SELECTED : Defaults4.DEFAULT_BACKGROUND;
                Shape shape = ListFactory.DEFAULT_SHAPE;
                Modifier modifierBackground = ContextUtils.background(modifierLaunchOnClick, j2, shape);
                MutableState2 favoriteState = this.favoriteState;
                boolean changedFavorite = composerImpl.changed(favoriteState);
                MutableState2 watchedState = this.watchedState;
                boolean changedStates = changedFavorite | composerImpl.changed(watchedState);
                Callback onItemClick = this.onItemClick;
                // The ItemAction is rebuilt when the favorite or watched state, the callback or
                // the card instance changes, or the slot is empty; selectedIdState and groups are
                // not checked, so the remembered action keeps the ones it was built with.
                boolean zChangedInstance = changedStates | composerImpl.changed(onItemClick) | composerImpl.changedInstance(mediaCard);
                Object objRememberedValue3 = composerImpl.rememberedValue();
                if (zChangedInstance || objRememberedValue3 == Defaults2.DEFAULT_SIZE) {
                    ItemAction itemAction = new ItemAction(mediaCard, onItemClick, favoriteState, watchedState, this.selectedIdState, groups);
                    composerImpl.updateRememberedValue(itemAction);
                    objRememberedValue3 = itemAction;
                }
                Modifier modifierPaddingHV = ModifierFactory.paddingHV(EventRunner.clickable(modifierBackground, false, null, (ClickAction) objRememberedValue3, 15), 12, 8);
                RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, HandlerKey.START, composerImpl, 48);
                long rowKey = composerImpl.compositionKey;
                int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                PersistentCompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier modifierMaterialize2 = Base64Decoder.materialize(composerImpl, modifierPaddingHV);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeSetters.CONSTRUCTOR);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, rowLocalMap);
                Integer rowKeyHashValue = rowKeyHash;
                NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, rowKeyHashValue);
                NodeUpdater.reconcile(composerImpl, NodeSetters.DEACTIVATION_CHECK);
                NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, modifierMaterialize2);
                // Poster box of 28 by 42 filled with the theme background, shown even when there
                // is no poster.
                Modifier modifierSizeDp = ModifierHelper.sizeDp(companion, 28, 42);
                ProvidableLocal providableLocal = ThemeLocals.INSTANCE;
                Modifier modifierBackground2 = ContextUtils.background(modifierSizeDp, ((ThemeValues) composerImpl.consume(providableLocal)).background, shape);
                MeasurePolicy boxPolicy = ColumnLayouts.columnPolicy(HandlerKey.TOP, false);
                long boxKey = composerImpl.compositionKey;
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                PersistentCompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier modifierMaterialize3 = Base64Decoder.materialize(composerImpl, modifierBackground2);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeSetters.CONSTRUCTOR);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, boxLocalMap);
                UiHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, NodeSetters.SET_KEY_HASH, composerImpl, NodeSetters.DEACTIVATION_CHECK);
                NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, modifierMaterialize3);
                if (mediaCard.poster != null) {
                    // Poster and no-poster cases use different group keys so the composer keeps
                    // their content apart; a null poster leaves the box empty.
                    composerImpl.startReplaceableGroup(-243808341);
                    ImageComposables.renderImage(mediaCard.poster, null, ModifierHelper.IMAGE_ALIGNMENT, null, ContentScales.CROP, composerImpl, 1573296, 4024);
                } else {
                    composerImpl.startReplaceableGroup(-253942086);
                }
                // end(false) closes whichever group was opened, then end(true) closes the box
                // node.
                composerImpl.end(false);
                composerImpl.end(true);
                ImageComposables.renderSpacer(composerImpl, ModifierHelper.paddingAll(companion, 10));
                // Title text is the title, a space and an opening parenthesis, then the year and
                // ")" joined by appendWrapped; a title Dune starts as "Dune (".
                StringBuilder builder = new StringBuilder().append(mediaCard.title).append(" (");
                String strAppendWrapped = UiHelpers.appendWrapped(mediaCard.year, ")", builder);
                // The weight is the constant 1, so this check never throws; the title then takes
                // the row width left after the box, spacer and label.
                if (!(1.0f > 0.0)) {
                    ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                TextComposable.text(strAppendWrapped, new WeightElement(MathUtils.clampRange(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 24960, 241660);
                // The label reads Dizi for type tv and Film for anything else, including null, in
                // the theme text color and body style.
                TextComposable.text(KotlinChecks.areEqual(mediaCard.type, "tv") ? "Dizi" : "Film", null, ((ThemeValues) composerImpl.consume(providableLocal)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composerImpl.consume(TypographyLocals.INSTANCE)).bodyStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(true);
            }
            composerImpl.end(false);
            // Closes the column node; a skipped body does nothing but jump to the group end.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
