/*
 * Suspend lambda that sets enabledState to true when any of three flags read from the source
 * states is set, and to false otherwise. create binds a new instance with the same four states to
 * the given continuation. invoke builds one such instance and runs its body once.
 */
package unnamed;

public final class EnabledStateUpdater extends SuspendLambdaBase implements Function2 {

    public final MutableState enabledState;
    public final MutableState firstSource;
    public final MutableState secondSource;
    public final MutableState thirdSource;

    public EnabledStateUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation2 continuation2) {
        super(2, continuation2);
        this.enabledState = mutableState;
        this.firstSource = mutableState2;
        this.secondSource = mutableState3;
        this.thirdSource = mutableState4;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        EnabledStateUpdater updater = new EnabledStateUpdater(
            this.enabledState,
            this.firstSource,
            this.secondSource,
            this.thirdSource,
            completion
        );
        return updater;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        EnabledStateUpdater updater = (EnabledStateUpdater) create((CoroutineScope)coroutineScope, (Continuation2)continuation);
        Unit result = Unit.a;
        // The body never suspends, so its result is not needed and invoke returns Unit.a directly.
        updater.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure delivered as the resume value is thrown here, before enabledState is touched.
        ResultKt.throwIfFailure(value);

        // The || stops at the first true flag, so the later helpers are not called once an earlier
        // one returns true.
        boolean isEnabled = PlayerUiHelpers.getFlag(this.firstSource) || PlayerUiHelpers.getSecondFlag(this.secondSource) || PlayerUiHelpers.getThirdFlag(this.thirdSource);
        Boolean enabledValue = Boolean.valueOf(isEnabled);
        this.enabledState.setValue(enabledValue);
        return Unit.a;
    }
}
