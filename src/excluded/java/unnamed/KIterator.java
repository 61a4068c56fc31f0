/*
 * Base class for read-only iterators whose subclasses produce values lazily in computeNext. state
 * is 0 before computing, 1 when nextValue is ready, 2 when exhausted, and 3 while computing.
 * computeNext must set state to 1 (after storing nextValue) or to 2. If it leaves state at 3,
 * hasNext returns false and then throws on the following call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class KIterator implements Iterator, ReadOnlyMarker {
    public Object nextValue;
    public int state;
    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (state) {
            case 0:
                state = 3;
                computeNext();

                if (state == 1) {
                    return true;
                }
                return false;

            case 1:
                return true;

            case 2:
                return false;

            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public final Object next() {
        if (state == 1) {
            state = 0;
            return this.nextValue;
        } else if (state != 2) {
            state = 3;
            computeNext();

            if (state == 1) {
                state = 0;
                return this.nextValue;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
