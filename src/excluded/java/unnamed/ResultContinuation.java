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
        FlowHelper.run(null, null, this);
        // Always reports suspension; the real result is delivered through the resumed run.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
