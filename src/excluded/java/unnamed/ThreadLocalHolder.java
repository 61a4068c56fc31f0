/*
 * Exposes a static int, VALUE, set to 0 when the class initializes.
 */
package unnamed;

public abstract class ThreadLocalHolder {
   public static final int VALUE;

   static {
      VALUE = 0;
      new ThreadLocal<>();
   }
}
