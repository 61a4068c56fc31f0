/*
 * Coroutine body that checks whether a host name resolves through NetworkDefaults.dns and
 * completes without suspending. It yields true when the lookup returns, and also when it throws
 * anything other than UnknownHostException.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.net.UnknownHostException;

public final class HostLookupCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String host;

    public HostLookupCheck(String host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the host into a fresh instance and stores the scope; invoke then runs that
        // instance once with Unit.
        HostLookupCheck check = new HostLookupCheck(this.host, completion);
        check.scope = value;
        return check;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HostLookupCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any lookup is attempted.
        ResultKt.throwOnFailure(obj);
        try {
            NetworkDefaults.dns.lookup(this.host);
            obj = Boolean.TRUE;
        } catch (Throwable e) {
            // Caught throwables become a Result failure; for example, a SecurityException leads to
            // true.
            obj = ResultKt.createFailure(e);
        }
        Throwable error = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        // Only an unknown host counts as a failed lookup
        return error != null ? Boolean.valueOf(!(error instanceof UnknownHostException)) : obj;
    }
}
