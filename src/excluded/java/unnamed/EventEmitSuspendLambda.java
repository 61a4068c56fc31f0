/*
 * Two-argument suspend lambda that writes eventName into a PreferenceReader under
 * AppSettings.updateInfoKey. invoke makes a fresh copy through create, stores the reader as its
 * scope, and runs the body at once.
 */
package unnamed;

public final class EventEmitSuspendLambda extends SuspendLambdaBase implements nQ {
    public Object scope;
    public final String eventName;

    public EventEmitSuspendLambda(String eventName, Continuation2 continuation) {
        super(2, continuation);
        this.eventName = eventName;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        EventEmitSuspendLambda lambda = new EventEmitSuspendLambda(this.eventName, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The copy, not this instance, receives the scope, so this object's own scope stays as it
        // was.
        return ((EventEmitSuspendLambda) this.create((PreferenceReader) value, (Continuation2) continuation)).invokeSuspend(K21.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PreferenceReader reader = (PreferenceReader) this.scope;
        Lw suspended = Lw.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(result);
        reader.put(AppSettings.updateInfoKey, this.eventName);
        return K21.a;
    }
}
