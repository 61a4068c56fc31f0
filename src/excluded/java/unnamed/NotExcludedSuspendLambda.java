/*
 * Suspend predicate over a Subject that returns true unless the subject is an ExcludedSubject; it
 * finishes without suspending.
 */
package unnamed;

public final class NotExcludedSuspendLambda extends SuspendLambdaBase implements Function2 {
    public Object L$0;

    public NotExcludedSuspendLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        NotExcludedSuspendLambda notExcludedSuspendLambda = new NotExcludedSuspendLambda(2, continuation2);
        notExcludedSuspendLambda.L$0 = obj;
        return notExcludedSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call binds the subject to a fresh instance through create and evaluates it at once,
        // so instances keep no state between calls.
        return ((NotExcludedSuspendLambda) create((Subject) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        return !((Subject) this.L$0 instanceof ExcludedSubject);
    }
}
