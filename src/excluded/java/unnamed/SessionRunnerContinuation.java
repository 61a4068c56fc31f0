/*
 * Resumption state for SessionRunner.run. invokeSuspend stores the result, sets the sign bit of
 * label, and calls run with null, null, null, 0 and this continuation.
 */
package unnamed;

public final class SessionRunnerContinuation extends Continuation2 {

    public SharedStateHolder stateHolder;
    public DataSink sink;
    public SessionInfo source;
    public long deadline;
    public int label;
    public Object result;

    public SessionRunnerContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionRunner.run(null, null, null, 0, this);
    }

}
