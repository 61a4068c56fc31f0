package unnamed;

import java.util.List;
import java.util.Map;

public final class ItemRowRenderer implements HM {
    public final int kind;
    public final gc0 selected;
    public final Object items;

    /**
     * For kind 2, the names are swapped in use: selected holds the list of seasons, and items
     * holds the state whose number marks the current season.
     */
    public ItemRowRenderer(gc0 selected, gc0 items) {
        this.kind = 2;
        this.selected = selected;
        this.items = items;
    }

    /**
     * Kinds 0 and 1 use this constructor. items is the List shown, and selected holds the chosen
     * value.
     */
    public ItemRowRenderer(List list, gc0 mutableState2, int i) {
        this.kind = i;
        this.items = list;
        this.selected = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        A10 lazyListScope = (A10) obj;
        int iIntValue = (Integer) obj2;
        ar composer = (ar) obj3;
        int iIntValue2 = (Integer) obj4;
        switch (this.kind) {
            case 0:
                hV.A(lazyListScope, "$this$items");
                // When the flags carry no information about the index, this sets 32 if the
                // composer reports the index changed, and 16 otherwise.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= ((YM) composer).d(iIntValue) ? 32 : 16;
                }
                // Row content runs unless the flags show nothing changed. In that case V() skips
                // it.
                if (((YM) composer).S(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
                    String str = (String) ((List) this.items).get(iIntValue);
                    gc0 mutableState2 = this.selected;
                    // Kind 0 marks the row selected when the state equals the row's position.
                    boolean z = ((Number) mutableState2.getValue()).intValue() == iIntValue;
                    YM composerImpl = (YM) composer;
                    // The setter is rebuilt when the state object or the index changed.
                    boolean zF = composerImpl.f(mutableState2) | ((iIntValue2 & 112) == 32);
                    Object next = composerImpl.P();
                    if (zF || next == Zq.a) {
                        next = new StateSetter2(iIntValue, mutableState2, 2);
                        composerImpl.l0(next);
                    }
                    GenreSectionsKt.GenreChip(str, z, (AM) next, composerImpl, 0);
                } else {
                    ((YM) composer).V();
                }
                return RQ0.a;
            case 1:
                hV.A(lazyListScope, "$this$items");
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= ((YM) composer).d(iIntValue) ? 32 : 16;
                }
                if (((YM) composer).S(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
                    int iIntValue3 = ((Number) ((List) this.items).get(iIntValue)).intValue();
                    Object obj5 = GenreSectionsKt.genres;
                    String str2 = (String) S60.Y(iIntValue3, (Map) obj5);
                    gc0 mutableState22 = this.selected;
                    // Kind 1 compares the state to the genre id taken from the list, not to the
                    // row position.
                    boolean z2 = ((Number) mutableState22.getValue()).intValue() == iIntValue3;
                    YM composerImpl2 = (YM) composer;
                    boolean zD = composerImpl2.f(mutableState22) | composerImpl2.d(iIntValue3);
                    Object next2 = composerImpl2.P();
                    if (zD || next2 == Zq.a) {
                        next2 = new StateSetter2(iIntValue3, mutableState22, 1);
                        composerImpl2.l0(next2);
                    }
                    GenreSectionsKt.GenreChip(str2, z2, (AM) next2, composerImpl2, 0);
                } else {
                    ((YM) composer).V();
                }
                return RQ0.a;
            default:
                hV.A(lazyListScope, "$this$items");
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= ((YM) composer).d(iIntValue) ? 32 : 16;
                }
                if (((YM) composer).S(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
                    Season season = (Season) ((List) this.selected.getValue()).get(iIntValue);
                    YM composerImpl3 = (YM) composer;
                    Object objP = composerImpl3.P();
                    V61 r2 = Zq.a;
                    if (objP == r2) {
                        // Remembered once per row, starting as false.
                        objP = yk0.r(Boolean.FALSE);
                        composerImpl3.l0(objP);
                    }
                    gc0 mutableState23 = (gc0) objP;
                    boolean zBooleanValue = ((Boolean) mutableState23.getValue()).booleanValue();
                    eG0 sortState = (gc0) this.items;
                    // The color is chosen in order: the first constant when the remembered flag is
                    // true, the second when this season matches sortState, otherwise the third.
                    long jC = d21.c(zBooleanValue ? 4286340351L : season.number == ((Number) sortState.getValue()).intValue() ? 4280951365L : 4279638564L);
                    Yv0 yv0 = ((BC0) composerImpl3.j(CC0.a)).b;
                    ya0 modifier = ya0.a;
                    Object objP2 = composerImpl3.P();
                    if (objP2 == r2) {
                        objP2 = new ValueSetter(28, mutableState23);
                        composerImpl3.l0(objP2);
                    }
                    Ba0 focusModifier = uU.Q(modifier, (BM) objP2);
                    boolean seasonChanged = composerImpl3.f(season);
                    Object objP3 = composerImpl3.P();
                    // The click handler is rebuilt only when season changes. sortState is captured
                    // but not tracked.
                    if (seasonChanged || objP3 == r2) {
                        objP3 = new ClickHandlers(18, season, sortState);
                        composerImpl3.l0(objP3);
                    }
                    OH0.a(ew.t(focusModifier, null, null, false, null, (AM) objP3, 28), yv0, jC, 0L, 0.0f, 0.0f, null,
                            uU.S(-407234044, new ContentLambdas(season, 1), composerImpl3), composerImpl3, 12582912, 120);
                } else {
                    ((YM) composer).V();
                }
                return RQ0.a;
        }
    }
}
