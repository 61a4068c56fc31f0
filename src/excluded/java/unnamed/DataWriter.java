/*
 * Closeable writer of numbered fields; writeDouble takes the value before the field number, and
 * writeFixed32 takes no field number.
 */
package unnamed;

import java.io.Closeable;

public interface DataWriter extends Closeable {
   void writeBytes(int field, byte[] value);

   void writeDouble(double value, int field);

   void writeFixed32(int value);

   void writeInt64(int field, long value);

   void writeString(int field, String value);
}
