/*
 * Collection view whose size, emptiness and clearing act directly on the delegate, while iteration
 * wraps the delegate's iterator with transformer.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class TransformedCollection extends AbstractCollection {

    public final Collection delegate;
    public final ValueTransformer transformer;

    public TransformedCollection(Collection collection, ValueTransformer valueTransformer) {
        // Fails with NullPointerException on a null collection; the transformer is not checked
        // until iterator is called.
        collection.getClass();
        this.delegate = collection;
        this.transformer = valueTransformer;
    }

    public final void clear() {
        this.delegate.clear();
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        ValueTransformer transformer = this.transformer;
        transformer.getClass();
        // Members inherited from AbstractCollection, such as contains, go through this iterator
        // and see transformed values.
        return new TransformedIterator(it, transformer);
    }

    public final int size() {
        return this.delegate.size();
    }
}
