/*
 * Resets genre selection as a coroutine body. invokeSuspend rethrows a failed resume value, clears
 * GenreStore, and sets its selected genre and sort states to null, finishing without suspending.
 * invoke builds a fresh instance through create and runs it once with Unit.
 */
package unnamed;

public final class ClearSessionLambda extends SuspendLambdaBase implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSessionLambda clearSessionLambda = (ClearSessionLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearSessionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        GenreStore.clear(null);
        MutableState mutableState = GenreStore.selectedGenre;
        mutableState.setValue(null);
        GenreStore.selectedSort.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance with arity 2, matching Function2.
        return new ClearSessionLambda(2, continuation);
    }

    public ClearSessionLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
