/*
 * Turns one of several source kinds into an Iterator, with kind choosing how source is read on
 * each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements SequenceWrapper {

    public final int kind;
    public final Object source;

    public IterableAdapter(Function2 function2) {
        // The Function2 constructor always uses kind 2, the builder-function path.
        this.kind = 2;
        this.source = (ListWrapper) function2;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return new WrapperIterator(this);
            case 2:
                return MapSequence.buildIterator((Function2) (ListWrapper) source);
            case 3:
                // Kind 3 hands back the same stored iterator on every call, so a second iteration
                // resumes where the first stopped.
                return (Iterator) source;
            default:
                return new StringIterator((String) source);
        }
    }

    public IterableAdapter(Object obj, int subclass) {
        this.kind = subclass;
        this.source = obj;
    }
}
