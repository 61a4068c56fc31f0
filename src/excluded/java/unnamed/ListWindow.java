/*
 * Read-only, random-access view of the range from offset up to end of a backing list, with no
 * copying of elements. get shifts the requested index by offset after checking it against the
 * window size. subList builds a new window directly over the backing list rather than nesting
 * windows.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListWindow extends BaseReadOnlyList implements RandomAccess {
    public final BaseReadOnlyList list;
    public final int offset;
    public final int size;

    public ListWindow(BaseReadOnlyList list, int offset, int end) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.offset = offset;
        // The range is checked against the backing list's size only at construction.
        StateFlowFactory.checkRange(offset, end, list.getSize());
        this.size = end - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int currentSize = this.size;
        if (index < 0 || index >= currentSize) {
            throw new IndexOutOfBoundsException(
                    StringUtils2.buildIndexMessage(index, currentSize, "index: ", ", size: "));
        }
        // Example: with offset 3 and size 4, get(2) maps to list.get(5), and get(4) throws.
        return this.list.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        StateFlowFactory.checkRange(fromIndex, toIndex, this.size);
        BaseReadOnlyList sourceList = this.list;
        int windowStart = this.offset;
        // Example: on that window, subList(1, 3) gives a window over the backing list from 4 to 6.
        return new ListWindow(sourceList, fromIndex + windowStart, windowStart + toIndex);
    }
}
