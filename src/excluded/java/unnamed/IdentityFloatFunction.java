/*
 * Float transform that returns its input unchanged, for places that need a no-op mapping.
 */
package unnamed;

public final class IdentityFloatFunction implements FloatTransform {
   @Override
   public final float transform(float value) {
      return value;
   }
}
