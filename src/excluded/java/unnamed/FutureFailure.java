/*
 * Holds the Throwable a future failed with; the getClass call rejects a null exception with a
 * NullPointerException before the field is set.
 */
package unnamed;

public final class FutureFailure {

   public static final FutureFailure FAILURE = new FutureFailure(new FailureCause("Failure occurred while trying to finish a future.", 0));
   public final Throwable exception;


   public FutureFailure(Throwable exception) {
      exception.getClass();
      this.exception = exception;
   }
}
