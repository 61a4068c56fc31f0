package unnamed;

/**
 * Suspend lambda that stores $code under updateNotifiedCodeKey in the preferences it receives.
 */
public final class IntEmitSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final int $code;
    public Object L$0;

    public IntEmitSuspendLambda(int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.$code = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        IntEmitSuspendLambda intEmitSuspendLambda = new IntEmitSuspendLambda(this.$code, continuation2);
        intEmitSuspendLambda.L$0 = obj;
        return intEmitSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it directly and returns Unit.
        IntEmitSuspendLambda intEmitSuspendLambda = (IntEmitSuspendLambda) create((PreferenceReader) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        intEmitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceReader preferences = (PreferenceReader) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is written.
        AppHelpers.throwIfFailure(obj);
        preferences.putValue(AppSettings.updateNotifiedCodeKey, new Integer(this.$code));
        return Unit.INSTANCE;
    }
}
