/*
 * Static helpers that each throw one fixed exception type carrying the given message.
 * failIllegalState declares a Void result but, like the others, never returns normally.
 */
package unnamed;

public abstract class Checks {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void failIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }
}
