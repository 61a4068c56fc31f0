/*
 * An immutable list backed directly by a caller's array, in which only the first length slots are
 * elements. The array reference is stored, not copied, so internalArray hands out that same array.
 * Offset is always 0 and the list is never partial. EMPTY wraps a zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class FixedObjectList
        extends ImmutableList {

    public static final FixedObjectList EMPTY = new FixedObjectList(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public FixedObjectList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        System.arraycopy(this.elements, 0, dest, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // The bound is length, not elements.length, so slots past length are unreachable. A null
        // slot throws instead of being returned.
        MathUtils.checkIndex(i, this.length);
        Objects.requireNonNull(this.elements[i]);
        return this.elements[i];
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
