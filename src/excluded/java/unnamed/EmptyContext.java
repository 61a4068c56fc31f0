/*
 * Represents a coroutine context with no elements, shared as one instance.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Folding visits nothing, so initial comes back unchanged; likewise get returns null, minusKey
     * returns this, and plus returns the other context as is.
     */
    @Override // unnamed.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override // unnamed.CoroutineContext
    public final ContextElement get(ContextKey key) {
        hV.A(key, "key");
        return null;
    }

    /**
     * Every instance hashes to 0 and prints as EmptyCoroutineContext.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext minusKey(ContextKey key) {
        hV.A(key, "key");
        return this;
    }

    @Override // unnamed.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        hV.A(coroutineContext, "context");
        return coroutineContext;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
