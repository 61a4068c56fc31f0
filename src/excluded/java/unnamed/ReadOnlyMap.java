/*
 * An abstract Map whose four mutators throw UnsupportedOperationException and whose reads rest on
 * ReadOnlyMapImpl. size and isEmpty read its count field; entrySet and keySet return a MapSetView
 * in mode 0 or 1, and values returns a MapValuesView, each a fresh view per call. containsValue,
 * hashCode and toString are built on entrySet. Every method that casts this to ReadOnlyMapImpl
 * fails with ClassCastException in any other subclass.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, BaseTag {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object value) {
        // A linear scan that stops at the first entry whose value vZ.j accepts against the
        // argument; an empty map returns false without creating an iterator.
        Set entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator iterator = entrySet.iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!vZ.j(((Map.Entry) iterator.next()).getValue(), value));
        return true;
    }

    @Override
    public final Set entrySet() {
        return new MapSetView((ReadOnlyMapImpl) this, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        ReadOnlyMapImpl self = (ReadOnlyMapImpl) this;
        Map map = (Map) other;
        int size2 = map.size();
        int i = self.count;
        // Sizes are compared first, so maps of different sizes fail without any lookups.
        if (i != size2) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (entry != null) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object obj = get(key);
                    // When get returns null, containsKey must also hold, so a key absent from this
                    // map never matches an entry of the other map whose value is null.
                    if (!vZ.j(value, obj) || (obj == null && !containsKey(key))) {
                        return false;
                    }
                } else {
                    // A null entry in the other map's entry set makes the maps unequal.
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((ReadOnlyMapImpl) this).count == 0;
    }

    @Override
    public final Set keySet() {
        return new MapSetView((ReadOnlyMapImpl) this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((ReadOnlyMapImpl) this).count;
    }

    @Override
    public final String toString() {
        return or.B0(entrySet(), ", ", "{", "}", new SwitchLambda(this, 1), 24);
    }

    @Override
    public final Collection values() {
        return new MapValuesView((ReadOnlyMapImpl) this);
    }
}
