/*
 * Shared byte and charset helpers: a null check that throws NullPointerException with the given
 * message, a long-to-int hash, and a UTF-8 charset and empty byte array set once in the static
 * initializer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static void checkNotNull(Object obj, String str) {
       if (obj == null) {
          throw new NullPointerException(str);
       } else {
          return;
       }
    }

    public static int hashLong(long j) {
       // XORs the high 32 bits into the low ones before truncating, e.g. 0x100000001L gives 1 ^
       // 0x100000001 = 0x100000000, which casts to 0.
       return (int)(j ^ j >>> 32);
    }

    static {
       Charset.forName("US-ASCII");
       UTF_8 = Charset.forName("UTF-8");
       Charset.forName("ISO-8859-1");
       byte[] empty = new byte[0];
       EMPTY_BYTES = empty;
       ByteBuffer.wrap(empty);
       ByteArrayDecoder decoder = new ByteArrayDecoder(empty, 0, 0, false);

       try {
          // Any InvalidBufferException from pushLimit on the empty decoder surfaces as
          // IllegalArgumentException during class initialization.
          decoder.pushLimit(0);
       } catch (InvalidBufferException e) {
          throw new IllegalArgumentException(e);
       }
    }

    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;
}
