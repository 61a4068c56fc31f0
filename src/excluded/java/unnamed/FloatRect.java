/*
 * Immutable float rectangle given by its left, top, right and bottom edges. Points, sizes and
 * offsets travel as a long that packs two float bit patterns, x in the high 32 bits and y in the
 * low 32. contains and translateBy unpack that form, while getCenter, getSize and getTopLeft
 * produce it. intersect, translate and translateBy return new rectangles and leave this one
 * unchanged.
 */
package unnamed;

public final class FloatRect {
   public static final FloatRect Zero = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
   public final float bottom;
   public final float left;
   public final float right;
   public final float top;

   public FloatRect(float f, float f2, float f3, float f4) {
      super();
      this.left = f;
      this.top = f2;
      this.right = f3;
      this.bottom = f4;
   }

   public final boolean contains(long j) {
      float fIntBitsToFloat = Float.intBitsToFloat((int)(j >> 32));
      float fIntBitsToFloat2 = Float.intBitsToFloat((int)(j & 4294967295L));
      // Left and top are inclusive and right and bottom exclusive: for 0,0,10,10 the point (0, 5)
      // is inside and (10, 5) is outside. The non-short-circuit & evaluates every comparison, and
      // any NaN coordinate makes the result false.
      return fIntBitsToFloat >= this.left & fIntBitsToFloat < this.right & fIntBitsToFloat2 >= this.top & fIntBitsToFloat2 < this.bottom;
   }

   public final long getCenter() {
      // Each center coordinate is half the span plus its start: for left 2 and right 6 this gives
      // (6 - 2) / 2 + 2 = 4.
      long j = Float.floatToRawIntBits((this.right - this.left) / 2.0F + this.left);
      // The low half is masked to 32 bits so the sign extension of a negative y float cannot
      // overwrite the x half.
      return j << 32 | Float.floatToRawIntBits((this.bottom - this.top) / 2.0F + this.top) & 4294967295L;
   }

   public final long getSize() {
      long j = Float.floatToRawIntBits(this.right - this.left);
      return j << 32 | Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L;
   }

   public final long getTopLeft() {
      long j = Float.floatToRawIntBits(this.left);
      return j << 32 | Float.floatToRawIntBits(this.top) & 4294967295L;
   }

   public final FloatRect intersect(FloatRect floatRect) {
      // When the rectangles do not overlap, the result has left at or past right (or top at or
      // past bottom), and isEmpty reports true for it.
      return new FloatRect(Math.max(this.left, floatRect.left), Math.max(this.top, floatRect.top), Math.min(this.right, floatRect.right), Math.min(this.bottom, floatRect.bottom));
   }

   public final boolean isEmpty() {
      // A zero-width or zero-height rectangle counts as empty, and so does an inverted one.
      return this.left >= this.right | this.top >= this.bottom;
   }

   public final boolean overlaps(FloatRect floatRect) {
      // Edges that only touch do not count: spans 0..10 and 10..20 fail the strict comparisons and
      // give false.
      return this.left < floatRect.right
              & floatRect.left < this.right
              & this.top < floatRect.bottom
              & floatRect.top < this.bottom;
   }

   public final FloatRect translate(float f, float f2) {
      return new FloatRect(
              this.left + f, this.top + f2, this.right + f, this.bottom + f2);
   }

   /**
    * The packed x offset moves left and right, and the packed y offset moves top and bottom, so
    * the size stays the same.
    */
   public final FloatRect translateBy(long j) {
      float fIntBitsToFloat = Float.intBitsToFloat((int)(j >> 32)) + this.left;
      float fIntBitsToFloat2 = Float.intBitsToFloat((int)(j & 4294967295L)) + this.top;
      float fIntBitsToFloat3 = Float.intBitsToFloat((int)(j >> 32)) + this.right;
      float fIntBitsToFloat4 = Float.intBitsToFloat((int)(j & 4294967295L)) + this.bottom;
      return new FloatRect(fIntBitsToFloat, fIntBitsToFloat2, fIntBitsToFloat3, fIntBitsToFloat4);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatRect)) {
         return false;
      } else if (Float.compare(this.left, ((FloatRect) other).left) != 0) {
         return false;
      } else if (Float.compare(this.top, ((FloatRect) other).top) != 0) {
         return false;
      } else if (Float.compare(this.right, ((FloatRect) other).right) != 0) {
         return false;
      } else {
         return Float.compare(this.bottom, ((FloatRect) other).bottom) == 0;
      }
   }

   @Override
   public final int hashCode() {
      int hashCodeFloatCombine =
              UiHelpers.hashFloatCombine(
                      this.top, Float.floatToIntBits(this.left) * 31 + 0, 31);
      int hashCodeFloatCombine2 =
              UiHelpers.hashFloatCombine(this.right, hashCodeFloatCombine, 31);
      return Float.floatToIntBits(this.bottom) + hashCodeFloatCombine2;
   }

   @Override
   public final String toString() {
      return "Rect.fromLTRB("
              + FloatFormat.toFixed(this.left)
              + ", "
              + FloatFormat.toFixed(this.top)
              + ", "
              + FloatFormat.toFixed(this.right)
              + ", "
              + FloatFormat.toFixed(this.bottom)
              + ")";
   }
}
