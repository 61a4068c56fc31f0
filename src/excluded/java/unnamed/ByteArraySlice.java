/*
 * A window of a byte array, given by a start offset and a length, exposed as a ByteSequence
 * without copying the bytes. Each accessor adds offset to its index, and substring returns another
 * window over the same array, so later writes to that array show through every view of it.
 * Comparison with other array-backed sequences works on the raw arrays, while any other kind is
 * asked to compare itself.
 */
package unnamed;

public final class ByteArraySlice extends ByteSequence {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        // The range is checked against the array length before any field is set, so a failed check
        // leaves no half-built slice.
        ByteSequences.checkRange(i, i + i2, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final byte byteAt(int i) {
        // Indices are relative to the window: on a slice at offset 5, byteAt(2) reads bytes[7].
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ByteSequence substring(int i, int i2) {
        // The value from checkRange becomes the new slice's length; zero returns the shared EMPTY
        // instead of allocating a new slice.
        int iCheckRange = ByteSequences.checkRange(i, i2, this.length);
        return iCheckRange == 0 ? ByteSequences.EMPTY : new ByteArraySlice(this.bytes, this.offset + i, iCheckRange);
    }

    @Override
    public final void copyTo(int i, byte[] bArr) {
        // Copies i bytes starting at this slice's offset into the start of bArr.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final boolean equalsOther(ByteSequences byteSequences) {
        // A sequence that is neither array type does the comparison itself through its own
        // equalsOther, with this slice as the argument.
        if (!(byteSequences instanceof ArrayByteSequence) && !(byteSequences instanceof ByteArraySlice)) {
            return byteSequences.equalsOther(this);
        }
        int otherSize = byteSequences.size();
        int iSize = this.length;
        if (iSize > otherSize) {
            throw new IllegalArgumentException("Length too large: " + iSize + iSize);
        }
        if (iSize > byteSequences.size()) {
            throw new IllegalArgumentException(UiHelpers.concatIntsAndStrings(iSize, byteSequences.size(), "Ran off end of other: 0, ", ", "));
        }
        boolean z = byteSequences instanceof ArrayByteSequence;
        byte[] bArr = this.bytes;
        int i = this.offset;
        boolean equal;
        if (z) {
            equal = ByteSequences.equalsRange(bArr, i, 0, ((ArrayByteSequence) byteSequences).bytes, iSize);
        } else if (byteSequences instanceof ByteArraySlice) {
            ByteArraySlice byteArraySlice = (ByteArraySlice) byteSequences;
            equal = ByteSequences.equalsRange(bArr, i, byteArraySlice.offset, byteArraySlice.bytes, iSize);
        } else {
            equal = byteSequences.substring(0, iSize).equals(substring(i, iSize + i));
        }
        return equal;
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) {
        byteOutput.write(this.bytes, this.offset, this.length);
    }

    @Override
    public final int partialHash(int i, int i2) {
        return HashUtils.partialHash(i, this.bytes, this.offset, i2);
    }

    @Override
    public final CodedInput newCodedInput() {
        return CodedInputs.newInstance(this.bytes, this.offset, this.length, true);
    }
}
