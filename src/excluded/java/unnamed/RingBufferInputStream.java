/*
 * Streams the bytes of one stored item out of a circular file. Reading starts just past the item's
 * recorded position and advances through the file; on reaching the file length it continues at
 * offset 16. position and remaining are the only state, and every read moves the first and shrinks
 * the second.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream extends InputStream {
   public final RingBufferFile queue;
   public int position;
   public int remaining;

   public RingBufferInputStream(RingBufferFile var2, ItemBounds var1) {
      this.queue = var2;
      // Starts 4 bytes after the item's recorded position, passed through wrapPosition. remaining
      // is the item length, which caps the total bytes either read method returns.
      this.position = var2.wrapPosition(var1.position + 4);
      this.remaining = var1.length;
   }

   @Override
   public final int read(byte[] var1, int var2, int var3) throws IOException {
      if (var1 == null) {
         throw new NullPointerException("buffer");
      } else if ((var2 | var3) < 0 || var3 > var1.length - var2) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         int var4 = this.remaining;
         if (var4 > 0) {
            if (var3 > var4) {
               var3 = var4;
            }

            int var5 = this.position;
            RingBufferFile var10 = this.queue;
            var5 = var10.wrapPosition(var5);
            int var6 = var10.fileLength;
            RandomAccessFile var8 = var10.file;
            // Crossing the end splits the read into two parts. With fileLength 100, position 90
            // and 20 bytes, 10 bytes come from 90 to 99 and the other 10 from offset 16 onward.
            if (var5 + var3 <= var6) {
               var8.seek((long)var5);
               var8.readFully(var1, var2, var3);
            } else {
               var6 -= var5;
               var8.seek((long)var5);
               var8.readFully(var1, var2, var6);
               var8.seek(16L);
               var8.readFully(var1, var2 + var6, var3 - var6);
            }

            this.position = var10.wrapPosition(this.position + var3);
            this.remaining -= var3;
            return var3;
         } else {
            return -1;
         }
      }
   }

   @Override
   public final int read() throws IOException {
      // Reads one byte at the current position without splitting, then wraps the advanced
      // position. The value is in the range 0 to 255, as RandomAccessFile.read returns it.
      if (this.remaining == 0) {
         return -1;
      } else {
         RingBufferFile var1 = this.queue;
         var1.file.seek((long)this.position);
         int var3 = var1.file.read();
         this.position = var1.wrapPosition(this.position + 1);
         --this.remaining;
         return var3;
      }
   }
}
