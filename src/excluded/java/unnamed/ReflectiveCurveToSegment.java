/*
 * Path segment holding two points, (x1, y1) and (x2, y2), for a reflective curve command. It
 * provides value equality, hashing and a text form over the four coordinates. The base constructor
 * receives fixed arguments shared by every instance.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
      super(2, true, false);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof ReflectiveCurveToSegment)) {
         return false;
      } else {
         ReflectiveCurveToSegment segment = (ReflectiveCurveToSegment)other;
         // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0. Equal segments therefore
         // also hash alike, since hashCode uses the float bits.
         if(Float.compare(this.x1, segment.x1) != 0) {
            return false;
         } else if(Float.compare(this.y1, segment.y1) != 0) {
            return false;
         } else if(Float.compare(this.x2, segment.x2) != 0) {
            return false;
         } else if(Float.compare(this.y2, segment.y2) != 0) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Folds x1, y1, x2 and y2 in order with multiplier 31, adding y2's bits last without a
      // multiply.
      return Float.floatToIntBits(this.y2) + UiHelpers.hashFloatCombine(this.x2, UiHelpers.hashFloatCombine(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ReflectiveCurveTo(x1=");
      builder.append(this.x1);
      builder.append("");
      builder.append(this.y1);
      builder.append("");
      builder.append(this.x2);
      builder.append("");
      return GeneralUtils.appendFloatChar(builder, this.y2, ')');
   }
}
