/*
 * A two-parameter coroutine body that scales a target value and stores the result in a shared
 * float reference. create binds the receiver, a FloatScaler, to a fresh copy. invoke runs that
 * copy's invokeSuspend at once with Unit. invokeSuspend writes scale(targetValue) into the
 * reference without suspending.
 */
package unnamed;

public final class AnimateValueLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final FloatRef $target;
    public final float $targetValue;

    public AnimateValueLambda(FloatRef floatRef, float f, Continuation continuation) {
        super(2, continuation);
        this.$target = floatRef;
        this.$targetValue = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnimateValueLambda animateValueLambda = new AnimateValueLambda(this.$target, this.$targetValue, continuation);
        animateValueLambda.L$0 = obj;
        return animateValueLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the receiver kept in L$0 is never
        // shared between invocations.
        AnimateValueLambda animateValueLambda = (AnimateValueLambda) create((FloatScaler) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        animateValueLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(obj);
        FloatScaler floatScaler = (FloatScaler) this.L$0;
        FloatRef floatRef = this.$target;
        // The scaled value leaves only through the shared reference, and the method itself returns
        // Unit.
        floatRef.element = floatScaler.scale(this.$targetValue);
        return Unit.INSTANCE;
    }
}
