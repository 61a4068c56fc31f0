/*
 * Wraps one bitmap-decoding request in a Callable. Mode selects how input is read: 0 treats it as
 * a byte array, any other mode as a Uri, and each goes with the loader to a static
 * DataSourceBitmapLoader helper.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable {
   public final Object input;
   public final int mode;
   public final DataSourceBitmapLoader loader;

   public BitmapLoadTask(DataSourceBitmapLoader var1, Object var2, int var3) {
      this.mode = var3;
      this.loader = var1;
      this.input = var2;
   }

   @Override
   public final Object call() throws ParserException {
      switch(this.mode){
         default:
            // Any nonzero mode casts input to Uri, so a byte-array input with the wrong mode fails
            // with ClassCastException.
            return DataSourceBitmapLoader.c(this.loader, (Uri)this.input);
         case 0:
            return DataSourceBitmapLoader.a(this.loader, (byte[])this.input);
      }
   }
}
