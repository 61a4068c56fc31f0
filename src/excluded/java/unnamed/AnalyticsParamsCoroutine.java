package unnamed;

public final class AnalyticsParamsCoroutine extends SuspendLambdaBase implements Function2 {
    public Object L$0;
    public final String $itemId;
    public final String $publicKey;

    public AnalyticsParamsCoroutine(String string, String string2, Continuation2 continuation2) {
        super(2, continuation2);
        this.$itemId = string;
        this.$publicKey = string2;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        AnalyticsParamsCoroutine analyticsParamsCoroutine = new AnalyticsParamsCoroutine(this.$itemId, this.$publicKey, continuation2);
        // L$0 holds the receiver that invokeSuspend later reads as the PreferenceReader.
        analyticsParamsCoroutine.L$0 = object;
        return analyticsParamsCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Creates a fresh instance bound to this receiver and runs it at once, always returning
        // Unit.
        AnalyticsParamsCoroutine coroutine = (AnalyticsParamsCoroutine) this.create((PreferenceReader) receiver, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        PreferenceReader preferenceReader = (PreferenceReader) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any preference is written.
        AppHelpers.throwIfFailure(object);
        preferenceReader.put(SyncPrefKeys.groupKeyPref, this.$itemId);
        preferenceReader.put(SyncPrefKeys.matchedPref, Boolean.TRUE);
        preferenceReader.put(SyncPrefKeys.accountUidPref, this.$publicKey);
        // The last-sync entry is cleared only after the group, matched flag and account uid are
        // written.
        preferenceReader.remove(SyncPrefKeys.lastSyncPref);
        return Unit.INSTANCE;
    }
}
