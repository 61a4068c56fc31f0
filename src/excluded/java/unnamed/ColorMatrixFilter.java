/*
 * Wraps an Android ColorFilter and compares wrappers by their color matrix values. getColorMatrix
 * reads the matrix from a ColorMatrixColorFilter once and caches it in colorMatrix. equals and
 * hashCode both go through that cached extraction, while toString prints only whatever is already
 * cached.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilterHolder {

   /**
    * Cache for the extracted matrix values; null until getColorMatrix succeeds, unless a caller
    * assigns it directly since it is public.
    */
   public float[] colorMatrix;

   public ColorMatrixFilter(ColorFilter colorFilter) {
      super(colorFilter);
   }

   public final float[] getColorMatrix() {
      float[] fArr = this.colorMatrix;
      if (fArr != null) {
         return fArr;
      }
      ColorFilter colorFilter = this.colorFilter;
      // ColorMatrixColorFilter.getColorMatrix exists only from API level 26, so other filter types
      // and older versions fall through to the exception.
      if ((colorFilter instanceof ColorMatrixColorFilter) && 26 <= Build.VERSION.SDK_INT) {
         ColorMatrix colorMatrix = new ColorMatrix();
         ((ColorMatrixColorFilter) colorFilter).getColorMatrix(colorMatrix);
         float[] fArr2 = colorMatrix.getArray();
         this.colorMatrix = fArr2;
         return fArr2;
      }
      throw new IllegalArgumentException("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
   }

   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof ColorMatrixFilter)) {
         return false;
      }
      // Each side's getColorMatrix can throw IllegalArgumentException, and equals lets that
      // propagate.
      return Arrays.equals(getColorMatrix(), ((ColorMatrixFilter) object).getColorMatrix());
   }

   public final int hashCode() {
      // Extracts the matrix like equals does, and returns 0 where extraction is unsupported.
      float[] colorMatrix;
      try {
         colorMatrix = getColorMatrix();
      } catch (IllegalArgumentException e) {
         colorMatrix = null;
      }
      if (colorMatrix != null) {
         return Arrays.hashCode(colorMatrix);
      }
      return 0;
   }

   public final String toString() {
      // Reads the field rather than calling getColorMatrix, so it shows "null" until an extraction
      // has run.
      StringBuilder stringBuilder = new StringBuilder("ColorMatrixColorFilter(colorMatrix=").append(this.colorMatrix == null ? "null" : "ColorMatrix(values=" + Arrays.toString(this.colorMatrix) + ')');
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
