/*
 * Immutable record of one paragraph's character range, line range and vertical extent. Its helpers
 * shift offsets by the paragraph's top and move character indices between paragraph-local and
 * whole-text numbering.
 */
package unnamed;

public final class ParagraphInfo {
    public final ParagraphStyle paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(
        ParagraphStyle paragraph,
        int startIndex,
        int endIndex,
        int startLineIndex,
        int endLineIndex,
        float top,
        float bottom
    ) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Offset topOffset(Offset currentOffset) {
        // Packs 0 into the high 32 bits and the raw bits of top into the low 32 bits, so only the
        // second coordinate moves, by top.
        return currentOffset.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /**
     * Reads range as a start in the high 32 bits and an end in the low 32 bits, then adds
     * startIndex to both. For example, range (2, 5) with startIndex 10 gives (12, 15). With
     * fullElision, a range equal to TextRange.ZERO is returned unshifted.
     */
    public final long coerceToLine(long range, boolean fullElision) {
        if (fullElision) {
            long zero = TextRange.ZERO;
            if (TextRange.isEqual(range, zero)) return zero;
        }
        int rangeStart = (int) (range >> 32);
        int rangeEnd = (int) (range & 0xffffffffL);
        return RangeUtils.pack(
            rangeStart + startIndex,
            rangeEnd + startIndex
        );
    }

    public final Offset bottomOffset(Offset currentOffset) {
        // Uses the negated top, not bottom, so this undoes topOffset.
        float offset = -top;
        return currentOffset.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
    }

    public final int toLineRelative(int index) {
        // Bounds index by startIndex and endIndex, then makes it paragraph-local. For example,
        // startIndex 10, endIndex 20 and index 15 give 5.
        int paragraphIndex = MathUtils.coerceIn(index, startIndex, endIndex);
        return paragraphIndex - startIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParagraphInfo)) return false;
        ParagraphInfo other = (ParagraphInfo) o;

        if (!paragraph.equals(other.paragraph)) return false;
        if (startIndex != other.startIndex) return false;
        if (endIndex != other.endIndex) return false;
        if (startLineIndex != other.startLineIndex) return false;
        if (endLineIndex != other.endLineIndex) return false;
        // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(top, other.top) != 0) return false;
        return Float.compare(bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int result = paragraph.hashCode();
        result = 31 * result + startIndex;
        result = 31 * result + endIndex;
        result = 31 * result + startLineIndex;
        result = 31 * result + endLineIndex;
        result = 31 * result + Float.floatToIntBits(top);
        result = 31 * result + Float.floatToIntBits(bottom);
        return result;
    }

    @Override
    public final String toString() {
      return "ParagraphInfo(paragraph=" + paragraph + ", " +
        "startIndex=" + startIndex + ", endIndex=" + endIndex + ", startLineIndex=" + startLineIndex + ", " +
        "endLineIndex=" + endLineIndex + ", top=" + top + ", bottom=" + bottom + ')';
    }
}
