/*
 * Presents a SortedSet view holding only the elements of the wrapped sorted set that the predicate
 * accepts. Range views wrap the matching range of the underlying set with the same predicate, so
 * filtering stays lazy and nothing is copied. first scans forward from the smallest element, and
 * last walks backward from the largest. comparator comes straight from the underlying set.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends SetWrapper implements SortedSet {
    public FilteredSortedSet(Set unfiltered, Predicate2 predicate) {
        super(unfiltered, predicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        // The unfiltered set must be a SortedSet for this cast; the constructor accepts any Set.
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Iterator iterator = this.unfiltered.iterator();
        // The getClass calls work as null checks and fail with NullPointerException before the
        // scan starts.
        iterator.getClass();
        Predicate2 predicate = this.predicate;
        predicate.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        // Reached when the set is empty or no element passes the predicate.
        throw new NoSuchElementException();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // Each rejected element shrinks the view to the elements strictly below it. When nothing
        // matches, last() on the final empty headSet throws NoSuchElementException, which ends the
        // loop.
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }
}
