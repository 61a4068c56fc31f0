/*
 * A suspend lambda over three shared states that, when run, may clear hasResults and then returns
 * Unit without ever suspending.
 */
package unnamed;

import java.util.List;

public final class ResetFlagCoroutine extends SuspendLambdaBase implements Function2 {
    public final MutableState isEnabled;
    public final MutableState items;
    public final MutableState hasResults;

    public ResetFlagCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation2 continuation2) {
        super(2, continuation2);
        this.isEnabled = mutableState;
        this.items = mutableState2;
        this.hasResults = mutableState3;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a fresh instance bound to the same three states and the given
        // continuation.
        return new ResetFlagCoroutine(this.isEnabled, this.items, this.hasResults, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope argument is only cast, not stored; the body starts with Unit as its
        // incoming result.
        return ((ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(obj);
        MutableState mutableState = this.isEnabled;
        // The two checks differ only in whether items is empty, so together they clear hasResults
        // whenever isEnabled is false and leave it alone when isEnabled is true.
        if (!((Boolean) mutableState.getValue()).booleanValue() && !((List) this.items.getValue()).isEmpty()) {
            this.hasResults.setValue(Boolean.FALSE);
        }
        if (!((Boolean) mutableState.getValue()).booleanValue() && ((List) this.items.getValue()).isEmpty()) {
            this.hasResults.setValue(Boolean.FALSE);
        }
        return Unit.a;
    }
}
