/*
 * OutputStream that keeps none of the data and only adds up in count how many bytes were written.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Offset and length are checked against the array before counting. The i3 >= 0 test
        // catches int overflow, for example offset 5 with length Integer.MAX_VALUE.
        if (i >= 0 && i <= bArr.length && i2 >= 0) {
            int i3 = i + i2;
            if (i3 <= bArr.length && i3 >= 0) {
                this.count += i2;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
