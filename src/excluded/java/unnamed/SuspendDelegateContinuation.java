/*
 * Resumption state for SuspendDelegate.process: invokeSuspend keeps the result, sets label's sign
 * bit and calls process again with a null first argument and this continuation.
 */
package unnamed;

public final class SuspendDelegateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public SuspendDelegateContinuation(SuspendDelegate owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
