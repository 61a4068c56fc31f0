package unnamed;

/**
 * Kind 0 installs focus properties. Any other kind decides which target focus moves to.
 */
public final class FocusPropertiesHandler
        implements Callback {
    public final MutableState sortState;
    public final MutableState typeState;
    public final RetryableAction movieValue;
    public final RetryableAction seriesValue;
    public final RetryableAction otherValue;
    public final int kind;

    @Override
    public final Object invoke(Object focusTarget) {
        switch (this.kind) {
            case 0: {
                FocusPropertiesScope focusPropertiesScope = (FocusPropertiesScope) focusTarget;
                Intrinsics.checkNotNullParameter(focusPropertiesScope, "$this$focusProperties");
                // The kind-1 copy shares the same states and targets, so it reads their values
                // each time focus is resolved.
                focusPropertiesScope.applyProperties(new FocusPropertiesHandler(this.movieValue, this.seriesValue, this.otherValue, sortState, typeState, 1));
                return Unit.INSTANCE;
            }
            default: {
                FocusSearchScope focusSearchScope = (FocusSearchScope) focusTarget;
                // Unless sortState holds "ana", focus falls back to RetryableAction.DEFAULT.
                if (!Intrinsics.areEqual((String) sortState.getValue(), "ana")) {
                    return RetryableAction.DEFAULT;
                }
                String type = (String) this.typeState.getValue();
                // "film" selects movieValue and "dizi" seriesValue. Any other value, including
                // null, selects otherValue.
                return Intrinsics.areEqual(type, "film") ? this.movieValue : Intrinsics.areEqual(type, "dizi") ? this.seriesValue : this.otherValue;
            }
        }
    }

    /**
     * Argument order differs from field order: the three targets first, then the two states, then
     * kind.
     */
    public FocusPropertiesHandler(RetryableAction retryableAction, RetryableAction retryableAction2, RetryableAction retryableAction3, MutableState state, MutableState state2, int n) {
        this.kind = n;
        this.movieValue = retryableAction;
        this.seriesValue = retryableAction2;
        this.otherValue = retryableAction3;
        this.sortState = state;
        this.typeState = state2;
    }
}
