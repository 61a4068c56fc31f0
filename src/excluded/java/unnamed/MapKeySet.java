/*
 * A Set view over the keys of a BuilderMap. Every query and mutation goes to the backing map, so
 * changes made through the set show in the map and the reverse. The bulk add, remove and retain
 * operations call the map's checkMutable once before handing off to the inherited CountedSet
 * logic. EMPTY wraps BuilderMap.EMPTY, and the no-argument constructor wraps a new map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends CountedSet implements Serializable {
    public final BuilderMap backing;

    public static final MapKeySet EMPTY;

    static {
        BuilderMap builderMap = BuilderMap.EMPTY;
        EMPTY = new MapKeySet(BuilderMap.EMPTY);
    }

    public MapKeySet(BuilderMap backing) {
        super();
        RuntimeChecks.checkParamNotNull(backing, "backing");
        this.backing = backing;
    }

    public MapKeySet() {
        this(new BuilderMap());
    }

    @Override
    public final int computeSize() {
        return this.backing.size;
    }

    @Override
    public final boolean add(Object element) {
        // A non-negative result from addKey is reported as an insertion.
        return this.backing.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        RuntimeChecks.checkParamNotNull(elements, "elements");
        this.backing.checkMutable();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new BuilderMapIterator(this.backing, 1);
    }

    @Override
    public final boolean remove(Object element) {
        BuilderMap builderMap = this.backing;
        builderMap.checkMutable();
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = builderMap.findKey(element);
        if (index < 0) {
            return false;
        }
        builderMap.removeKeyAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        RuntimeChecks.checkParamNotNull(elements, "elements");
        this.backing.checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        RuntimeChecks.checkParamNotNull(elements, "elements");
        this.backing.checkMutable();
        return super.retainAll(elements);
    }
}
