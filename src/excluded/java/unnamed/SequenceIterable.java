/*
 * Adapts an IterableSource to Iterable: each iterator() call returns a new IteratorImpl over the
 * same source.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, ReadOnlyMarker {
    public final IterableSource source;

    public SequenceIterable(IterableSource source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        IterableSource source = this.source;
        return new IteratorImpl(source);
    }
}
