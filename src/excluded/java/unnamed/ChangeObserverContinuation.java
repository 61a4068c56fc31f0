/*
 * Implements a two-argument coroutine lambda that tests whether an OrderedState passed to it is a
 * Hash whose a is no greater than the owner's a. create builds a fresh instance for the same owner
 * and stores the first argument in value. invoke runs that instance's invokeSuspend at once; it
 * never suspends and returns a boxed Boolean.
 */
package unnamed;

public final class ChangeObserverContinuation extends SuspendLambda implements Function2 {
    public final OrderedState owner;
    public Object value;

    public ChangeObserverContinuation(OrderedState owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeObserverContinuation obs = new ChangeObserverContinuation(
                this.owner, continuation
        );
        obs.value = obj;
        return obs;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ChangeObserverContinuation) create(
                (OrderedState) object,
                (Continuation) continuation
        )
        ).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(obj);
        OrderedState owner = (OrderedState) this.value;
        return owner instanceof Hash && owner.a <= this.owner.a;
    }
}
