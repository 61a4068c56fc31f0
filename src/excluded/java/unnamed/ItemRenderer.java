/*
 * Renders one entry of a lazily composed list for a given index, in one of three forms chosen by
 * kind: a watch item card, a selectable config entry, or a media card built inside a layout node.
 * Each constructor fixes kind and fills the same six generic fields with that form's
 * collaborators, and invoke casts them back to those types. On each call invoke reads receiver,
 * index, composer and changed flags, and works out which inputs changed. It then either composes
 * items.get(index) or skips the group. Actions passed to the item composables are remembered in
 * the composer and rebuilt only when their inputs change or the slot holds the marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ItemRenderer implements IndexedComposableContent {
    public final List items;
    /**
     * The six Object fields hold different types per kind, set by the matching constructor; invoke
     * casts them back, so a field assigned a type its kind does not expect would fail with
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object scope;
    public final Object handler;
    public final Object extra;
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases and 2 uses the default branch,
     * which any other value would also reach.
     */
    public final int kind;

    /**
     * Kind 0: watch items, with a LaunchScope, a suspend handler, a callback and two states that
     * the remembered item actions capture.
     */
    public ItemRenderer(List items, LaunchScope scope, SuspendFunction1 handler, Callback2 extra, MutableState2 primary, MutableState2 secondary) {
        this.kind = 0;
        this.items = items;
        this.scope = scope;
        this.handler = handler;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 2: media cards; items must be an ArrayList because invoke casts it back to one, and the
     * map supplies per-index entries.
     */
    public ItemRenderer(ArrayList items, LayoutSpec handler, String extra, Retrier primary, LaunchScope scope, HashMap secondary) {
        this.kind = 2;
        this.items = items;
        this.handler = handler;
        this.extra = extra;
        this.primary = primary;
        this.scope = scope;
        this.secondary = secondary;
    }

    /**
     * Kind 1: config entries, with primary holding the selected key and secondary the list whose
     * first entry stands in when no key is selected.
     */
    public ItemRenderer(List items, CoroutineScopeHolder scope, MutableState2 primary, MutableState2 secondary, MutableState2 handler, MutableState2 extra) {
        this.kind = 1;
        this.items = items;
        this.scope = scope;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        // Each kind folds the receiver and index changes into the flags the same way; only the item body differs.
        switch (this.kind) {
            case 0:
                {
                    RowItemScope rowItemScope = (RowItemScope) receiver;
                    int intValue = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int i;
                    // Bits 0x6 carry the receiver's state; only when the caller left them unset
                    // does the composer compare the receiver, adding 4 for changed or 2 for
                    // unchanged.
                    if ((changed & 6) == 0) {
                        i = (((UiComposerImpl) composer).changed(rowItemScope) ? 4 : 2) | changed;
                    } else {
                        i = changed;
                    }
                    // Bits 0x30 do the same for the index: 32 when it changed, 16 when not.
                    if ((changed & 0x30) == 0) {
                        i |= ((UiComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                    }
                    // 146 is 0x80|0x10|0x02, so z is false only when receiver and index both read
                    // as unchanged, bit 0x80 is set and bit 1 is clear; changed=0x80 with nothing
                    // changed gives i=0x92 and z=false, while a changed receiver gives 0x94 and
                    // z=true.
                    boolean z = (i & 0x93) != 146;
                    int i1 = i & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // When shouldExecute returns false the whole item group is skipped instead of
                    // composed.
                    if (composerImpl.shouldExecute(i1, z)) {
                        // An index outside the list makes get throw before any group is started.
                        WatchItem watchItem = (WatchItem) this.items.get(intValue);
                        // Every group started here is closed by endGroup before the branch ends,
                        // keeping the composer's group nesting balanced.
                        composerImpl.startGroup(717697088);
                        // The non-short-circuit | makes every changed call run, so each input is
                        // compared on every pass; any one changing rebuilds the action.
                        boolean z1 = composerImpl.changedInstance((LaunchScope) this.scope) | composerImpl.changed((SuspendFunction1) this.handler) | composerImpl.changed((Callback2) this.extra) | composerImpl.changed(watchItem);
                        Object remembered = composerImpl.rememberedValue();
                        EmptyMarker marker = Defaults2.DEFAULT_SIZE;
                        if (z1 || remembered == marker) {
                            SuspendFunction1 block = (SuspendFunction1) this.handler;
                            Callback2 callback = (Callback2) this.extra;
                            LaunchScope launchScope = (LaunchScope) this.scope;
                            MutableState2 state = (MutableState2) this.primary;
                            // The action captures the primary state; the secondary state goes only
                            // to the focus action below.
                            remembered = new WatchItemAction(watchItem, launchScope, state, block, callback, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        // The focus action depends on the item alone, so only a changed item
                        // rebuilds it.
                        boolean itemChanged = composerImpl.changed(watchItem);
                        Object rememberedFocus = composerImpl.rememberedValue();
                        if (itemChanged || rememberedFocus == marker) {
                            MutableState2 focusState = (MutableState2) this.secondary;
                            rememberedFocus = new WatchItemFocusAction(watchItem, focusState, 0);
                            composerImpl.updateRememberedValue(rememberedFocus);
                        }
                        // Passes 0 as the changed flags, so the card makes its own change checks.
                        FlowExtensions.watchItemCard(watchItem, action, (Action) rememberedFocus, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Every branch returns the same unit result whether it composed or skipped.
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    ListItemScope itemScope = (ListItemScope) receiver;
                    int intValue = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int i;
                    if ((changed & 6) == 0) {
                        i = (((UiComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        i = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        i |= ((UiComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                    }
                    boolean z = (i & 0x93) != 146;
                    int i1 = i & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i1, z)) {
                        // Receiver and index flags were folded exactly as in kind 0; here the item
                        // is a ViewConfig.
                        ViewConfig viewConfig = (ViewConfig) this.items.get(intValue);
                        composerImpl.startGroup(-1561582090);
                        String key = viewConfig.key;
                        MutableState2 selected = (MutableState2) this.primary;
                        String value = (String) selected.getValue();
                        // With nothing selected yet, the first entry counts as selected.
                        boolean equals = key.equals(value == null ? ((ViewConfig) ListUtils.first((List) ((MutableState2) this.secondary).getValue())).key
                                : value);
                        // Only the selected entry gets the scope holder added to its modifier; the
                        // others keep EMPTY.
                        ThemeHolder modifier = ComposeColors.EMPTY;
                        if (equals) {
                            modifier = UiHelpers.withHolder(modifier, (CoroutineScopeHolder) this.scope);
                        }
                        // The captured states are final fields of this instance, so only a changed
                        // config rebuilds the update action.
                        boolean configChanged = composerImpl.changed(viewConfig);
                        Object remembered = composerImpl.rememberedValue();
                        if (configChanged || remembered == Defaults2.DEFAULT_SIZE) {
                            MutableState2 handlerState = (MutableState2) this.handler;
                            MutableState2 extraState = (MutableState2) this.extra;
                            remembered = new StateUpdateAction(viewConfig, selected, handlerState, extraState);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ComposerUtils.configItem(viewConfig, modifier, (Action) remembered, composer, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ListItemScope itemScope = (ListItemScope) receiver;
                    int intValue = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int i;
                    if ((changed & 6) == 0) {
                        i = (((UiComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        i = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        i |= ((UiComposerImpl) composer).changedInt(intValue) ? 32 : 16;
                    }
                    boolean z = (i & 0x93) != 146;
                    int i1 = i & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i1, z)) {
                        // Relies on the kind 2 constructor having received an ArrayList.
                        MediaCard mediaCard = (MediaCard) ((ArrayList) this.items).get(intValue);
                        composerImpl.startGroup(-1970548767);
                        ComposeColors empty = ComposeColors.EMPTY;
                        ThemeHolder sized = SizeModifiers.fillMax(empty, 1.0F);
                        BoxPolicy policy = BoxPolicies.create(HandlerKey.TOP_START, false);
                        // Folds the 64-bit key hash into an int by XORing its halves:
                        // 0x0000000100000002 gives 1 ^ 2 = 3.
                        long j = composerImpl.compoundKeyHash;
                        int i2 = (int) (j ^ (j >>> 32));
                        Input2 locals = composerImpl.currentLocals();
                        ThemeHolder modifier = Base64Decoder.materialize(composer, sized);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // Opens a node that is created on insertion and reused otherwise; the
                        // setters that follow then apply policy, locals, hash, attach and modifier
                        // to that node in this order.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        DataStoreUtils.set(composer, NodeSetters.SET_POLICY, policy);
                        DataStoreUtils.set(composer, NodeSetters.SET_LOCALS, locals);
                        DataStoreUtils.set(composer, NodeSetters.SET_HASH, Integer.valueOf(i2));
                        DataStoreUtils.apply(composer, NodeSetters.SET_ATTACH);
                        DataStoreUtils.set(composer, NodeSetters.SET_MODIFIER, modifier);
                        HashMap hashMap = (HashMap) this.secondary;
                        // The item's modifier starts from the map entry that getOrCreateEntry
                        // returns for this index.
                        ThemeHolder entryModifier = UiHelpers.withHolder(empty, GenreSectionsKt.getOrCreateEntry(hashMap, intValue));
                        String str = (String) this.extra;
                        boolean strChanged = composerImpl.changed(str);
                        // Index bits of 32 count as changed outright; with bits 16 and 0x40 clear,
                        // (16 ^ 48) is 32, not above 32, so the index counts as unchanged; with
                        // 0x40 set, changedInt is consulted. A changed string rebuilds the action
                        // either way.
                        boolean z1 = ((i & 0x70 ^ 0x30) > 32 && composerImpl.changedInt(intValue) || (i & 0x30) == 32) | strChanged;
                        Object remembered = composerImpl.rememberedValue();
                        EmptyMarker marker = Defaults2.DEFAULT_SIZE;
                        if (z1 || remembered == marker) {
                            remembered = new IndexKeyAction(str, intValue);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ThemeHolder handled = CoroutineLauncher.withHandler(entryModifier, (SuspendFunction1) remembered);
                        // The lookup action is rebuilt when changedInstance reports the map as
                        // different.
                        boolean h = composerImpl.changedInstance(hashMap);
                        Object rememberedLookup = composerImpl.rememberedValue();
                        if (h || rememberedLookup == marker) {
                            rememberedLookup = new EntryLookup(hashMap, 1);
                            composerImpl.updateRememberedValue(rememberedLookup);
                        }
                        SuspendFunction1 block = (SuspendFunction1) rememberedLookup;
                        // Combines the retrier, index, scope and map lookup with the handled
                        // modifier before the card is drawn.
                        ThemeHolder a = RegexFinder.attach(handled, (Retrier) this.primary, intValue, (LaunchScope) this.scope, block);
                        Integer zero = 0;
                        ((LayoutSpec) this.handler).invoke(mediaCard, a, composer, zero);
                        // endGroup(true) closes the node opened by startNode, then endGroup(false)
                        // closes the item group.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
