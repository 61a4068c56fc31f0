/*
 * Preferences edit step that stores the given bytes, encoded by CryptoBox, under the group key,
 * marks the matched flag true and removes the last-sync entry. invoke builds a fresh copy bound to
 * the MutablePreferences argument and runs its body right away; the body never suspends, so the
 * edit finishes before invoke returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ByteWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final byte[] data;

    public ByteWriteCoroutine(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.data = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ByteWriteCoroutine byteWriteCoroutine = new ByteWriteCoroutine(this.data, continuation);
        // The preferences object arrives as the coroutine's first argument and is kept here for
        // invokeSuspend.
        byteWriteCoroutine.scope = obj;
        return byteWriteCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ByteWriteCoroutine byteWriteCoroutine = (ByteWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        byteWriteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any preference is written.
        ResultKt.throwOnFailure(obj);
        Preferences.Key prefKey = SyncManager.groupKeyPref;
        CryptoBox byteEncoder = CryptoBox.INSTANCE;
        preferences.set(prefKey, byteEncoder.encode(this.data));
        preferences.set(SyncManager.matchedPref, Boolean.TRUE);
        preferences.remove(SyncManager.lastSyncPref);
        return Unit.INSTANCE;
    }
}
