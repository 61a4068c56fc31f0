/*
 * Holds the arguments for a later composable call picked by variant. Variants 0 and 1 both call
 * SeriesUiKt.SeriesListScreen with an enabled flag, an Action2, an Action and a scope. Any other
 * variant calls ComposeDimens.Section with a ContentSpec and a ComposeLambda. Each path sets bit 0
 * of flags before In0.H and returns K21.a.
 */
package unnamed;

public final class DeferredInvoker implements nQ {
    public final int variant;
    public final ColumnModifier scope;
    public final Object target;
    public final boolean enabled;
    public final Transformation callback;
    public final int flags;
    /**
     * This constructor always picks variant 2, the Section path, so its ContentSpec and
     * ComposeLambda match that branch's casts.
     */
    public DeferredInvoker(ColumnModifier scope, ContentSpec target, boolean enabled, ComposeLambda callback, int flags) {
        this.variant = 2;
        this.scope = scope;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }
    /**
     * Only variants 0 and 1 match the types stored here; any other value reaches the Section
     * branch, whose casts expect a ContentSpec and a ComposeLambda.
     */
    public DeferredInvoker(boolean enabled, Action2 target, Action callback, ColumnModifier scope, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.scope = scope;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object anyQualifier, Object anyParameters) {
        switch (variant) {
            case 0:
                Composer2 composer = (Composer2) anyQualifier;
                ((Integer) anyParameters).intValue();
                int changed = In0.H(this.flags | 1);
                Action callback = (Action) this.callback;
                ColumnModifier scope = this.scope;
                SeriesUiKt.SeriesListScreen(this.enabled, (Action2) this.target, callback, scope, composer, changed);
                return K21.a;
            // Variant 1 repeats variant 0 exactly, so both give the same result.
            case 1:
                Composer2 composer2 = (Composer2) anyQualifier;
                ((Integer) anyParameters).intValue();
                int changed2 = In0.H(this.flags | 1);
                Action callback2 = (Action) this.callback;
                ColumnModifier scope2 = this.scope;
                SeriesUiKt.SeriesListScreen(this.enabled, (Action2) this.target, callback2, scope2, composer2, changed2);
                return K21.a;
            default:
                Composer2 composer3 = (Composer2) anyQualifier;
                ((Integer) anyParameters).intValue();
                int changed3 = In0.H(this.flags | 1);
                ComposeLambda composableLambda = (ComposeLambda) this.callback;
                ComposeDimens.Section(this.scope, (ContentSpec) this.target, this.enabled, composableLambda, composer3, changed3);
                return K21.a;
        }
    }
}
