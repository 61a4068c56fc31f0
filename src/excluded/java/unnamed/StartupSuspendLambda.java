/*
 * Runs a one-step coroutine body that clears the category in `GenreStore`. `invoke` builds a fresh
 * instance through `create` and runs its body at once, returning `Unit`.
 */
package unnamed;

public final class StartupSuspendLambda extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Always passes arity 2, whatever the arguments.
        return new StartupSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final StartupSuspendLambda startupSuspendLambda = (StartupSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        startupSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is changed.
        ResultKt.throwOnFailure(o);
        GenreStore.setCategory(null);
        return Unit.INSTANCE;
    }

    public StartupSuspendLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
