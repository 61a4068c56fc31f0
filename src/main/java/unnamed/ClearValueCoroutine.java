/*
 * Coroutine body that sets the captured MutableState to null and completes without suspending.
 * create makes a fresh instance for the same state, and invoke builds one and runs it with Unit as
 * the resume value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ClearValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $qualityState;

    public ClearValueCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$qualityState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearValueCoroutine(this.$qualityState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        List list = PlayerUiHelpers.aspectRatioOptions;
        // Writing through MutableState notifies Compose readers of the state, which then see null.
        this.$qualityState.setValue(null);
        return Unit.INSTANCE;
    }
}
