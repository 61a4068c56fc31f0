/*
 * Lazily yields the source iterator's elements that pass a test, looking one element ahead and
 * caching it until next() takes it. Mode 0 tests each element with a Predicate. Mode 1 walks the
 * first set of a SetIntersectionView and keeps elements that its second set contains. hasNext()
 * does the search and moves the state field; next() calls hasNext() first, so callers may use
 * next() alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// state: 1 = element ready, 2 = not ready, 3 = done, 4 = failed
public final class FilteringIterator extends AbstractStateIterator {
    public Object nextElement;
    public int state = 2;
    public int mode;
    public Iterator source;
    public Object predicate;

    public FilteringIterator() {
        super(0);
    }

    public FilteringIterator(Iterator iterator, Predicate predicate) {
        this();
        this.mode = 0;
        this.source = iterator;
        this.predicate = predicate;
    }

    public FilteringIterator(SetIntersectionView view) {
        this();
        this.mode = 1;
        this.predicate = view;
        this.source = view.set1.iterator();
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        boolean hasNext = false;
        // If a hasNext() call threw midway it left state 4, so later calls fail here instead of
        // returning a half-found element.
        Preconditions.checkState(state != 4);
        int ordinal = EnumOrdinals.ordinal(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                // The state is marked failed before searching, and only a finished search
                // overwrites it with 3 or 1.
                this.state = 4;
                Object element;
                computeNext: {
                    search: switch (this.mode) {
                        case 0:
                            do {
                                Iterator source = this.source;
                                if (!source.hasNext()) {
                                    this.state = 3;
                                    break search;
                                }
                                element = source.next();
                            } while (!((Predicate) this.predicate).apply(element));
                            break computeNext;
                        default:
                            do {
                                Iterator source = this.source;
                                if (!source.hasNext()) {
                                    this.state = 3;
                                    break search;
                                }
                                element = source.next();
                            } while (!((SetIntersectionView) this.predicate).set2.contains(element));
                            break computeNext;
                    }
                    // Reached only after the source ran out: state is 3 and no element is cached.
                    element = null;
                }
                this.nextElement = element;
                if (this.state != 3) {
                    this.state = 1;
                    hasNext = true;
                }
            }
            return hasNext;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The state goes back to not ready, and the cached reference is cleared so the iterator
        // stops holding the returned element.
        this.state = 2;
        Object next = this.nextElement;
        this.nextElement = null;
        return next;
    }
}
