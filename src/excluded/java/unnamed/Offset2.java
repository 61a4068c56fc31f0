/*
 * Packs a 2-D float offset into one long, with x in the high 32 bits and y in the low 32 bits as
 * raw float bits. Arithmetic works on that packed form by unpacking, computing in float and
 * repacking. The instance wrapper only carries the long; its equality, hashing and printing
 * delegate to the static helpers.
 */
package unnamed;

public final class Offset2 {
   public final long packedValue;

   public Offset2(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Mask bit 1 keeps the packed x, otherwise x becomes 0. Mask bit 2 keeps the packed y,
    * otherwise the passed y is used. For example, mask 3 returns the same offset, and mask 1 keeps
    * x but takes the new y.
    */
   public static long copy(long packed, float y, int mask) {
      float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(packed >> 32)) : 0.0F;
      float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(packed & 4294967295L)) : y;
      return (long)Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
   }

   public static final boolean areEqual(long first, long second) {
      // Compares raw bits, so 0.0 and -0.0 differ and identical NaN patterns match, unlike float
      // ==.
      return first == second;
   }

   public static final float getMagnitude(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(packed & 4294967295L));
      return (float)Math.sqrt((double)(x * x + y * y));
   }

   public static int hashPacked(long packed) {
      // Folds the high word into the low word with XOR, the same scheme as Long.hashCode.
      return (int)(packed ^ packed >>> 32);
   }

   public static final long minus(long first, long second) {
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 4294967295L)) - Float.intBitsToFloat((int)(second & 4294967295L));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long plus(long first, long second) {
      float x = Float.intBitsToFloat((int)(first >> 32));
      x += Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 4294967295L));
      y += Float.intBitsToFloat((int)(second & 4294967295L));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long times(long packed, float factor) {
      float x = Float.intBitsToFloat((int)(packed >> 32)) * factor;
      float y = Float.intBitsToFloat((int)(packed & 4294967295L)) * factor;
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static String describe(long packed) {
      // A fixed bit pattern, checked under a mask, marks the unspecified offset; every other value
      // prints both components.
      if ((packed & 9223372034707292159L) != 9205357640488583168L) {
         float x = Float.intBitsToFloat((int)(packed >> 32));
         float y = Float.intBitsToFloat((int)(packed & 4294967295L));
         return "Offset(" + KeyCodeMapper.formatFloat(x) + ", " + KeyCodeMapper.formatFloat(y) + ")";
      } else {
         return "Offset.Unspecified";
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Offset2 && this.packedValue == ((Offset2)other).packedValue) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return hashPacked(this.packedValue);
   }

   @Override
   public final String toString() {
      return describe(this.packedValue);
   }
}
