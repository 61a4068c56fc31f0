/*
 * Captures every argument of one TextFieldComposable.render call and replays that call when
 * invoked with a composer, so the same field can be rendered again later with identical inputs.
 * The 23 object and flag values, content0 to content22, reach render unchanged and in order. The
 * three trailing ints do not go straight through: invoke passes each through ChangedFlags.update
 * to make the last three render arguments, and the first of them also gets its lowest bit set.
 */
package unnamed;

public final class BoundCall implements PairAction {
    public final FieldValue content0;
    public final Action2 content1;
    public final LayoutModifier content2;
    public final boolean content3;
    public final boolean content4;
    public final TextStyleSpec content5;
    public final PairAction content6;
    public final PairAction content7;
    public final PairAction content8;
    public final PairAction content9;
    public final PairAction content10;
    public final PairAction content11;
    public final PairAction content12;
    public final boolean content13;
    public final TextTransform content14;
    public final KeyboardConfig content15;
    public final KeyboardHandlers content16;
    public final boolean content17;
    public final int content18;
    public final int content19;
    public final InteractionTracker content20;
    public final ShapeSpec content21;
    public final FieldColors content22;
    /**
     * content23 to content25 are raw flag words; render only ever sees the values
     * ChangedFlags.update derives from them.
     */
    public final int content23;
    public final int content24;
    public final int content25;

    public BoundCall(FieldValue content0, Action2 content1, LayoutModifier content2, boolean content3, boolean content4, TextStyleSpec content5, PairAction content6, PairAction content7, PairAction content8, PairAction content9, PairAction content10, PairAction content11, PairAction content12, boolean content13, TextTransform content14, KeyboardConfig content15, KeyboardHandlers content16, boolean content17, int content18, int content19, InteractionTracker content20, ShapeSpec content21, FieldColors content22, int content23, int content24, int content25) {
        this.content0 = content0;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.content7 = content7;
        this.content8 = content8;
        this.content9 = content9;
        this.content10 = content10;
        this.content11 = content11;
        this.content12 = content12;
        this.content13 = content13;
        this.content14 = content14;
        this.content15 = content15;
        this.content16 = content16;
        this.content17 = content17;
        this.content18 = content18;
        this.content19 = content19;
        this.content20 = content20;
        this.content21 = content21;
        this.content22 = content22;
        this.content23 = content23;
        this.content24 = content24;
        this.content25 = content25;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer. The second must be an Integer: it is only cast
        // and touched, never used, so a null or non-Integer argument throws here before anything
        // is rendered.
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word has bit 0 forced on before update, e.g. a stored 6 becomes 7;
        // content24 and content25 go to update as stored.
        int i = ChangedFlags.update(this.content23 | 1);
        int i1 = ChangedFlags.update(this.content24);
        int i2 = ChangedFlags.update(this.content25);
        TextFieldComposable.render(this.content0, this.content1, this.content2, this.content3, this.content4, this.content5, this.content6, this.content7, this.content8, this.content9, this.content10, this.content11, this.content12, this.content13, this.content14, this.content15, this.content16, this.content17, this.content18, this.content19, this.content20, this.content21, this.content22, composer2, i, i1, i2);
        // The result carries no data; only the render call's side effect matters.
        return UnitValue.INSTANCE;
    }
}
