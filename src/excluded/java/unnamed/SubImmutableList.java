/*
 * Read-only view over a contiguous window of another FrozenList, starting offset elements in and
 * holding length elements, without copying them. Indices are checked against length, then shifted
 * by offset before the call goes to the source. subList calls the source's subList with shifted
 * bounds instead of wrapping this view.
 */
package unnamed;

public final class SubImmutableList extends FrozenList {
    public final FrozenList source;
    public final transient int offset;
    public final transient int length;

    public SubImmutableList(FrozenList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int totalSize() {
        // Example: source prefix 2, offset 3 and length 4 give 9. That is the exclusive end
        // position of this window in the array that toArrayInternal returns.
        return source.prefixLength() + this.offset + this.length;
    }

    @Override
    public final int prefixLength() {
        return source.prefixLength() + this.offset;
    }

    @Override
    public final Object[] toArrayInternal() {
        return source.toArrayInternal();
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, length);
        return source.get(i + this.offset);
    }

    @Override
    public final FrozenList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, length);
        FrozenList list = this.source;
        int start = this.offset;
        return list.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return length;
    }
}
