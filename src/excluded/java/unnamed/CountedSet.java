/*
 * Set whose final size() returns computeSize(), so subclasses supply the count only through that
 * method.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, CollectionMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
