/*
 * Presents a wrapped list through the sequential-list API: size, emptiness and range removal go
 * straight to it, and iteration wraps its own list iterator together with this list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class DelegatingSequentialList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final ElementFunction accessor;

    public DelegatingSequentialList(List delegate, ElementFunction accessor) {
        // Calling getClass on a null delegate throws NullPointerException, so construction fails
        // at once.
        delegate.getClass();
        this.delegate = delegate;
        this.accessor = accessor;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new WrappingListIterator(this, this.delegate.listIterator(index), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // The subList view clears the range inside the wrapped list itself.
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
