/*
 * Exposes the keys of a LinkedMap as a set. Size and contains delegate to the map, and iteration
 * starts a KeyIterator at rootKey. EMPTY uses HandlerKey.DEFAULT as both root key and root value,
 * paired with LinkedMap.EMPTY.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentMapKeys
extends AbstractSet2
implements UrlSanitizer {

    public static final PersistentMapKeys EMPTY;
    public final Object rootKey;
    public final Object rootValue;
    public final LinkedMap map;

    static {
        HandlerKey handlerKey = HandlerKey.DEFAULT;
        EMPTY = new PersistentMapKeys(handlerKey, handlerKey, LinkedMap.EMPTY);
    }

    public PersistentMapKeys(Object rootKey, Object rootValue, LinkedMap map) {
        this.rootKey = rootKey;
        this.rootValue = rootValue;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Reads the map's size field directly, so it always matches the map this set was built on.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.rootKey, this.map);
    }
}
