/*
 * create() copies the script into a fresh instance and keeps the Preferences argument as its
 * scope, and invoke() builds that instance and runs invokeSuspend at once, so the write is
 * finished before invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that stores {@link #script} under {@code PrefKeys.KEY} in the given preferences.
 */
public final class ScriptInjectCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create(); invokeSuspend casts it to Preferences, so running invokeSuspend on an
     * instance that create() did not make ends in a NullPointerException.
     */
    public Object scope;

    public final String script;

    public ScriptInjectCoroutine(String script, Continuation continuation) {
        super(2, continuation);
        this.script = script;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ScriptInjectCoroutine coroutine = new ScriptInjectCoroutine(this.script, (Continuation)continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ScriptInjectCoroutine coroutine = (ScriptInjectCoroutine) create((Preferences) preferences, (Continuation<?>) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(result);

        Preferences prefs = (Preferences) this.scope;
        // There is no suspension point, so the lambda completes in one step and returns Unit
        // rather than the suspended marker.
        prefs.putString(PrefKeys.KEY, this.script);

        return Unit.INSTANCE;
    }
}
