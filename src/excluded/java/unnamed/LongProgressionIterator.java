/*
 * Iterates an arithmetic progression of longs from first to last by step, returns each value boxed
 * as a Long, and refuses removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, ReadOnlyMarker {
    public final long step;
    public final long end;
    public boolean hasMore;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // The range is empty when first is above last for a positive step, or when first is below
        // last for a zero or negative step.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasMore = z;
        this.next = z ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        long n = this.next;
        // Reaching end clears hasMore but still returns end, and any later call throws. With first
        // 1, last 5 and step 2, it yields 1, 3 and 5.
        if (n == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + n;
        }
        return Long.valueOf(n);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
