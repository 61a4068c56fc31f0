/*
 * Captures every argument of one Frame.Render call and replays them when invoked with a Composer2,
 * returning K21.a.
 */
package unnamed;

public final class ContentLambda implements nQ {
    public final Action content;
    public final ComposeLambda state;
    public final ColumnModifier scope;
    public final nQ first;
    public final nQ second;
    public final nQ third;
    public final nQ fourth;
    public final InsetsConfig insets;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long offset;
    public final float scale;
    public final ModifierOptions modifier;
    public final int flags;
    public final int mask;
    public final int extra;
    /**
     * Fields are only assigned here and never changed, so an instance can be invoked many times
     * with the same captured values.
     */
    public ContentLambda(Action content, ComposeLambda state, ColumnModifier scope, nQ first, nQ second, nQ third, nQ fourth, InsetsConfig insets, long startTime, long endTime, long duration, long offset, float scale, ModifierOptions modifier, int flags, int mask, int extra) {
        this.content = content;
        this.state = state;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.insets = insets;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.offset = offset;
        this.scale = scale;
        this.modifier = modifier;
        this.flags = flags;
        this.mask = mask;
        this.extra = extra;
    }
    @Override
    public final Object invoke(Object anyQualifier, Object anyParameters) {
        Composer2 composer = (Composer2) anyQualifier;
        ((Integer) anyParameters).intValue();
        // flags gets bit 0 set before In0.H, but mask is passed unmodified; for example, flags 6
        // yields In0.H(7) and mask 6 yields In0.H(6).
        int changed = In0.H(this.flags | 1);
        int changed2 = In0.H(this.mask);
        ComposeLambda composeLambda = this.state;
        ModifierOptions modifierOptions = this.modifier;
        int extra = this.extra;
        // The arguments follow Frame.Render's parameter order, with the composer and the two
        // derived values placed after modifier and extra last; the four longs share a type, so
        // swapping any of them would compile and silently exchange time values.
        Frame.Render(this.content, composeLambda, this.scope, this.first, this.second, this.third, this.fourth, this.insets, this.startTime, this.endTime, this.duration, this.offset, this.scale, modifierOptions, composer, changed, changed2, extra);
        return K21.a;
    }
}
