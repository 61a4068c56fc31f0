/*
 * Declares a byte sink that is also a WritableByteChannel and exposes its Buffer. Most write
 * methods return BufferedByteSink, so calls can be chained on one object.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink
extends ByteSink,
WritableByteChannel {
    public BufferedByteSink emitCompleteSegments();

    public BufferedByteSink write(byte[] source);

    public BufferedByteSink write(byte[] source, int offset, int byteCount);

    /**
     * Unlike the other write methods, this returns a long instead of the sink, so a call chain
     * ends here.
     */
    public long writeAll(Source source);

    public BufferedByteSink writeByte(int b);

    public BufferedByteSink writeByteString(ByteString byteString);

    public BufferedByteSink writeDecimalLong(long v);

    public BufferedByteSink writeInt(int i);

    public BufferedByteSink writeLong(long v);

    public BufferedByteSink writeShort(int s);

    public BufferedByteSink writeUtf8(String string);

    public Buffer buffer();

    @Override
    public void flush();

    public BufferedByteSink emit();
}
