/*
 * Resumption state for LocalStore.fetch. invokeSuspend stores the result, sets the sign bit of
 * label while keeping its low bits, and calls fetch again with the store, false and this
 * continuation.
 */
package unnamed;

public final class LocalStoreContinuation extends Continuation2 {

    public final LocalStore store;
    public LocalStore currentStore;
    public boolean flag;
    public StoreSnapshot snapshot;
    public int label;
    public Object result;

    public LocalStoreContinuation(LocalStore store, SuspendContinuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return LocalStore.fetch(store, false, this);
    }

}
