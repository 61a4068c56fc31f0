/*
 * Handles an error in a request by moving it to the next source. If there is no next source, or
 * tryAwait returns false, it closes the frame's nodes and tries the next source once more. When
 * that second attempt also fails, the owner finishes the request.
 */
package unnamed;

public final class RetryOnErrorObserver extends ObserverBase {
   public final RequestHost owner;
   public final RequestFrame frame;
   public final RequestSource source;
   public final Object key;

   public RetryOnErrorObserver(RequestHost owner, RequestFrame frame, RequestSource source, Object key) {
      this.owner = owner;
      this.frame = frame;
      this.source = source;
      this.key = key;
   }

   @Override
   public final boolean isCancelled() {
      // Always reports not cancelled.
      return false;
   }

   @Override
   public final void onError(Throwable cause) {
      RequestSource source = this.source;
      RequestHost owner = this.owner;
      RequestFrame frame = this.frame;
      Object key = this.key;

      // Returns at once when tryAwait returns true for the next source, so the frame's nodes are
      // closed only after that first attempt has failed.
      RequestSource nextSource = RequestHost.nextSource(source);
      if(nextSource != null && owner.tryAwait(frame, nextSource, key)) {
         return;
      }

      frame.nodes.close(new ClosedNode(2), 2);

      // The second attempt recomputes the next source from the same original source, after the
      // nodes are closed.
      RequestSource retrySource = RequestHost.nextSource(source);
      if(retrySource == null || !owner.tryAwait(frame, retrySource, key)) {
         owner.afterCompletion(owner.finishState(frame, key));
      }
   }
}
