/*
 * Immutable path segment holding the x and y of a reflective quadratic command; it is compared,
 * hashed and printed by those two floats.
 */
package unnamed;

public final class ReflectiveQuadToSegment extends PathSegment {
   public final float x;
   public final float y;

   public ReflectiveQuadToSegment(float x, float y) {
      super(1, false, true);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ReflectiveQuadToSegment) {
            ReflectiveQuadToSegment segment = (ReflectiveQuadToSegment)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(this.x, segment.x) == 0 && Float.compare(this.y, segment.y) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash agrees with equals because floatToIntBits also tells 0.0f apart from -0.0f.
      return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
   }

   @Override
   public final String toString() {
      float xValue = this.x;
      float yValue = this.y;
      // Prints text such as ReflectiveQuadTo(x=1.0, y=2.0).
      StringBuilder builder = new StringBuilder("ReflectiveQuadTo(x=");
      builder.append(xValue);
      builder.append(", y=");
      builder.append(yValue);
      builder.append(')');
      return builder.toString();
   }
}
