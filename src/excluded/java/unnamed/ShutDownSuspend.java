/*
 * Suspend lambda that maps a ShutDownState to whether it is ShutDown. Each invoke creates a fresh
 * instance holding the state in result and runs it at once with Unit.
 */
package unnamed;

public final class ShutDownSuspend
extends SuspendLambda
implements Function2 {
    public Object result;

    public ShutDownSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the comparison.
        PlayerSettings.throwIfFailure(object);
        return (ShutDownState)this.result == ShutDownState.ShutDown;
    }

    @Override
    public final Continuation create( Object object,  Continuation continuation) {
        ShutDownSuspend lambda = new ShutDownSuspend(2, continuation);
        lambda.result = object;
        return lambda;
    }

    @Override
    public final Object invoke( Object state,  Object continuation) {
        // A fresh instance per call keeps result from leaking between calls.
        return ((ShutDownSuspend) this.create((ShutDownState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
