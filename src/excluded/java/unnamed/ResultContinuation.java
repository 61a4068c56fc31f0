package unnamed;

/**
 * Continuation frame for a suspending FlowHelper.run call.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit flags a resume so run reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // Reports the resumed run's result, or COROUTINE_SUSPENDED if it suspends again.
        return FlowHelper.run(null, null, this);
    }
}
