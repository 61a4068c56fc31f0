/*
 * Exposes a static int, VALUE, which the class initializer sets to 0.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final int VALUE;

   static {
      VALUE = 0;
      int shared = SharedConstants.VALUE;
   }
}
