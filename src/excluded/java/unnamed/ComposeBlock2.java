/*
 * Holds up to three captured values and a case number, and on invoke runs one of several
 * composable bodies or, in the default case, one scroll step. Cases 0 to 6 read the two arguments
 * as a composer and its changed-flags int. Each either emits its layout node, caches its callbacks
 * in composer slots and draws its children, or tells the composer to skip the group. The default
 * case reads the first argument as a float delta and drives a Scroller. The constructor used
 * decides which captured value lands in which field.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ComposeBlock2 implements Function2 {
    /**
     * Selects the branch of invoke. The three-argument constructor fixes it at 2, and the
     * four-argument one takes it from its last parameter.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds only case 2, which reads firstArg as the Context, secondArg as the HostState and
     * thirdArg as the state handed to StageTask.
     */
    public ComposeBlock2(Context context, HostState host, MutableState state) {
        caseIndex = 2;
        this.firstArg = context;
        this.secondArg = host;
        this.thirdArg = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                int changedFlags = (Integer) obj2;
                // Low two bits equal to 2 clear shouldRender: flags 6 gives 6 & 3 = 2, so false,
                // while flags 3 gives true. shouldExecute uses that and bit 0 to decide between
                // running the body and skipping it.
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    Object slot = impl.nextSlot();
                    // An EMPTY slot means this position was never filled, so the callback is built
                    // and stored once. Only that case rebuilds it here, and later passes reuse the
                    // stored object.
                    if (slot == EmptySlot.EMPTY) {
                        slot = new StateUpdateLambda(1, (MutableState) this.thirdArg);
                        impl.updateSlot(slot);
                    }
                    Callback callback = (Callback) slot;
                    UiModifier modifier = ModifierHelpers.attachCallback((UiModifier) this.firstArg, callback);
                    LayoutPolicy policy = BoxKit.measurePolicy(WriteTarget.boxAlignment, true);
                    long hash = impl.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XORing its halves: hash
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int key = (int) (hash ^ hash >>> 32);
                    LayoutScope locals = impl.currentLocals();
                    UiModifier materialized = ComposeUtils3.rememberSizeModifierScoped(composer, modifier);
                    NodeFactory factory = ThemeDefaults.defaultTypography;
                    // startNode must come before either createNode, used while the composer is
                    // inserting, or useNode, which reuses the existing node. The setters below
                    // then apply to that node.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The node receives, in this order, the measure policy, the current locals,
                    // the key, one action and then the materialized modifier. The same order
                    // recurs in every layout case.
                    ComposerUpdates.setValue(composer, ThemeDefaults.colorSchemeMedium, policy);
                    ComposerUpdates.setValue(composer, ThemeDefaults.colorSchemeDark, locals);
                    ComposerUpdates.setValue(composer, ThemeDefaults.colorSchemeHigh, key);
                    ComposerUpdates.applyAction(composer, ThemeDefaults.shapeLarge);
                    ComposerUpdates.setValue(composer, ThemeDefaults.colorSchemeLight, materialized);
                    ((ComposableContent) this.secondArg).invoke(composer, 0);
                    impl.endGroup(true);
                } else {
                    // Skipping leaves everything stored for this group from the previous pass in
                    // place.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    Action first = (Action) this.firstArg;
                    boolean changed = impl.changed(first);
                    Action third = (Action) this.thirdArg;
                    // The callback is rebuilt when either captured Action differs from the value
                    // recorded on the last pass, or on the first pass. The non-short-circuit |
                    // makes both changed calls run every time, so each value is recorded at its
                    // own position.
                    boolean anyChanged = changed | impl.changed(third);
                    Object slot = impl.nextSlot();
                    if (anyChanged || slot == EmptySlot.EMPTY) {
                        slot = new ActionRunnable(13, first, third);
                        impl.updateSlot(slot);
                    }
                    // The button's modifier is the root modifier combined with secondArg, and its
                    // content comes from UrlHostKt.labelContent.
                    CoroutineIntrinsics.button((Action) slot,
                            Frame.combine(UiModifierRoot.INSTANCE, (RetryableAction) this.secondArg), false, null, null,
                            null, null, null, null, UrlHostKt.labelContent, impl, 805306368, 508);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer2 composer = (Composer2) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    Context context = (Context) this.firstArg;
                    boolean changed = impl.changedInstance(context);
                    HostState host = (HostState) this.secondArg;
                    // changedInstance compares by identity. The state in thirdArg is not part of
                    // the check, so a new StageTask is built only for a new Context or HostState,
                    // or on the first pass.
                    boolean anyChanged = changed | impl.changedInstance(host);
                    Object slot = impl.nextSlot();
                    if (anyChanged || slot == EmptySlot.EMPTY) {
                        slot = new StageTask(context, host, (MutableState) this.thirdArg, 11);
                        impl.updateSlot(slot);
                    }
                    CoroutineIntrinsics.iconButton((Action) slot, null, false, null, null, null, null, null, null,
                            CoroutineLauncher.iconContent, impl, 805306368, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer2 composer = (Composer2) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    UiModifierRoot root = UiModifierRoot.INSTANCE;
                    // Column node holding a text field and, below it, an optional warning line.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.top,
                            WriteTarget.columnAlignment, impl, 0);
                    long hash = impl.compoundKeyHash;
                    int key = (int) (hash ^ hash >>> 32);
                    LayoutScope locals = impl.currentLocals();
                    UiModifier materialized = ComposeUtils3.rememberSizeModifierScoped(impl, root);
                    NodeFactory factory = ThemeDefaults.defaultTypography;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeMedium, columnPolicy);
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeDark, locals);
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeHigh, key);
                    ComposerUpdates.applyAction(impl, ThemeDefaults.shapeLarge);
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeLight, materialized);
                    // The focus value read from the composition locals is applied to the field's
                    // modifier together with firstArg.
                    FocusTarget focus = (FocusTarget) impl.consume(LocalsError.focusLocal);
                    MutableState fieldState = (MutableState) this.thirdArg;
                    // The field shows the current value held in thirdArg. Its change callback is
                    // built from both state objects and is rebuilt when either of them changes.
                    FieldValue value = (FieldValue) fieldState.getValue();
                    UiModifier fieldModifier = UrlHostKt.withFocus(
                            Frame.combine(root, (RetryableAction) this.firstArg), focus);
                    boolean changed = impl.changed(fieldState);
                    MutableState duplicateState = (MutableState) this.secondArg;
                    boolean anyChanged = changed | impl.changed(duplicateState);
                    Object slot = impl.nextSlot();
                    if (anyChanged || slot == EmptySlot.EMPTY) {
                        slot = new StateChangeLambda(fieldState, duplicateState, 2);
                        impl.updateSlot(slot);
                    }
                    TextFieldKit.textField(value, (Callback) slot, fieldModifier, false, false, null, null, null, null,
                            null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, impl, 0,
                            12582912, 0);
                    // duplicateState decides whether the warning text appears. The two branches
                    // open replace groups with different keys, so the composer keeps them apart
                    // when the flag flips. endGroup(false) closes whichever group was opened, then
                    // endGroup(true) closes the column.
                    if ((Boolean) duplicateState.getValue()) {
                        impl.startReplaceGroup(1428152154);
                        long color = ((MediaRouterStateHolder) impl.consume(MediaRouterLocal.LOCAL)).accentColor;
                        TextAppearance style = ((TypeScale) impl.consume(TypeScaleLocal.LOCAL)).bodyStyle;
                        // The warning uses the accent color and body style read from composition
                        // locals, plus a 4-unit padding.
                        TextComposable.text("Bu adda bir listen zaten var.",
                                PaddingKit.paddingEdges(root, 0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 54, 0, 131064);
                    } else {
                        impl.startReplaceGroup(1419629045);
                    }
                    impl.endGroup(false);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer2 composer = (Composer2) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    // Row holding a decrease button, the current step value and an increase
                    // button, spaced 10 apart.
                    VerticalAlignment rowAlign = WriteTarget.rowAlignment;
                    SpacedArrangement spacing = Spacing.spacedBy(10);
                    UiModifierRoot root = UiModifierRoot.INSTANCE;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(spacing, rowAlign, impl, 54);
                    long hash = impl.compoundKeyHash;
                    int key = (int) (hash ^ hash >>> 32);
                    LayoutScope locals = impl.currentLocals();
                    UiModifier materialized = ComposeUtils3.rememberSizeModifierScoped(impl, root);
                    NodeFactory factory = ThemeDefaults.defaultTypography;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeMedium, rowPolicy);
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeDark, locals);
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeHigh, key);
                    ComposerUpdates.applyAction(impl, ThemeDefaults.shapeLarge);
                    ComposerUpdates.setValue(impl, ThemeDefaults.colorSchemeLight, materialized);
                    Callback onChange = (Callback) this.thirdArg;
                    boolean changed = impl.changed(onChange);
                    StepValue step = (StepValue) this.secondArg;
                    boolean anyChanged = changed | impl.changed(step);
                    Object slot = impl.nextSlot();
                    SlotMarker empty = EmptySlot.EMPTY;
                    // The two buttons keep separate slots. StepAdjustLambda with 0 goes to the
                    // button labelled A−, and with 1 to A+. Each is rebuilt when onChange or step
                    // changes.
                    if (anyChanged || slot == empty) {
                        slot = new StepAdjustLambda(0, step, onChange);
                        impl.updateSlot(slot);
                    }
                    Action decrease = (Action) slot;
                    PlayerUiHelpers.ToggleButton(54, 4, impl, (RetryableAction) this.firstArg, decrease, "A\u2212",
                            false);
                    // The value is shown as its String.valueOf text in a box 56 wide, at 20 sp
                    // with emphasized weight.
                    String label = String.valueOf(step.value);
                    long color = Palette.primaryText;
                    long size = ContextSwitcher.sp(20);
                    TextWeight weight = TextWeight.emphasized;
                    TextComposable.text(label, SizeKit.width(root, 56), color, size, null, weight, null, 0L, null,
                            new TextAlignment(3), 0L, 0, false, 0, 0, null, null, impl, 1597872, 0, 261032);
                    // The changed calls are made again rather than reusing the earlier result,
                    // because each call records its value at its own position in the composer.
                    boolean changedAgain = impl.changed(onChange) | impl.changed(step);
                    Object increaseSlot = impl.nextSlot();
                    if (changedAgain || increaseSlot == empty) {
                        increaseSlot = new StepAdjustLambda(1, step, onChange);
                        impl.updateSlot(increaseSlot);
                    }
                    PlayerUiHelpers.ToggleButton(6, 6, impl, null, (Action) increaseSlot, "A+", false);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer2 composer = (Composer2) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    // Flow layout with spacing 6 on both axes. Its content is a remembered
                    // ComposeBlock that receives the list from firstArg, the StepValue from
                    // thirdArg and the callback from secondArg.
                    float spacing = 6;
                    PaddingKit.flowLayout(null, Spacing.spacedBy(spacing), Spacing.spacedBy(spacing), null, 0, 0,
                            CoroutineIntrinsics.rememberLambda(2104693508,
                                    new ComposeBlock((List) this.firstArg, (StepValue) this.thirdArg,
                                            (Callback) this.secondArg, 1),
                                    impl),
                            impl, 1573296, 57);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer2 composer = (Composer2) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    UiModifierRoot root = UiModifierRoot.INSTANCE;
                    // Panel at 94% of the available width, with a rounded background of radius 24
                    // and padding of 20. It holds a column whose children are spaced 12 apart.
                    UiModifier widthModifier = SizeKit.fillWidth(root, 0.94F);
                    long background = Frame.color(4279638311L);
                    float horizontal = 24;
                    UiModifier panel = PaddingKit.paddingSymmetric(
                            Frame.background(widthModifier, background, Shapes.rounded(horizontal)), 0.0F, 20, 1);
                    float gap = 12;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Spacing.spacedBy(gap),
                            WriteTarget.columnAlignment, impl, 6);
                    long hash = impl.compoundKeyHash;
                    int key = (int) (hash ^ hash >>> 32);
                    LayoutScope locals = impl.currentLocals();
                    UiModifier materialized = ComposeUtils3.rememberSizeModifierScoped(impl, panel);
                    NodeFactory factory = ThemeDefaults.defaultTypography;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The setters are kept in locals because the nested header row repeats the
                    // same sequence on its own node.
                    NodeSetter setPolicy = ThemeDefaults.colorSchemeMedium;
                    ComposerUpdates.setValue(impl, setPolicy, columnPolicy);
                    NodeSetter setLocals = ThemeDefaults.colorSchemeDark;
                    ComposerUpdates.setValue(impl, setLocals, locals);
                    NodeSetter setKey = ThemeDefaults.colorSchemeHigh;
                    ComposerUpdates.setValue(impl, setKey, key);
                    NodeAction updateKey = ThemeDefaults.shapeLarge;
                    ComposerUpdates.applyAction(impl, updateKey);
                    NodeSetter setModifier = ThemeDefaults.colorSchemeLight;
                    ComposerUpdates.setValue(impl, setModifier, materialized);
                    // Header row filling the width, padded by the same 24 used for the corner
                    // radius, holding the title and an icon button.
                    UiModifier headerModifier = PaddingKit.paddingSymmetric(SizeKit.fillWidth(root, 1.0F), horizontal,
                            0.0F, 2);
                    VerticalAlignment rowAlign = WriteTarget.rowAlignment;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Spacing.start, rowAlign, impl, 48);
                    long rowHash = impl.compoundKeyHash;
                    int rowKey = (int) (rowHash ^ rowHash >>> 32);
                    LayoutScope rowLocals = impl.currentLocals();
                    UiModifier rowMaterialized = ComposeUtils3.rememberSizeModifierScoped(impl, headerModifier);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposerUpdates.setValue(impl, setPolicy, rowPolicy);
                    ComposerUpdates.setValue(impl, setLocals, rowLocals);
                    // Takes the key setter and the key action in one call, replacing the separate
                    // setValue and applyAction steps used for the panel node.
                    ComposerKeys.setKey(rowKey, impl, setKey, impl, updateKey);
                    ComposerUpdates.setValue(impl, setModifier, rowMaterialized);
                    TextAppearance titleStyle = ((TypeScale) impl.consume(TypeScaleLocal.LOCAL)).titleStyle;
                    long titleColor = Palette.primaryText;
                    // The weight check always passes because 1.0 > 0. coerceAtMost leaves the
                    // weight at 1.0, which the WeightElement receives with fill set.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    TextComposable.text("Profil g\u00f6rseli se\u00e7",
                            new WeightElement(MathUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true), titleColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 390, 0,
                            131064);
                    Callback onSelect = (Callback) this.firstArg;
                    boolean changed = impl.changed(onSelect);
                    Object slot = impl.nextSlot();
                    SlotMarker empty = EmptySlot.EMPTY;
                    // The icon button's action wraps onSelect and is rebuilt only when onSelect
                    // changes.
                    if (changed || slot == empty) {
                        slot = new NavigationAction(26, onSelect);
                        impl.updateSlot(slot);
                    }
                    CoroutineIntrinsics.iconButton((Action) slot, null, false, null, null, null, null, null, null,
                            KeyCodeMapper.content, impl, 805306368, 510);
                    // Closes the header row before the item list starts.
                    impl.endGroup(true);
                    // The items sit in one replace group so that a change in how many there are
                    // stays inside that group.
                    impl.startReplaceGroup(-1813317393);
                    Iterator iterator = CharacterCatalog.ITEMS.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative if the counter wraps past Integer.MAX_VALUE
                        // items. That case throws instead of passing a negative index on.
                        if (index < 0) {
                            Arrays2.throwIndexOverflow();
                            throw null;
                        }
                        CatalogItem item = (CatalogItem) next;
                        String title = item.title;
                        TextAppearance labelStyle = ((TypeScale) impl.consume(TypeScaleLocal.LOCAL)).labelStyle;
                        long labelColor = Frame.color(4290033864L);
                        // Each item shows its title in a fixed color with 24 horizontal padding,
                        // followed by a card.
                        TextComposable.text(title, PaddingKit.paddingSymmetric(root, horizontal, 0.0F, 2), labelColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 432, 0,
                                131064);
                        Insets padding = PaddingKit.paddingValues(horizontal, 0.0F, 2);
                        SpacedArrangement itemSpacing = Spacing.spacedBy(gap);
                        boolean itemChanged = impl.changedInstance(item);
                        String selected = (String) this.thirdArg;
                        // The card's callback is rebuilt when the item object, the selected string
                        // in thirdArg, the item's position or onSelect changes. secondArg is
                        // passed into it as well.
                        boolean anyChanged = itemChanged | impl.changed(selected) | impl.changedInt(index)
                                | impl.changed(onSelect);
                        Object itemSlot = impl.nextSlot();
                        if (anyChanged || itemSlot == empty) {
                            ItemClickLambda onClick = new ItemClickLambda(item, selected, index,
                                    (RetryableAction) this.secondArg, onSelect, 4);
                            impl.updateSlot(onClick);
                            itemSlot = onClick;
                        }
                        CardKit.card(null, null, padding, false, itemSpacing, null, null, false, null,
                                (Callback) itemSlot, impl, 24960, 491);
                        index = nextIndex;
                    }
                    // endGroup(false) closes the item replace group, and endGroup(true) closes the
                    // panel column.
                    impl.endGroup(false);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // obj is the total delta so far, and firstArg's FloatHolder holds the amount
                // already applied, so only the difference is scrolled. For example, delta 30 with
                // 10 consumed scrolls 20. If the target takes all of it, consumed becomes 30 and
                // the next call scrolls only the newer delta.
                float delta = (Float) obj;
                FloatHolder consumed = (FloatHolder) this.firstArg;
                float remaining = delta - consumed.value;
                Scroller scroller = (Scroller) this.thirdArg;
                // The remaining distance passes through reverseIfNeeded and toOffset before
                // performScroll on the holder's scroller and scope. The result is converted and
                // reversed back, so consumed stays in the caller's direction.
                long offset = scroller.toOffset(scroller.reverseIfNeeded(remaining));
                Scroller target = ((ScrollScopeHolder) this.secondArg).scroller;
                float applied = scroller.reverseIfNeeded(
                        scroller.toFloat(target.performScroll(target.scope, offset, 1)));
                consumed.value += applied;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The second parameter is stored in thirdArg and the third in secondArg, which is why the
     * cases read them crosswise. Case 5, for example, gets the StepValue from obj2.
     */
    public ComposeBlock2(Object obj, Object obj2, Object obj3, int j) {
        this.caseIndex = j;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = obj3;
    }
}
