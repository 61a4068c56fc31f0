/*
 * Connects a child node to its host during failure handling. It always reports that it acts while
 * cancelling. It hands child failures to the host's onChildFailure, and on error it notifies the
 * delegate of the parent host's failure.
 */
package unnamed;

public final class RequestSource extends ObserverBase implements ChildLink {

   public final ChildNode delegate;

   public RequestSource(ChildNode childNode) {
      this.delegate = childNode;
   }

   @Override
   public final boolean isOnCancelling() {
      return true;
   }

   @Override
   public final boolean shouldCatch(Throwable th) {
      return getHost().onChildFailure(th);
   }

   @Override
   public final void onError(Throwable th) {
      RequestHost requestHost = getHost();
      // The delegate must really be a RequestHost at runtime, or this cast throws
      // ClassCastException.
      RequestHost requestHost2 = (RequestHost) this.delegate;
      requestHost2.onParentFailure(requestHost);
   }
}
