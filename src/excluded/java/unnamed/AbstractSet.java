/*
 * Gives set subclasses value equality and an order-free hash based only on their elements. Two
 * sets are equal when their sizes match and this set contains every element of the other. The hash
 * is the sum of the element hashes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSet extends AbstractCollection implements Set {
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        boolean isSet = other instanceof Set;
        boolean result = false;
        if (!isSet) {
            return false;
        }
        Set set = (Set) other;
        Intrinsics.o(set, "other");
        // Because the sizes are compared first, a containsAll check in one direction is enough:
        // {1,2} against {1,2,3} fails on size before any lookup.
        return size() == set.size() ? containsAll((Collection) set) : result;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Null elements add 0, so {1, null} hashes the same as {1}; int overflow just wraps.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
