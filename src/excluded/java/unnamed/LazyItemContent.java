/*
 * Item-content lambda for a lazy list with two bodies, selected by kind, which is fixed by the
 * constructor used. Kind 0, from the xi constructor, draws each wi entry as a sized,
 * focus-tracking, optionally bordered, clipped and clickable image card. Kind 1, from the List
 * constructor, draws each Mn entry through q50.d with focus and click callbacks. Both bodies fold
 * the index into the change bits, then either compose the item or call V, and return K21.a.
 * Remembered values follow one pattern: read with P, and when the result is hu.a or an input
 * changed, build a new value and store it with l0.
 */
package unnamed;

import java.util.List;

public final class LazyItemContent implements pQ {
    /**
     * Set to 0 by the xi constructor and to 1 by the List constructor; g uses it to pick its body.
     */
    public final int kind;
    /**
     * Holds an xi in kind 0 and a List of Mn in kind 1; g casts it to match.
     */
    public final Object source;
    public final int selectedIndex;
    public final bO selectionModifier;
    /**
     * Holds a String key in kind 0 and a j50 in kind 1, so its cast in g must follow kind.
     */
    public final Object selectedKey;
    public final jQ onClick;

    /**
     * Builds kind 0, where items are read from the b list of the xi source by position.
     */
    public LazyItemContent(xi source, String selectedKey, int selectedIndex, bO selectionModifier, jQ onClick) {
        kind = 0;
        this.source = source;
        this.selectedKey = selectedKey;
        this.selectedIndex = selectedIndex;
        this.selectionModifier = selectionModifier;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    K70 itemScope = (K70) scopeArg;
                    int index = (Integer) indexArg;
                    iu composerRef = (iu) composerArg;
                    int changed = (Integer) changedArg;
                    vZ.o(itemScope, "$this$items");
                    // When neither bit of 0x30 is set, the index's change is folded in: 32 if
                    // d(index) returns true, otherwise 16.
                    if ((changed & 0x30) == 0) {
                        changed |= ((GQ) composerRef).d(index) ? 32 : 16;
                    }
                    // shouldCompose is false only when bits 0x80 and 0x10 are set and bit 0x01 is
                    // clear, e.g. changed 0x90 gives 144; S then decides with the low bit.
                    boolean shouldCompose = (changed & 0x91) != 144;
                    int skipFlag = changed & 1;
                    GQ composer = (GQ) composerRef;
                    if (composer.S(skipFlag, shouldCompose)) {
                        // Items are looked up by index in the b list of the source.
                        wi item = (wi) ((xi) source).b.get(index);
                        Object focusedValue = composer.P();
                        rj1 empty = hu.a;
                        // On the first pass a state built from Boolean.FALSE is stored; later
                        // passes reuse that same state.
                        if (focusedValue == empty) {
                            focusedValue = yp0.u(Boolean.FALSE);
                            composer.l0(focusedValue);
                        }
                        Nj0 focused = (Nj0) focusedValue;
                        // An item counts as selected when its a equals the selected key string
                        // according to vZ.j.
                        boolean selected = vZ.j(item.a, (String) this.selectedKey);
                        hi0 border = ei0.a;
                        // The selection modifier is attached only to item 0, and only when
                        // selectedIndex is 0; every item then gets xO0.m with 76.
                        hi0 sized = xO0.m(this.selectedIndex == 0 && index == 0
                                ? ho.D(border, this.selectionModifier) : border, 76);
                        Object focusCallback = composer.P();
                        if (focusCallback == empty) {
                            // The focus callback depends only on the remembered focus state, so it
                            // is created once and never rebuilt.
                            focusCallback = new n50(17, focused);
                            composer.l0(focusCallback);
                        }
                        hi0 focusable = G71.I(sized, (jQ) focusCallback);
                        // A border of width 3 is added only when the item is focused or selected;
                        // focus wins and uses vr.c, otherwise the colour is the a field of the
                        // value read for Gr.a.
                        if (!(Boolean) focused.getValue() && !selected) {
                            composer.a0(952904781);
                        } else {
                            composer.a0(952901822);
                            float borderWidth = 3;
                            long borderColor;
                            if ((Boolean) focused.getValue()) {
                                composer.a0(952902730);
                                composer.p(false);
                                borderColor = vr.c;
                            } else {
                                composer.a0(952903916);
                                borderColor = ((Er) composer.j(Gr.a)).a;
                                composer.p(false);
                            }
                            border = M81.k(border, borderWidth, borderColor, fG0.a);
                        }
                        composer.p(false);
                        // The border modifier is chained after the focus modifier, then the result
                        // is padded by 5 and clipped to the fG0.a shape.
                        hi0 padded = J2.D(focusable.b(border), 5);
                        eG0 shape = fG0.a;
                        hi0 clipped = uZ.x(padded, shape);
                        jQ onClick = this.onClick;
                        // The click callback is rebuilt whenever onClick or the item changes, so
                        // it captures the current item.
                        boolean clickChanged = composer.f(onClick) | composer.f(item);
                        Object clickValue = composer.P();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new C1(27, onClick, item);
                            composer.l0(clickValue);
                        }
                        hi0 clickable = ty.n(clipped, false, null, (iQ) clickValue, 15);
                        Yd0 measurePolicy = El.d(kr.d, false);
                        long compositeKey = composer.T;
                        // Folds the 64-bit composite key into an int by XOR of its high and low
                        // halves, e.g. 0x0000000100000002 gives 3.
                        int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                        Xr0 locals = composer.l();
                        hi0 materialized = tm0.U(composer, clickable);
                        Yt.j.getClass();
                        wu factory = Xt.b;
                        composer.e0();
                        // When the composer's S field is true a node is created from factory
                        // through k; otherwise o0 is called.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        // Measure policy, locals, key hash and the materialized modifier are
                        // applied through up0 in this order, with up0.p for Xt.h in between.
                        up0.q(composer, Xt.f, measurePolicy);
                        up0.q(composer, Xt.e, locals);
                        Integer keyHashValue = keyHash;
                        up0.q(composer, Xt.g, keyHashValue);
                        up0.p(composer, Xt.h);
                        up0.q(composer, Xt.d, materialized);
                        String imageUrl = item.a();
                        qj1 contentScale = Hv.a;
                        // The image modifier clips xO0.c to the same shape as the card and adds a
                        // background from ho.e with a fixed colour value.
                        hi0 imageModifier = ho.m(uZ.x(xO0.c, shape), ho.e(4280953916L), vZ.j);
                        hn0.a(imageUrl, item.b, imageModifier, null, contentScale, composer, 1572864, 4024);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return K21.a;
                }
            default:
                {
                    K70 itemScope = (K70) scopeArg;
                    int index = (Integer) indexArg;
                    iu composerRef = (iu) composerArg;
                    int changed = (Integer) changedArg;
                    vZ.o(itemScope, "$this$items");
                    if ((changed & 0x30) == 0) {
                        changed |= ((GQ) composerRef).d(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (changed & 0x91) != 144;
                    int skipFlag = changed & 1;
                    GQ composer = (GQ) composerRef;
                    if (composer.S(skipFlag, shouldCompose)) {
                        // Items are looked up by index in the List source.
                        Mn entry = (Mn) ((List) source).get(index);
                        hi0 modifier = ei0.a;
                        // Only the item whose index equals selectedIndex gets the selection
                        // modifier.
                        if (index == this.selectedIndex) {
                            modifier = ho.D(modifier, this.selectionModifier);
                        }
                        // In kind 1 selectedKey carries the j50 that the focus callback captures
                        // along with the entry.
                        j50 listState = (j50) this.selectedKey;
                        boolean focusChanged = composer.h(listState) | composer.h(entry);
                        Object focusValue = composer.P();
                        rj1 empty = hu.a;
                        // The focus callback n is rebuilt when either the j50 or the entry
                        // changes.
                        if (focusChanged || focusValue == empty) {
                            focusValue = new n(25, listState, entry);
                            composer.l0(focusValue);
                        }
                        hi0 focusable = G71.I(modifier, (jQ) focusValue);
                        jQ onClick = this.onClick;
                        boolean clickChanged = composer.f(onClick) | composer.h(entry);
                        Object clickValue = composer.P();
                        // The click callback oD is rebuilt when onClick or the entry changes.
                        if (clickChanged || clickValue == empty) {
                            clickValue = new oD(onClick, entry, 4);
                            composer.l0(clickValue);
                        }
                        q50.d(entry, focusable, (iQ) clickValue, composer, 0);
                    } else {
                        composer.V();
                    }
                    return K21.a;
                }
        }
    }

    /**
     * Builds kind 1, where selectedKey receives the j50 instead of a string key.
     */
    public LazyItemContent(List source, int selectedIndex, bO selectionModifier, j50 selectedKey, jQ onClick) {
        kind = 1;
        this.source = source;
        this.selectedIndex = selectedIndex;
        this.selectionModifier = selectionModifier;
        this.selectedKey = selectedKey;
        this.onClick = onClick;
    }
}
