/*
 * Coroutine body that runs the callback when the flag state holds true. invoke builds a fresh copy
 * bound to the given continuation, runs invokeSuspend on it directly and returns Unit without
 * suspending.
 */
package unnamed;

public final class CompletionCallbackJob extends SuspendLambdaBase implements Function2 {
    public final CompletionCallback callback;
    public final MutableState flag;

    public CompletionCallbackJob(CompletionCallback completionCallback, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.callback = completionCallback;
        this.flag = mutableState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CompletionCallbackJob(this.callback, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CompletionCallbackJob completionCallbackJob = (CompletionCallbackJob) create((CoroutineScope) value, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        completionCallbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure($result);
        // Unboxing throws if the state holds null instead of a Boolean.
        boolean booleanValue = ((Boolean) this.flag.getValue()).booleanValue();
        if (booleanValue) {
            CompletionCallback completionCallback = this.callback;
            // A null callback is skipped; a non-null callback must be a CallbackRunner or the cast
            // fails.
            if (completionCallback != null) {
                ((CallbackRunner) completionCallback).run();
            }
        }
        return Unit.INSTANCE;
    }
}
