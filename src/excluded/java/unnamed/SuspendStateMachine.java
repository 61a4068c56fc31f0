/*
 * Acts as the continuation for `AsyncLoader.load`: on resume it stores the incoming result and
 * calls `load` again with itself.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public PendingItem saved;
    public Object result;
    public int label;
    public final AsyncLoader loader;

    public SuspendStateMachine(final AsyncLoader loader, final ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of `label` flags this continuation as being resumed while keeping
        // the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
