/*
 * IllegalStateException whose getMessage returns the string passed to the constructor, which it
 * keeps in its own field.
 */
package unnamed;

// IllegalStateException that reports a fixed message
public final class SaveStateException extends IllegalStateException {

   public final String message;

   public SaveStateException (String s)
   {
      this.message = s;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
