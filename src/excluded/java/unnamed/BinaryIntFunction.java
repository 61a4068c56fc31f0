/*
 * A BiFunction whose kind picks the target: 0 calls CacheOptions.a, any other value calls
 * Combiner.a, and the result is cast to Integer, so a non-Integer result throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.BiFunction;

public final class BinaryIntFunction implements BiFunction {
    public final int kind;

    public BinaryIntFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return (Integer) CacheOptions.a.invoke(obj, obj2);
            default:
                return (Integer) Combiner.a.invoke(obj, obj2);
        }
    }
}
