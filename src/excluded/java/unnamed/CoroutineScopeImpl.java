/*
 * Immutable holder of one Bw value: f returns it and toString prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class CoroutineScopeImpl implements Kw {
    public final Bw coroutineContext;

    public CoroutineScopeImpl(Bw coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final Bw f() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
