/*
 * Suspend lambda that sets AppSettings.certificateRegisteredKey to true in the MutablePreferences
 * it receives, then completes without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnableFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    public EnableFlagCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object preferences, Continuation completion) {
        // Each call makes a new instance that holds the given preferences, so one lambda object
        // can be run many times without sharing state.
        EnableFlagCoroutine coroutine = new EnableFlagCoroutine(2, completion);
        coroutine.preferences = preferences;
        return coroutine;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        // Casts the first argument to MutablePreferences; any other type throws ClassCastException
        // here.
        return ((EnableFlagCoroutine)this.create(((MutablePreferences)preferences), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any preference is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences)this.preferences).set(AppSettings.certificateRegisteredKey, Boolean.TRUE);
        // Always returns Unit, never the suspended marker.
        return Unit.INSTANCE;
    }
}
