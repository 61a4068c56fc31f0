/*
 * Text error subtype built from a message only, with no cause attached.
 */
package unnamed;

public final class TextException extends TextError {
   public TextException(String message) {
      super(message);
   }
}
