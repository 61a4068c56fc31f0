/*
 * Two-argument callback that stores the arguments of one of four composable calls and replays them
 * on invoke, picking the target by kind: 0 goes to Yo.b, 1 to Wv.c, 2 to iL.b and any other value
 * to TO0.d. Each constructor fixes the field types its kind expects. Every branch checks that the
 * second argument is an Integer, passes the stored changed flags through In0.H and returns K21.a.
 */
package unnamed;

public final class DelegatingLambda implements nQ {
    /**
     * Set to 0 by the boolean-first constructor and to 3 by the ColumnModifier-first one; the
     * String constructor takes it from the caller, and its String content fits only cases 1 and 2.
     */
    public final int kind;
    public final ColumnModifier scope;
    public final Object content;
    public final boolean enabled;
    public final Object modifier;
    public final Object first;
    public final Object second;
    public final int changed;

    public DelegatingLambda(ColumnModifier scope, VO0 content, boolean enabled, pj0 modifier, TriFunction first, TriFunction second, int changed) {
        this.kind = 3;
        this.scope = scope;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Cases 1 and 2 both read content as a String but cast the rest differently: modifier as Qv,
     * first as TriFunction and second as Action in case 1; modifier as Action and first and second
     * as Strings in case 2.
     */
    public DelegatingLambda(String content, boolean enabled, Object modifier, ColumnModifier scope, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    public DelegatingLambda(boolean enabled, VX0 content, ColumnModifier scope, Ro modifier, StrokeStyle first, StrokeStyle second, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.scope = scope;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer2 composer = (Composer2) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing with 1 sets bit 0 of the stored flags before In0.H receives them, so 4
                // becomes 5 and 5 stays 5; every branch repeats this step.
                int updated = In0.H(this.changed | 1);
                Yo.b(this.enabled, (VX0) this.content, this.scope, (Ro) this.modifier, (StrokeStyle) this.first, (StrokeStyle) this.second, composer, updated);
                return K21.a;
            }
            case 1: {
                Composer2 composer = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                int updated = In0.H(this.changed | 1);
                Action action = (Action) this.second;
                Wv.c((String) this.content, this.enabled, (Qv) this.modifier, this.scope, (TriFunction) this.first, action, composer, updated);
                return K21.a;
            }
            case 2: {
                Composer2 composer = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                int updated = In0.H(this.changed | 1);
                String first = (String) this.first;
                String second = (String) this.second;
                iL.b((String) this.content, this.enabled, (Action) this.modifier, this.scope, first, second, composer, updated);
                return K21.a;
            }
            default: {
                Composer2 composer = (Composer2) composerArg;
                ((Integer) changedArg).intValue();
                int updated = In0.H(this.changed | 1);
                TO0.d(this.scope, (VO0) this.content, this.enabled, (pj0) this.modifier, (TriFunction) this.first, (TriFunction) this.second, composer, updated);
                return K21.a;
            }
        }
    }
}
