/*
 * Supplies the per-item content for four Compose list renderers, with the renderer fixed by kind
 * and the seven shared fields taking different types and roles per kind. invoke receives a scope,
 * an item index, the composer and change bits. It first completes the change bits for the scope
 * and the index. When the composer reports that the body can be skipped, it calls V; otherwise it
 * reads items at that index and renders it. The card, chip, series box or picker entry it renders
 * gets callbacks that are remembered in composer slots and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ListItemLambda implements ActionHandler {
    /**
     * 0 renders Category rows, 1 ChipItem chips, 2 SeriesItem boxes with click and animation
     * modifiers, and any other value, here 3, SeriesItem picker entries.
     */
    public final int kind;
    public final List items;
    /**
     * These Object fields are cast per kind, so one field can hold different types: onChange is a
     * Callback for kind 0, mutable state for kind 1, a String for kind 2 and a modifier for kind
     * 3.
     */
    public final Object onChange;
    public final Object onSelect;
    public final Object onRemove;
    public final Nj0 onShow;
    public final Object selection;
    public final Object onAction;

    /**
     * Kind 0: onSelect opens a card, selection is the coroutine scope, onChange and onRemove feed
     * the watch entry action, onShow and onAction are mutable states.
     */
    public ListItemLambda(List<Category> list, Callback callback, Kw coroutineScope, Callback callback2, ItemCallback itemCallback, Nj0 mutableState, Nj0 mutableState2) {
        this.kind = 0;
        this.items = list;
        this.onSelect = callback;
        this.selection = coroutineScope;
        this.onChange = callback2;
        this.onRemove = itemCallback;
        this.onShow = mutableState;
        this.onAction = mutableState2;
    }

    /**
     * Kind 3: onChange and selection are the two alternative modifiers, onSelect is the pick
     * callback, onRemove is the state set to true when the new-section entry renders.
     */
    public ListItemLambda(List<SeriesItem> list, bO modifier, bO modifier2, Callback callback, Nj0 mutableState, Nj0 mutableState2, Nj0 mutableState3) {
        this.kind = 3;
        this.items = list;
        this.onChange = modifier;
        this.selection = modifier2;
        this.onSelect = callback;
        this.onShow = mutableState;
        this.onAction = mutableState2;
        this.onRemove = mutableState3;
    }

    /**
     * Kind 2: onSelect is the caller's item content, onChange a String key for the click callback,
     * onRemove the list layout state, onAction the per-index slot map.
     */
    public ListItemLambda(List<SeriesItem> list, ComposeLambda composeLambda, Nj0 mutableState, String str, ListLayoutState listLayoutState, Kw coroutineScope, HashMap hashMap) {
        this.kind = 2;
        this.items = list;
        this.onSelect = composeLambda;
        this.onShow = mutableState;
        this.onChange = str;
        this.onRemove = listLayoutState;
        this.selection = coroutineScope;
        this.onAction = hashMap;
    }

    /**
     * Kind 1: onSelect is the modifier added to the selected chip, onShow holds the chosen label,
     * onAction the chip list, and the remaining states go to ItemSelectAction.
     */
    public ListItemLambda(List<ChipItem> list, bO modifier, Nj0 mutableState, Nj0 mutableState2, Nj0 mutableState3, Nj0 mutableState4, Nj0 mutableState5) {
        this.kind = 1;
        this.items = list;
        this.onSelect = modifier;
        this.onShow = mutableState;
        this.onAction = mutableState2;
        this.onChange = mutableState3;
        this.selection = mutableState4;
        this.onRemove = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                K70 TvRow = (K70) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer2 composer2 = (Composer2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope argument: when the caller left them zero, 4
                // is set if composer.f reports it changed and 2 if not; bits under mask 48 do the
                // same for the index with 32 and 16.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((GQ) composer2).f(TvRow) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= ((GQ) composer2).d(iIntValue) ? 32 : 16;
                }
                GQ composer = (GQ) composer2;
                // With mask 147 the value 146 means bit 128 set, both arguments reported unchanged
                // and bit 0 clear; only then is false passed, letting S skip, and a skipped body
                // falls to V.
                if (composer.S(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    // The index must lie within items, otherwise get throws.
                    Category category = (Category) this.items.get(iIntValue);
                    composer.a0(564045584);
                    // Categories of type "kisa" render as a SeriesCard; every other type renders
                    // as a watch entry.
                    boolean isShort = vZ.j(category.type, "kisa");
                    SlotMarker empty = EmptySlot.INSTANCE;
                    Nj0 mutableState = this.onShow;
                    if (isShort) {
                        composer.a0(295292356);
                        boolean zF = composer.f(category);
                        // P reads the next remembered slot; the action is rebuilt and stored with
                        // l0 only when category changed or the slot is still EmptySlot, so
                        // recomposition reuses one instance.
                        Object objP = composer.P();
                        if (zF || objP == empty) {
                            objP = new CategoryStateAction(category, mutableState, 0);
                            composer.l0(objP);
                        }
                        Action action = (Action) objP;
                        Callback callback = (Callback) this.onSelect;
                        boolean zF2 = composer.f(callback);
                        Object objP2 = composer.P();
                        if (zF2 || objP2 == empty) {
                            objP2 = new ForwardingCallback(1, callback);
                            composer.l0(objP2);
                        }
                        SeriesUiKt.SeriesCard(category, false, null, action, (Callback) objP2, composer2, 48, 4);
                        composer.p(false);
                    } else {
                        composer.a0(295300130);
                        // The non-short-circuit | runs all four change checks before deciding
                        // whether ItemSelectAction must be rebuilt.
                        boolean zH = composer.h((Kw) this.selection) | composer.f((Callback) this.onChange) | composer.f((ItemCallback) this.onRemove) | composer.f(category);
                        Object objP3 = composer.P();
                        if (zH || objP3 == empty) {
                            Callback callback2 = (Callback) this.onChange;
                            ItemCallback itemCallback = (ItemCallback) this.onRemove;
                            Kw coroutineScope = (Kw) this.selection;
                            Nj0 mutableState2 = (Nj0) this.onAction;
                            objP3 = new ItemSelectAction(category, coroutineScope, mutableState2, callback2, itemCallback, 0);
                            composer.l0(objP3);
                        }
                        Action action2 = (Action) objP3;
                        boolean zF3 = composer.f(category);
                        Object objP4 = composer.P();
                        if (zF3 || objP4 == empty) {
                            objP4 = new CategoryStateAction(category, mutableState, 1);
                            composer.l0(objP4);
                        }
                        KeyCodeMapper.showWatchEntry(category, action2, (Action) objP4, composer2, 0);
                        composer.p(false);
                    }
                    // Closes the group opened by a0 above; each inner branch has already closed
                    // its own a0 group with p(false).
                    composer.p(false);
                } else {
                    composer.V();
                }
                return K21.a;
            }
            case 1: {
                ChipScope chipScope = (ChipScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer2 composer22 = (Composer2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= ((GQ) composer22).f(chipScope) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= ((GQ) composer22).d(iIntValue3) ? 32 : 16;
                }
                GQ composer = (GQ) composer22;
                if (composer.S(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    ChipItem chipItem = (ChipItem) this.items.get(iIntValue3);
                    composer.a0(-1561574898);
                    String str = chipItem.label;
                    String str2 = (String) this.onShow.getValue();
                    // without a stored choice the first chip counts as selected
                    boolean zEquals = str.equals(str2 == null ? ((ChipItem) KotlinExtensions.first((List) ((Nj0) this.onAction).getValue())).label : str2);
                    hi0 modifier = ColorPalette.INSTANCE;
                    if (zEquals) {
                        // Only the selected chip gets the extra modifier stored in onSelect.
                        modifier = Frame.then(modifier, (bO) this.onSelect);
                    }
                    boolean zF3 = composer.f(chipItem);
                    Object objP5 = composer.P();
                    if (zF3 || objP5 == EmptySlot.INSTANCE) {
                        Nj0 mutableState4 = (Nj0) this.onChange;
                        Nj0 mutableState5 = (Nj0) this.selection;
                        Nj0 mutableState6 = (Nj0) this.onRemove;
                        Nj0 mutableState7 = this.onShow;
                        // Rebuilt only when chipItem changes; the captured states are the same
                        // objects on each call.
                        objP5 = new ItemSelectAction(chipItem, mutableState7, mutableState4, mutableState5, mutableState6);
                        composer.l0(objP5);
                    }
                    ComposeUtils3.PlatformChip(chipItem, modifier, (Action) objP5, composer22, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return K21.a;
            }
            case 2: {
                ChipScope chipScope2 = (ChipScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer2 composer23 = (Composer2) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= ((GQ) composer23).f(chipScope2) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= ((GQ) composer23).d(iIntValue5) ? 32 : 16;
                }
                GQ composer = (GQ) composer23;
                if (composer.S(iIntValue6 & 1, (iIntValue6 & 147) != 146)) {
                    SeriesItem seriesItem = (SeriesItem) this.items.get(iIntValue5);
                    composer.a0(-290244106);
                    ColorPalette colorPalette = ColorPalette.INSTANCE;
                    hi0 modifierWeight = WeightModifiers.weight(colorPalette, 1.0f);
                    Yd0 measurePolicy = El.d(kr.e, false);
                    long j = composer.T;
                    // Folds the 64-bit key into an int by xoring its halves, for example
                    // 0x0000000100000002 gives 3.
                    int keyHash = (int) (j ^ (j >>> 32));
                    Xr0 locals = composer.l();
                    hi0 modifierRememberSizeModifierScoped = ComposeUtils3.rememberSizeModifierScoped(composer23, modifierWeight);
                    SetValue setValue = SetterKeys.nodeConstructor;
                    // e0 starts a layout node that p(true) closes below, after the caller's
                    // content has been invoked inside it.
                    composer.e0();
                    // create the node while inserting, reuse it otherwise
                    if (composer.S) {
                        composer.k(setValue);
                    } else {
                        composer.o0();
                    }
                    // These setters push the measure policy, locals, key hash and modifier onto
                    // the current node in a fixed order, with the key hash update run through
                    // init.
                    ComposerUpdates.set(composer23, SetterKeys.setMeasurePolicy, measurePolicy);
                    ComposerUpdates.set(composer23, SetterKeys.setLocals, locals);
                    ComposerUpdates.set(composer23, SetterKeys.setKeyHash, Integer.valueOf(keyHash));
                    ComposerUpdates.init(composer23, SetterKeys.keyHashUpdate);
                    ComposerUpdates.set(composer23, SetterKeys.setModifier, modifierRememberSizeModifierScoped);
                    HashMap hashMap = (HashMap) this.onAction;
                    // Each index gets its own slot from hashMap, created on first use and reused
                    // afterwards.
                    hi0 modifierThen = Frame.then(colorPalette, SlotUtils.getOrCreateSlot(hashMap, iIntValue5));
                    Nj0 mutableState8 = this.onShow;
                    boolean zF4 = composer.f(mutableState8);
                    // Tracing the index bits: 32 (changed) gives 32^48 = 16, not above 32, but
                    // equals 32, so true; 16 (same) gives 32 and false; 0 gives 48 and defers to
                    // composer.d.
                    boolean z3 = ((iIntValue6 & 112 ^ 48) > 32 && composer.d(iIntValue5) || (iIntValue6 & 48) == 32) | zF4;
                    String str3 = (String) this.onChange;
                    boolean zF5 = z3 | composer.f(str3) | composer.h(seriesItem);
                    Object objP6 = composer.P();
                    SlotMarker empty = EmptySlot.INSTANCE;
                    if (zF5 || objP6 == empty) {
                        // The click callback captures index, key, item and state, so a change to
                        // any of them builds a fresh one.
                        objP6 = new SeasonClickCallback(iIntValue5, str3, seriesItem, mutableState8);
                        composer.l0(objP6);
                    }
                    hi0 modifierClickable = ModifierUtils.clickable(modifierThen, (Callback) objP6);
                    boolean zH2 = composer.h(hashMap);
                    Object objP7 = composer.P();
                    if (zH2 || objP7 == empty) {
                        objP7 = new FocusRequesterLookup(hashMap, 3);
                        composer.l0(objP7);
                    }
                    // The animated modifier wraps the clickable one, so the item keeps its click
                    // handling while animating within the list state.
                    hi0 modifierAnimateItem = ItemModifiers.animateItem(modifierClickable, (ListLayoutState) this.onRemove, iIntValue5, (Kw) this.selection, (Callback) objP7);
                    ComposeLambda composeLambda = (ComposeLambda) this.onSelect;
                    Integer num = 8;
                    // The caller's content receives the item and the fully composed modifier, with
                    // 8 as its change bits.
                    composeLambda.invoke(seriesItem, modifierAnimateItem, composer23, num);
                    // p(true) ends the node begun with e0, then p(false) ends the group begun with
                    // a0; reversing them would unbalance the composer.
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return K21.a;
            }
            default: {
                K70 TvRow2 = (K70) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Composer2 composer24 = (Composer2) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= ((GQ) composer24).f(TvRow2) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= ((GQ) composer24).d(iIntValue7) ? 32 : 16;
                }
                GQ composer = (GQ) composer24;
                if (composer.S(iIntValue8 & 1, (iIntValue8 & 147) != 146)) {
                    SeriesItem seriesItem2 = (SeriesItem) this.items.get(iIntValue7);
                    composer.a0(-488797743);
                    int id = seriesItem2.id;
                    Integer num2 = SectionDefaults.defaultId;
                    int isNewSection;
                    // isNewSection is 1 only when defaultId is set, equals this item's id, and
                    // defaultLabel is "Yeni bölüm"; a null defaultId always gives 0.
                    if (num2 == null || id != num2.intValue() || !vZ.j(SectionDefaults.defaultLabel, "Yeni bölüm")) {
                        isNewSection = 0;
                    } else {
                        isNewSection = 1;
                    }
                    ColorPalette colorPalette2 = ColorPalette.INSTANCE;
                    // A new-section item takes the onChange modifier; otherwise only index 0 takes
                    // the selection modifier, when the onShow filter is not "hepsi" or the
                    // onAction list is empty; all other items get the plain palette.
                    hi0 modifierThen2 = isNewSection != 0 ? Frame.then(colorPalette2, (bO) this.onChange)
                            : iIntValue7 == 0 && (!vZ.j((String) this.onShow.getValue(), "hepsi")
                            || ((List) ((Nj0) this.onAction).getValue()).isEmpty()) ? Frame.then(colorPalette2, (bO) this.selection) : colorPalette2;
                    Callback callback3 = (Callback) this.onSelect;
                    boolean zF6 = composer.f(callback3);
                    Object objP8 = composer.P();
                    if (zF6 || objP8 == EmptySlot.INSTANCE) {
                        objP8 = new ForwardingCallback(4, callback3);
                        composer.l0(objP8);
                    }
                    ComposeUtils2.showPickerItem(3080, 48, seriesItem2, composer24, null, (Callback) objP8, modifierThen2, null, "Yeni bölüm");
                    // After the new-section entry is rendered, the onRemove state is set to true
                    // during composition.
                    if (isNewSection != 0) {
                        ((Nj0) this.onRemove).setValue(Boolean.TRUE);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return K21.a;
            }
        }
    }
}
