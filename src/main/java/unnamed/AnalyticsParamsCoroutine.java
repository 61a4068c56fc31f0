/*
 * A suspend lambda that edits a MutablePreferences store. It writes the captured item id under
 * SyncManager.groupKeyPref and the public key under SyncManager.accountUidPref, sets
 * SyncManager.matchedPref to true and removes SyncManager.lastSyncPref. create builds a new
 * instance with the same captured strings and stores the preferences argument in L$0. invoke then
 * runs that instance's body straight through, because the body never returns the suspended marker.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnalyticsParamsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver slot: holds the MutablePreferences that create stores, which invokeSuspend reads
     * back. It stays null on an instance that create did not build.
     */
    public Object L$0;
    public final String $itemId;
    public final String $publicKey;

    public AnalyticsParamsCoroutine(String string, String string2, Continuation continuation2) {
        super(2, continuation2);
        this.$itemId = string;
        this.$publicKey = string2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        AnalyticsParamsCoroutine analyticsParamsCoroutine = new AnalyticsParamsCoroutine(this.$itemId, this.$publicKey, continuation2);
        analyticsParamsCoroutine.L$0 = object;
        return analyticsParamsCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Both casts assume the caller passes a MutablePreferences and a Continuation; any other
        // type throws ClassCastException here before anything is written.
        AnalyticsParamsCoroutine coroutine = (AnalyticsParamsCoroutine) this.create((MutablePreferences) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        MutablePreferences preferenceReader = (MutablePreferences) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so no preference changes if the
        // previous step failed.
        ResultKt.throwOnFailure(object);
        preferenceReader.set(SyncManager.groupKeyPref, this.$itemId);
        preferenceReader.set(SyncManager.matchedPref, Boolean.TRUE);
        preferenceReader.set(SyncManager.accountUidPref, this.$publicKey);
        preferenceReader.remove(SyncManager.lastSyncPref);
        return Unit.INSTANCE;
    }
}
