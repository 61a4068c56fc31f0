/*
 * Callback interface with a single method that is handed a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback2 {
    void onBitmap(Bitmap bitmap);
}
