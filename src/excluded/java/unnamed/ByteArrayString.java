/*
 * Wraps a whole byte array as a byte string of the ByteStringBase family, reading bytes, size,
 * slices and hashes straight from that array. Slicing returns the shared EMPTY instance for a
 * zero-length range and otherwise a ByteSlice over the same array, so the array is shared and must
 * not change afterwards. Equality compares contents with other array strings and slices, and hands
 * any other kind back to that value's own comparison.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ByteArrayString extends ByteStringBase {
    public final byte[] bytes;

    public ByteArrayString(byte[] bytes) {
        // getClass() is called only so that a null array throws NullPointerException here, before
        // it is stored.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteStringBase substring(int i, int i2) {
        byte[] bytes = this.bytes;
        // checkRange gives the length of i..i2 within the array; for i = 2 and i2 = 5 the slice
        // starts at 2 with length 3.
        int length = ByteStringBase.checkRange(i, i2, bytes.length);
        return length == 0 ? ByteStringBase.EMPTY : new ByteSlice(bytes, i, length);
    }

    @Override
    public final void writeTo(ByteWriter byteWriter) {
        byte[] bytes = this.bytes;
        byteWriter.writeBytes(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsOther(ByteStringBase byteStringBase) {
        boolean isArrayString = byteStringBase instanceof ByteArrayString;
        byte[] bytes = this.bytes;
        if (isArrayString) {
            // Two whole-array strings are equal exactly when their arrays hold the same bytes in
            // the same order.
            return Arrays.equals(bytes, ((ByteArrayString) byteStringBase).bytes);
        }
        boolean isSlice = byteStringBase instanceof ByteSlice;
        if (!isSlice) {
            // For any other kind of byte string the comparison is reversed, letting that type
            // decide.
            return byteStringBase.equalsOther(this);
        }
        int end = ((ByteSlice) byteStringBase).end;
        int size = bytes.length;
        if (size > end) {
            throw new IllegalArgumentException("Length too large: " + size + size);
        }
        if (size > end) {
            throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + ((ByteSlice) byteStringBase).end);
        }
        boolean equal = isArrayString
                ? ByteStringBase.equalsRange(bytes, 0, 0, ((ByteArrayString) byteStringBase).bytes, size)
                : isSlice
                ? ByteStringBase.equalsRange(bytes, 0, ((ByteSlice) byteStringBase).offset, ((ByteSlice) byteStringBase).bytes, size)
                : byteStringBase.substring(0, size).equals(substring(0, size));
        return equal;
    }

    @Override
    public final int partialHash(int h, int length) {
        Charset charset = ByteEncoding.CHARSET;
        for (int i = 0; i < length; i++) {
            // Folds the first length bytes into h with the 31 multiplier, using signed byte
            // values; for h = 0 and bytes 1, 2 it gives 1 * 31 + 2 = 33.
            h = h * 31 + this.bytes[i];
        }
        return h;
    }
}
