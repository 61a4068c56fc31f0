/*
 * Callback contract with one method for a thrown error and one for a result, each answering with a
 * boolean.
 */
package unnamed;

public interface ErrorHandler2 {
   boolean handleError(Exception error);

   boolean handleResult(Result result);
}
