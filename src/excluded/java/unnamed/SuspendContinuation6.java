/*
 * Resume state for a suspending SessionInfo.g call: keeps a saved pending value, result and label,
 * and on resume re-enters g on the owner with zero, null and itself.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation2 {
    public PendingValue saved;
    public Object result;
    public int label;
    public final SessionInfo owner;

    public SuspendContinuation6(SessionInfo sessionInfo, Continuation2 continuation2) {
        super(continuation2);
        this.owner = sessionInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(0L, null, this);
    }
}
