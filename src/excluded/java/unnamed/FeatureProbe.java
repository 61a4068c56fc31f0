/*
 * A base probe whose defaults report no events supported and nothing enabled.
 */
package unnamed;

public abstract class FeatureProbe {

   public boolean supports(int[] events) {
      return false;
   }

   public boolean isEnabled() {
      return false;
   }
}
