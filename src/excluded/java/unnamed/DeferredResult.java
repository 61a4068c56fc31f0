/*
 * Result sink whose closeWithException completes it with a FailedResult built from the cause and
 * returns what completeWith reports. Its await delegates to the base class's awaitResult with the
 * caller's continuation.
 */
package unnamed;

public final class DeferredResult extends ResultSink implements Tagged {
   public final boolean closeWithException(Throwable cause) {
      return super.completeWith(new FailedResult(cause, false));
   }

   @Override
   public final Object await(Continuation2 continuation) {
      Object result = super.awaitResult(continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   public DeferredResult(boolean active) {
      super(active);
   }
}
