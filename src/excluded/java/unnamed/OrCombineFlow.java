/*
 * Coroutine body that sets the result state to the logical OR of two boolean states. create copies
 * the three state references into a fresh instance, invoke builds one and runs its invokeSuspend
 * directly, and the body finishes without ever suspending.
 */
package unnamed;

import java.util.List;

public final class OrCombineFlow  extends SuspendLambda implements Function2 {

    public final MutableState2 result;
    public final MutableState2 first;
    public final MutableState2 second;

    public OrCombineFlow(MutableState2 result, MutableState2 first, MutableState2 second, Continuation continuation) {
       super(2, continuation);
       this.result = result;
       this.first = first;
       this.second = second;
    }

 @Override
 public final Continuation create(Object value, Continuation continuation) {
       MutableState2 firstState = this.first;
       MutableState2 secondState = this.second;
       return  new OrCombineFlow(result, firstState, secondState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
       OrCombineFlow flow =  (OrCombineFlow) this.create((CoroutineScope)scope, (Continuation)continuation);
       Object unit = Unit.a;
       // The body's return value is discarded, so invoke always yields Unit.
       flow.invokeSuspend(unit);
       return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
       CoroutineSingletons suspended =  CoroutineSingletons.COROUTINE_SUSPENDED;
       PlayerSettings.v(state);
       MutableState2 firstState = this.first;
        List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
        // Because || short-circuits, second is not read when first holds true; both values are
        // unboxed from Boolean.
        Boolean combined = (Boolean)firstState.getValue() ||
              (Boolean)second.getValue();
       this.result.setValue(combined);
       return Unit.a;
    }
}
