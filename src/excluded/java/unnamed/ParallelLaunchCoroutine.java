/*
 * Coroutine body that starts two child jobs in the scope it is given and returns at once: qw gets
 * state and first, rw gets state and second. create copies the captured values into a new instance
 * and stores the scope in L$0. invoke builds that instance and runs it.
 */
package unnamed;

public final class ParallelLaunchCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final Bw0 $state;
    public final yV0 $first;
    public final lW0 $second;

    public ParallelLaunchCoroutine(Bw0 state, yV0 first, lW0 second, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParallelLaunchCoroutine parallelLaunchCoroutine = new ParallelLaunchCoroutine(this.$state, this.$first, this.$second, continuation);
        parallelLaunchCoroutine.L$0 = obj;
        return parallelLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParallelLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // UNDISPATCHED start runs each child on the current thread until it first suspends, so qw
        // begins before rw is launched.
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        Bw0 state = this.$state;
        CoroutineLauncher.launch(coroutineScope, null, coroutineStart, new qw(state, this.$first, null), 1);
        CoroutineLauncher.launch(coroutineScope, null, coroutineStart, new rw(state, this.$second, null), 1);
        // Neither child is awaited here.
        return Unit.INSTANCE;
    }
}
