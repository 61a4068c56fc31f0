/*
 * Declares a buffered byte source that is also a StreamSource and a ReadableByteChannel, and it
 * exposes its Buffer. Callers can check or demand that bytes are available with request, require
 * and exhausted. They can read fixed-width numbers, decimal or hex text, strings, byte arrays and
 * lines, search or compare ahead, skip, peek without consuming, or wrap the source as an
 * InputStream.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends StreamSource, ReadableByteChannel {
    Buffer buffer();

    byte[] readByteArray();

    short readShort() throws EOFException;

    int select(Options options);

    boolean rangeEquals(long offset, ByteString bytes);

    long indexOf(ByteMatcher matcher);

    void skip(long byteCount);

    PeekedSource peek();

    InputStream inputStream();

    boolean exhausted();

    long readDecimalLong() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    boolean request(long byteCount);

    ByteString readByteString(long byteCount);

    String readUtf8Line() throws EOFException;

    void readTo(Buffer sink, long byteCount) throws EOFException;

    byte readByte();

    long readLong() throws EOFException;

    void require(long byteCount);

    String readString(Charset charset);

    int readInt();

    ByteString getBuffer();
}
