/*
 * Unchecked exception carrying a message together with the underlying cause passed to its
 * constructor.
 */
package unnamed;

public final class ChainedException extends RuntimeException {
   public ChainedException(String message, Throwable cause) {
      super(message, cause);
   }
}
