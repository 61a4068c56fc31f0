/*
 * DataStore preferences edit block that writes the int given at construction under
 * AppSettings.updateNotifiedCodeKey. invoke binds the MutablePreferences to a fresh copy made by
 * create, which carries the same code, runs it at once and returns Unit; the block never suspends.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IntEmitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $code;
    public Object L$0;

    public IntEmitSuspendLambda(int i, Continuation continuation2) {
        super(2, continuation2);
        this.$code = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        IntEmitSuspendLambda intEmitSuspendLambda = new IntEmitSuspendLambda(this.$code, continuation2);
        intEmitSuspendLambda.L$0 = obj;
        return intEmitSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntEmitSuspendLambda intEmitSuspendLambda = (IntEmitSuspendLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        intEmitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // L$0 is set only by create, so invokeSuspend must run on an instance that create
        // returned.
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For a code of 42 the key then holds 42, replacing any earlier value.
        preferences.set(AppSettings.updateNotifiedCodeKey, Integer.valueOf(this.$code));
        return Unit.INSTANCE;
    }
}
