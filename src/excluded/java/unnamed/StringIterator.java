/*
 * Wraps another iterator and casts each element to String on next, while refusing removal; source
 * must be assigned before use.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator source;

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
