package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body of IptvCache.refreshInBackground: the list download, run on the IO dispatcher. */
public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean force;

    public RefreshJob(Context context, boolean force, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.force = force;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new RefreshJob(this.context, this.force, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            IptvCache.refreshCacheSuspend(this.context, this.force);
        } catch (java.io.IOException e) {
            // A failed refresh keeps the lists already cached.
        }
        return Unit.INSTANCE;
    }
}
