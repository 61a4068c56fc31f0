/*
 * Cw0 subclass with a HashMap index e. a looks keys up there and returns null when a key is
 * absent. d removes through the superclass first, then from e, and returns what the superclass
 * removed.
 */
package unnamed;

import java.util.HashMap;

public final class NG extends Cw0 {
    public final HashMap e = new HashMap();

    @Override
    public final zw0 a(Object obj) {
        return (zw0) this.e.get(obj);
    }

    @Override
    public final Object d(Object obj) {
        Object removed = super.d(obj);
        this.e.remove(obj);
        return removed;
    }
}
