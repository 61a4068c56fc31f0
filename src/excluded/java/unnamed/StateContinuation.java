/*
 * Continuation frame for action.execute. On resume it stores the result, sets the top bit of
 * state, and calls execute again, passing null and itself as the continuation.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public final SuspendAction action;
    public Object first;
    public SuspendAction actionRef;
    public Object result;
    public int state;

    public StateContinuation(SuspendAction action, Continuation completion) {
        super(completion);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.action.execute(null, this);
    }
}
