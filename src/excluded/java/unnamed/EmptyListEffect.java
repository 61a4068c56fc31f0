/*
 * Coroutine body that, when resumed, checks the item list against a boolean state and calls
 * onEmpty if the condition holds. create builds a fresh copy bound to a new continuation, and
 * invoke runs that copy at once with no suspension point.
 */
package unnamed;

import java.util.List;

public final class EmptyListEffect extends ZS0 implements nQ {

    public final List items;

    public final int minCount;

    public final Action onEmpty;

    public final gR0 stateFlow;

    public EmptyListEffect(List items, int minCount, Action onEmpty, gR0 stateFlow, Continuation3 continuation) {
        super(2, continuation);
        this.items = items;
        this.minCount = minCount;
        this.onEmpty = onEmpty;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        return new EmptyListEffect(this.items, this.minCount, this.onEmpty, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyListEffect) create((Kw) obj, (Continuation3) obj2)).invokeSuspend(K21.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lw suspended = Lw.COROUTINE_SUSPENDED;
        wp0.w(obj);
        // onEmpty fires in two cases: the flag is true and the list has items, or the list is
        // empty while minCount is above zero. An empty list with minCount 0 runs nothing.
        if ((((Boolean) this.stateFlow.getValue()).booleanValue() && !this.items.isEmpty()) || (this.items.isEmpty() && this.minCount > 0)) {
            this.onEmpty.invoke();
        }
        return K21.a;
    }
}
