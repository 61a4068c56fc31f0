/*
 * Coroutine block that, when run, rethrows a failed result it is resumed with and otherwise calls
 * cancel on the held cacheStore.
 */
package unnamed;

public final class CacheCleanupLambda extends SuspendLambdaBase implements Function2 {
    public final ThrottledDensity cacheStore;

    public CacheCleanupLambda(ThrottledDensity cacheStore, Continuation2 continuation) {
        super(2, continuation);
        this.cacheStore = cacheStore;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CacheCleanupLambda(this.cacheStore, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create, which does not keep its first argument, runs
        // that instance's body with Unit, and returns Unit whatever invokeSuspend returns.
        CacheCleanupLambda lambda = (CacheCleanupLambda) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwIfFailure(result);
        this.cacheStore.cancel();
        return Unit.INSTANCE;
    }
}
