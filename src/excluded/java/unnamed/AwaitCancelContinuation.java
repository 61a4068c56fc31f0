/*
 * Resumption state for ThrottledDensity.awaitCancel: invokeSuspend keeps the result, sets label's
 * sign bit and calls awaitCancel again with this continuation.
 */
package unnamed;

public final class AwaitCancelContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ThrottledDensity owner;

    public AwaitCancelContinuation(ThrottledDensity owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCancel(this);
    }
}
