/*
 * Abstract base that passes null to its parent constructor and exposes a DEFAULT_VALUE constant of
 * zero.
 */
package unnamed;

public abstract class BaseLocalWrapper extends BaseIdentity implements Marker2 {
   public static final int DEFAULT_VALUE;

   protected BaseLocalWrapper() {
      super(null);
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
