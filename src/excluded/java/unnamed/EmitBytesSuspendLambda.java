package unnamed;

/**
 * Suspend block that stores a hash of the captured bytes under the group key preference.
 */
public final class EmitBytesSuspendLambda extends SuspendLambda implements Function2 {
    public Object collector;
    public final byte[] data;

    public EmitBytesSuspendLambda(byte[] data, Continuation completion) {
        super(2, completion);
        this.data = data;
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        // Each invocation gets a fresh copy so the collector of one run is never shared with
        // another.
        EmitBytesSuspendLambda copy = new EmitBytesSuspendLambda(this.data, completion);
        copy.collector = collector;
        return copy;
    }

    @Override
    public final Object invoke(Object collector, Object continuationObj) {
        EmitBytesSuspendLambda copy = (EmitBytesSuspendLambda) create((Preferences) collector, (Continuation) continuationObj);
        Unit result = Unit.INSTANCE;
        copy.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        Preferences prefs = (Preferences) this.collector;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before writing, so a failed resume stores nothing.
        PlayerSettings.throwIfFailure(resultObj);
        PrefKey key = SyncManager.groupKeyPref;
        ByteHasher hasher = ByteHasher.INSTANCE;
        prefs.put(key, ByteHasher.hash(this.data));
        return Unit.INSTANCE;
    }
}
