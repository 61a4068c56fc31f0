/*
 * Logs a failed remote-config fetch as a coroutine body. invoke builds a fresh logger holding the
 * message through create and runs invokeSuspend right away, which checks the incoming result and
 * writes one error line to the log. invokeSuspend never returns the suspended marker, so invoke
 * always returns Unit.
 */
package unnamed;

import android.util.Log;

public final class FetchErrorLogger extends SuspendLambda implements Function2 {
    /**
     * Set only by create and read as a String when the line is logged.
     */
    public Object errorMessage;

    public FetchErrorLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object message, Continuation continuation) {
        FetchErrorLogger loggerContinuation = new FetchErrorLogger(2, continuation);
        loggerContinuation.errorMessage = message;
        return loggerContinuation;
    }

    @Override
    public final Object invoke(Object message, Object continuation) {
        FetchErrorLogger loggerContinuation = (FetchErrorLogger) create((String) message, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loggerContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(result);
        StringBuilder sb = new StringBuilder("Error failing to fetch the remote configs: ");
        sb.append((String) this.errorMessage);
        Log.e("SessionConfigFetcher", sb.toString());
        return Unit.INSTANCE;
    }
}
