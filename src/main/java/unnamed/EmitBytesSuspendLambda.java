/*
 * Suspend lambda that writes the encoded form of a captured byte array into a MutablePreferences
 * under SyncManager.groupKeyPref. invoke builds a fresh copy through create, which binds the
 * preferences as collector, then runs invokeSuspend on that copy and returns Unit. The write
 * completes without suspending.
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

public final class EmitBytesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final byte[] data;

    public EmitBytesSuspendLambda(byte[] data, Continuation completion) {
        super(2, completion);
        this.data = data;
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        EmitBytesSuspendLambda copy = new EmitBytesSuspendLambda(this.data, completion);
        copy.collector = collector;
        return copy;
    }

    @Override
    public final Object invoke(Object collector, Object continuationObj) {
        // The collector must be a MutablePreferences, or the cast throws ClassCastException before
        // anything is written.
        EmitBytesSuspendLambda copy = (EmitBytesSuspendLambda) create((MutablePreferences) collector, (Continuation) continuationObj);
        Unit result = Unit.INSTANCE;
        copy.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        MutablePreferences prefs = (MutablePreferences) this.collector;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the preferences are touched.
        ResultKt.throwOnFailure(resultObj);
        Preferences.Key key = SyncManager.groupKeyPref;
        CryptoBox hasher = CryptoBox.INSTANCE;
        // collector must already be bound by create; on an instance built only by the constructor
        // it is null.
        prefs.set(key, hasher.encode(this.data));
        return Unit.INSTANCE;
    }
}
