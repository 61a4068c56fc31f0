/*
 * Immutable view over a window of another immutable list. It keeps the source, a start offset and
 * a length, and shifts every index by the offset instead of copying elements. Because the backing
 * array is the source's, arrayStart and arrayEnd are positions in that shared array.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase source;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(ImmutableListBase immutableListBase, int i, int i2) {
        super(1);
        Objects.requireNonNull(immutableListBase);
        this.source = immutableListBase;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final int arrayEnd() {
        // Example: offset 2 and size 3 over a source that starts at array index 4 give a start of
        // 6 and an end of 9.
        return this.offset + this.size + this.source.arrayStart();
    }

    @Override
    public final int arrayStart() {
        return this.offset + this.source.arrayStart();
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's size, not the source's, so index 3 on a size-3
        // view fails even when the source has more elements.
        RangeUtils.checkIndex(i, this.size);
        return this.source.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableListBase subListUnchecked(int i, int i2) {
        // Bounds are checked against this view and then shifted: subList(1, 2) on a view at offset
        // 2 asks the source for subList(3, 4).
        RangeUtils.checkRange(i, i2, this.size);
        int i3 = this.offset;
        return (ImmutableListBase) this.source.subList(i + i3, i2 + i3);
    }

    @Override
    public final List subList(int i, int i2) {
        return subListUnchecked(i, i2);
    }
}
