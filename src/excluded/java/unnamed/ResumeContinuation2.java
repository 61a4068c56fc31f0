/*
 * Continuation state for a suspend step of SuspendDelegate: resuming stores the result, sets the
 * sign bit of label, and calls suspendStep again with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDelegate owner;
    public ResumeContinuation2(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.owner = suspendDelegate;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.suspendStep(null, this);
    }
}
