package unnamed;

import java.net.UnknownHostException;

/**
 * Resolves host in a coroutine and yields a Boolean, without ever suspending.
 */
public final class HostLookupCheck extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final String host;

    public HostLookupCheck(String host, Continuation2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        HostLookupCheck check = new HostLookupCheck(this.host, completion);
        check.scope = value;
        return check;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so scope is never shared between
        // calls.
        return ((HostLookupCheck) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure from the previous resume is rethrown before any lookup starts.
        ResultKt.throwOnFailure(obj);
        try {
            // The lookup's return value is discarded, and only whether it throws matters.
            NetworkClient.dns.lookup(this.host);
            obj = Boolean.TRUE;
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(obj);
        // Only an unknown host counts as a failed lookup
        return error != null ? Boolean.valueOf(!(error instanceof UnknownHostException)) : obj;
    }
}
