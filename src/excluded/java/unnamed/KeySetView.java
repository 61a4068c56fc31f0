/*
 * A Set view over the keys of an IndexedMap. Reads, removals and clear go straight to the map, so
 * changes show in both the view and the map, while add and addAll throw
 * UnsupportedOperationException. Iteration uses an IndexedMapIterator starting at index 0.
 * hashCode, retainAll and toArray walk the keys by index through keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {

    public final IndexedMap map;

    public KeySetView(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object object) {
        IndexedMap map = this.map;
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Keys are distinct, so an equal count plus containment of every element of the
                // other set means this set holds nothing extra.
                if (map.size == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // elements that cannot be compared make the sets unequal
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SimpleIndexedMap base = this.map;
        int hash = 0;
        // Sums the key hashes, counting null as 0, so the result does not depend on order and
        // equal sets hash alike.
        for(int i = base.size - 1; i >= 0; --i) {
            Object element = base.keyAt(i);
            hash += (element == null ? 0 : element.hashCode());
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object object) {
        SimpleIndexedMap base = this.map;
        // A negative index means the key is absent; the method then returns false and leaves the
        // map unchanged.
        int i = base.indexOfKey(object);
        if(i >= 0) {
            base.removeAt(i);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleIndexedMap base = this.map;
        int count = base.size;
        // Walks from the last index down, so each removal happens behind the cursor. For example,
        // keys a, b, c with the collection {b} remove c at 2, keep b and remove a at 0; the size
        // goes from 3 to 1 and the method returns true.
        for(int i = count - 1; i >= 0; --i) {
            if(!collection.contains(base.keyAt(i))) {
                base.removeAt(i);
            }
        }
        // Returns true only when at least one key was removed.
        return count != base.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        SimpleIndexedMap base = this.map;
        int count = base.size;
        Object[] result = new Object[count];
        for(int i = 0; i < count; ++i) {
            result[i] = base.keyAt(i);
        }
        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap base = this.map;
        int count = base.size;
        // A too-small array is replaced by one of the same component type and exact size. A larger
        // array gets null just after the last key; for example, length 5 with 3 keys sets index 3
        // to null.
        if(array.length < count) {
            array = (Object[])Array.newInstance(array.getClass().getComponentType(), count);
        }
        for(int i = 0; i < count; ++i) {
            array[i] = base.keyAt(i);
        }
        if(array.length > count) {
            array[count] = null;
        }
        return array;
    }
}
