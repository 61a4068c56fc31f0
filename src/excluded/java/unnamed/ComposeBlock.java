/*
 * Packs five composable bodies and one modifier builder into a single TriFunction, with kind
 * choosing the branch and the three captured objects content, context and state read as different
 * types in each branch. Cases 0, 2 and the default each render one lazy-list item, cases 1 and 3
 * fill a FlowRow with selectable chips, and case 4 turns three indices into a Modifier. In the
 * composable branches p1 is the Composer and p2 the changed-flags int, and the body is skipped
 * with skipToGroupEnd when the composer reports nothing to do. Click actions are cached in the
 * composer's remembered slots and rebuilt only when a captured input changes or the slot still
 * holds the empty marker.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeBlock implements TriFunction {
    /**
     * Picks the branch of apply: 0 to 4 have their own case, and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * content, context and state change type with kind: in case 0 they are a CoroutineScope, a
     * Context and a MutableState holding a List; in case 1 a List of Pair, BufferSettings and a
     * Callback; in case 2 genre ids and two MutableStates; in case 3 a scope, a Context and an
     * IntState; in case 4 three nullable ModifierSpecs; in the default branch two Actions and a
     * ModifierSpec.
     */
    public final Object content;
    public final Object context;
    public final Object state;

    /**
     * Argument order is content, context, state and then kind, which differs from the genre
     * constructor further down.
     */
    public ComposeBlock(Object content, Object context, Object state, int kind) {
        this.kind = kind;
        this.content = content;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object apply(Object t, Object p1, Object p2) {
        // Shared values for every branch: the empty modifier to build on, the Unit that the
        // composable branches return, and the marker that an unfilled remembered slot holds.
        ComposeModifier baseModifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SlotMarker emptySlot = EmptySlot.VALUE;
        Object context = this.context;
        Object state = this.state;
        Object content = this.content;
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) t;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Masks bits 0 and 4 of the changed flags; the result is false only when bit 4
                    // alone is set, e.g. flags 0x10 give 16 and false, while 0x11 gives 17 and
                    // 0x00 gives 0, both true.
                    boolean notSkipped = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                    // nothing is emitted again.
                    if (composerImpl.shouldExecute(changedFlags & 1, notSkipped)) {
                        ComposeModifier fillMaxWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        float padding = 16;
                        ComposeModifier paddedModifier = LayoutModifiers.padding(fillMaxWidth, padding, padding, padding, 4);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
                        long keyHash = composerImpl.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XOR of its upper and lower
                        // halves, e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalsMap locals = composerImpl.currentLocals();
                        ComposeModifier materializeModifier = ComposedModifiers.materialize(composerImpl, paddedModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // A new row node is created only while the composer is inserting;
                        // otherwise the existing node is reused. The setter calls that follow must
                        // come after this so they update that node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(composerImpl, UiNodeSetters.SET_LOCALS, locals);
                        Integer hashValue = hash;
                        NodeUpdater.set(composerImpl, UiNodeSetters.SET_KEY_HASH, hashValue);
                        NodeUpdater.apply(composerImpl, UiNodeSetters.NODE_CHECK);
                        NodeUpdater.set(composerImpl, UiNodeSetters.SET_MODIFIER, materializeModifier);
                        TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyLocal.LOCAL)).titleStyle;
                        FontWeight fontWeight = FontWeight.BOLD;
                        if (!(1.0f > 0.0f)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight of 1 lets the title take the row width left over after the
                        // button, which pushes the button to the row's end.
                        TextComposable.text("İzlediklerim", new WeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572870, 0, 131004);
                        MutableState mutableState = (MutableState) state;
                        // The header button is shown only while the list in state is non-empty;
                        // the two branches open replace groups with different keys, so their slot
                        // contents are kept apart.
                        if (!((List) mutableState.getValue()).isEmpty()) {
                            composerImpl.startReplaceGroup(2051133837);
                            CoroutineScope scope = (CoroutineScope) content;
                            boolean changed = composerImpl.changedInstance(scope);
                            Context ctx = (Context) context;
                            boolean changed2 = changed | composerImpl.changedInstance(ctx);
                            Object rememberedValue = composerImpl.rememberedValue();
                            // The action is rebuilt when the scope or the context instance
                            // changed, or on first composition while the slot is still empty;
                            // otherwise the cached action object is passed again.
                            if (changed2 || rememberedValue == emptySlot) {
                                rememberedValue = new HeaderButtonAction(scope, ctx, mutableState, 0);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            ComposableUtils.textButton((Action) rememberedValue, null, false, null, null, null, null, null, null, ButtonContents.HEADER_BUTTON, composerImpl, 805306368, 510);
                        } else {
                            composerImpl.startReplaceGroup(2014851654);
                        }
                        // The first endGroup closes whichever replace group was opened above, and
                        // the second closes the row node started with startReusableNode.
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FlowRowScope flowRowScope = (FlowRowScope) t;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    boolean notSkipped = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, notSkipped)) {
                        // Emits one chip per (value, label) pair, in list order; a chip is
                        // selected when its value equals settings.selectedValue.
                        for (Pair option : (List<Pair>) content) {
                            int optionValue = ((Number) option.first).intValue();
                            String label = (String) option.second;
                            BufferSettings settings = (BufferSettings) context;
                            boolean selected = settings.selectedValue == optionValue;
                            Callback onSelect = (Callback) state;
                            // Plain | instead of || makes every changed call run on each pass, so
                            // each one always reads its own slot.
                            boolean changed = composerImpl.changed(onSelect) | composerImpl.changed(settings) | composerImpl.changedInt(optionValue);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed || rememberedValue == emptySlot) {
                                rememberedValue = new OptionSelectAction(onSelect, settings, optionValue, 0);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            PlayerUiHelpers.optionChip(0, 2, composerImpl, null, (Action) rememberedValue, label, selected);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) t;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean notSkipped = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, notSkipped)) {
                        Object genreNames = Genres.NAMES;
                        MutableState selectedGenre = (MutableState) context;
                        // The title starts as the name of the selected genre id in Genres.NAMES.
                        // With a name found, " filmleri" or " dizileri" is appended for "movie" or
                        // "tv", and any other type keeps the bare name. With no name found, the
                        // title depends on the type alone, e.g. id 0 with type null gives "Tümü".
                        String title = (String) ((Map) genreNames).get(((Number) selectedGenre.getValue()).intValue());
                        MutableState mediaType = (MutableState) state;
                        if (title != null && Intrinsics.areEqual((String) mediaType.getValue(), "movie")) {
                            title = title.concat(" filmleri");
                        } else if (title != null && Intrinsics.areEqual((String) mediaType.getValue(), "tv")) {
                            title = title.concat(" dizileri");
                        } else if (title == null) {
                            if (Intrinsics.areEqual((String) mediaType.getValue(), "movie")) {
                                title = "Filmler";
                            } else if (Intrinsics.areEqual((String) mediaType.getValue(), "tv")) {
                                title = "Diziler";
                            } else {
                                title = "Tümü";
                            }
                        }
                        // The dropdown is marked filtered when a genre other than 0 or any media
                        // type is chosen; genre 0 with a null type is the only unfiltered case.
                        boolean filtered = ((Number) selectedGenre.getValue()).intValue() != 0 || (String) mediaType.getValue() != null;
                        // First option group: the media types, each marked selected when it
                        // matches mediaType. The "" option stands for a null type.
                        List typeOptions = ListUtils.listOf(new FilterOption[]{new FilterOption("", "Filmler ve diziler", (String) mediaType.getValue() == null),
                                new FilterOption("movie", "Yaln\u0131z filmler", Intrinsics.areEqual((String) mediaType.getValue(), "movie")),
                                new FilterOption("tv", "Yaln\u0131z diziler", Intrinsics.areEqual((String) mediaType.getValue(), "tv"))});
                        // The all-genres option uses id 0 and is selected while genre 0 is chosen.
                        List allGenresOption = ListUtils.listOfSingle(new FilterOption("0", "Tüm türler",
                                ((Number) selectedGenre.getValue()).intValue() == 0));
                        Iterable genreIds = (List) content;
                        // Presized to the size of genreIds when it is a collection, otherwise to
                        // 10.
                        ArrayList genreOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(genreIds, 10));
                        for (Number number : (Iterable<Number>) genreIds) {
                            int genreId = number.intValue();
                            // Each id from content becomes an option in list order.
                            // getValueOrThrow requires every id to have a name in Genres.NAMES.
                            genreOptions.add(new FilterOption(String.valueOf(genreId),
                                    (String) MapUtils.getValueOrThrow(Integer.valueOf(genreId), (Map) genreNames),
                                    ((Number) selectedGenre.getValue()).intValue() == genreId));
                        }
                        // Two groups go to the dropdown: the media types, then the all-genres
                        // option followed by the genre options.
                        List optionGroups = ListUtils.listOf(new List[]{typeOptions, ListOps.plus(allGenresOption, genreOptions)});
                        boolean changed = composerImpl.changed(mediaType) | composerImpl.changed(selectedGenre);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The selection handler is rebuilt only when either state object changes,
                        // or on first composition.
                        if (changed || rememberedValue == emptySlot) {
                            rememberedValue = new FilterSelectAction(mediaType, selectedGenre, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        FilterDropdown.show("Tür", title, filtered, optionGroups, null, (BiCallback) rememberedValue, composerImpl, 6, 16);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    FlowRowScope flowRowScope = (FlowRowScope) t;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    boolean notSkipped = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, notSkipped)) {
                        // Walks BufferSettings.OPTIONS with a running index that becomes the
                        // selected value of each chip.
                        Iterator iterator = BufferSettings.OPTIONS.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index only goes negative if the int counter overflows past
                            // Integer.MAX_VALUE items.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) next;
                            IntState selectedIndex = (IntState) state;
                            // A chip is selected when its position equals the int held in state,
                            // e.g. state 2 selects the third option.
                            boolean selected = ((IntStateImpl) selectedIndex).getIntValue() == index;
                            boolean indexChanged = composerImpl.changedInt(index);
                            CoroutineScope scope = (CoroutineScope) content;
                            boolean scopeChanged = indexChanged | composerImpl.changedInstance(scope);
                            Context ctx = (Context) context;
                            boolean changed = scopeChanged | composerImpl.changedInstance(ctx);
                            Object rememberedValue = composerImpl.rememberedValue();
                            // The handler captures the chip's index, so it is rebuilt when the
                            // index, the scope or the context changes.
                            if (changed || rememberedValue == emptySlot) {
                                IndexSelectAction action = new IndexSelectAction(index, scope, selectedIndex, ctx, 0);
                                composerImpl.updateRememberedValue(action);
                                rememberedValue = action;
                            }
                            // The chip label is supplied as a composable lambda that wraps the
                            // option string.
                            Chips.filterChip(selected, (Action) rememberedValue, ComposableUtils.composableLambda(-920442181, new LabelContent(label, 10), composerImpl), null, false, null, null, null, null,
                                    null, null, null, composerImpl, 384, 0, 4088);
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // In this branch the three arguments are ints (index, subIndex, lastIndex)
                    // rather than a scope and a composer, and the result is a modifier instead of
                    // Unit.
                    int index = (Integer) t;
                    int subIndex = (Integer) p1;
                    int lastIndex = (Integer) p2;
                    ModifierSpec firstSpec;
                    ComposeModifier firstModifier;
                    // The first element gets an effect from the content spec, tagged 5, when that
                    // spec is non-null.
                    if (index == 0 && (firstSpec = (ModifierSpec) content) != null) {
                        firstModifier = ModifierEffects.withEffect(baseModifier, new ModifierEffect(firstSpec, 5));
                    } else {
                        firstModifier = baseModifier;
                    }
                    ModifierSpec lastSpec;
                    ComposeModifier lastModifier;
                    // The last element gets an effect from the context spec, tagged 6. With a
                    // single element, index 0 equals lastIndex 0, so both effects apply.
                    if (index == lastIndex && (lastSpec = (ModifierSpec) context) != null) {
                        lastModifier = ModifierEffects.withEffect(baseModifier, new ModifierEffect(lastSpec, 6));
                    } else {
                        lastModifier = baseModifier;
                    }
                    ComposeModifier combined = firstModifier.then(lastModifier);
                    // Only index 0 with subIndex 0 gets the state spec attached. The result is
                    // chained as first effect, then last effect, then that attachment.
                    if (index == 0 && subIndex == 0) {
                        ModifierSpec cornerSpec = (ModifierSpec) state;
                        if (cornerSpec != null) {
                            baseModifier = ModifierChain.attach(baseModifier, cornerSpec);
                        }
                    }
                    return combined.then(baseModifier);
                }
            default:
                {
                    // Builds a column. Its first child is a row that holds a clickable box and an
                    // icon button spaced apart; its second child is a padded status view.
                    LazyItemScope itemScope = (LazyItemScope) t;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    boolean notSkipped = (changedFlags & 0x11) != 16;
                    int executeFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, notSkipped)) {
                        BaseModifier root = BaseModifier.INSTANCE;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                        long keyHash = composerImpl.compoundKeyHash;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalsMap locals = composerImpl.currentLocals();
                        ComposeModifier materializeModifier = ComposedModifiers.materialize(composerImpl, root);
                        UiNode.COMPANION.getClass();
                        NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composerImpl, setLocals, locals);
                        Integer hashValue = hash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composerImpl, setKeyHash, hashValue);
                        NodeCallback nodeCheck = UiNodeSetters.NODE_CHECK;
                        NodeUpdater.apply(composerImpl, nodeCheck);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composerImpl, setModifier, materializeModifier);
                        ComposeModifier fillMaxWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                        float horizontalPadding = 24;
                        // The row fills the width and uses a horizontal padding of 24, and the
                        // same value is reused for the status view's padding below.
                        ComposeModifier rowModifier = LayoutModifiers.padding(fillMaxWidth, horizontalPadding, 22, 28, 6);
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composerImpl, 54);
                        long rowKeyHash = composerImpl.compoundKeyHash;
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        LocalsMap rowLocals = composerImpl.currentLocals();
                        ComposeModifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composerImpl, setLocals, rowLocals);
                        // Sets the row's key hash and runs the node check, as the column did above
                        // with separate calls.
                        NodeHelpers.updateKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                        Action onClick = (Action) content;
                        boolean clickChanged = composerImpl.changed(onClick);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The click handler from content is wrapped once and rebuilt only when
                        // that action instance changes.
                        if (clickChanged || rememberedValue == emptySlot) {
                            rememberedValue = new WrappedAction(onClick, 16);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Action wrappedClick = (Action) rememberedValue;
                        ComposeModifier heightModifier = SizeModifiers.height(root, 460);
                        // The three layer callbacks are checked only against the empty marker, so
                        // each is built once and keeps the layerSpec from the first composition.
                        Object firstLayer = composerImpl.rememberedValue();
                        ModifierSpec layerSpec = (ModifierSpec) state;
                        if (firstLayer == emptySlot) {
                            firstLayer = new LayerBlock(layerSpec, 0);
                            composerImpl.updateRememberedValue(firstLayer);
                        }
                        ClickableBox.render(wrappedClick, LayoutModifiers.withLayer(heightModifier, (Callback) firstLayer), false, composerImpl, 0, 4);
                        long highlight = Colors.HIGHLIGHT;
                        Object secondLayer = composerImpl.rememberedValue();
                        if (secondLayer == emptySlot) {
                            secondLayer = new LayerBlock(layerSpec, 1);
                            composerImpl.updateRememberedValue(secondLayer);
                        }
                        ComposeModifier buttonModifier = LayoutModifiers.withLayer(root, (Callback) secondLayer);
                        // The icon button runs the Action held in context and is tinted with the
                        // highlight color.
                        ActionButtons.iconButton((Action) context, buttonModifier, 0.0F, highlight, composerImpl, 0, 4);
                        // Closes the row node, so the status view below becomes the column's
                        // second child.
                        composerImpl.endGroup(true);
                        ComposeModifier bottomPadding = LayoutModifiers.paddingWithBottom(root, horizontalPadding, 0.0F, 0.0F, 4, 6);
                        Object thirdLayer = composerImpl.rememberedValue();
                        if (thirdLayer == emptySlot) {
                            thirdLayer = new LayerBlock(layerSpec, 2);
                            composerImpl.updateRememberedValue(thirdLayer);
                        }
                        StatusViews.render(LayoutModifiers.withLayer(bottomPadding, (Callback) thirdLayer), true, composerImpl, 48, 0);
                        // Closes the column node opened at the start of this branch.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor for the genre-filter branch (kind 2). mediaType goes to state and selectedGenre
     * to context, which is how case 2 reads them.
     */
    public ComposeBlock(List genreIds, MutableState mediaType, MutableState selectedGenre) {
        this.kind = 2;
        this.content = genreIds;
        this.state = mediaType;
        this.context = selectedGenre;
    }
}
