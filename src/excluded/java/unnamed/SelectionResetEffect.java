/*
 * Coroutine effect that sets resultState to false whenever flagState is false, whether itemsState
 * holds an empty or a non-empty list. Each invoke builds a fresh copy through create and runs it
 * once, with no suspension points.
 */
package unnamed;

import java.util.List;

public final class SelectionResetEffect extends SH0 implements FM {
    public final gc0 $flagState;
    public final gc0 $itemsState;
    public final gc0 $resultState;

    public SelectionResetEffect(gc0 flagState, gc0 itemsState, gc0 resultState, Rs continuation) {
        super(2, continuation);
        this.$flagState = flagState;
        this.$itemsState = itemsState;
        this.$resultState = resultState;
    }

    @Override
    public final Rs create(Object obj, Rs continuation) {
        return new SelectionResetEffect(this.$flagState, this.$itemsState, this.$resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its first argument to Et and runs a new instance, so no state carries over
        // between calls.
        return ((SelectionResetEffect) create((Et) obj, (Rs) obj2)).invokeSuspend(RQ0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ft coroutineSingletons = Ft.COROUTINE_SUSPENDED;
        kl0.v(obj);
        // Both checks require flagState to be false and together cover both list states. The
        // second check reads flagState again, so a value changed between the two reads is seen.
        if (!((Boolean) this.$flagState.getValue()).booleanValue() && !((List) this.$itemsState.getValue()).isEmpty()) {
            this.$resultState.setValue(Boolean.FALSE);
        }
        if (!((Boolean) this.$flagState.getValue()).booleanValue() && ((List) this.$itemsState.getValue()).isEmpty()) {
            this.$resultState.setValue(Boolean.FALSE);
        }
        return RQ0.a;
    }
}
