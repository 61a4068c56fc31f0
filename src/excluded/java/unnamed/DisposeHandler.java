/*
 * Disposal callback that, for every kind value, first detaches the subscription and then releases
 * its owner.
 */
package unnamed;

public final class DisposeHandler implements DisposeCallback {
   public final int kind;
   public final ManagedSubscription subscription;

   public DisposeHandler(ManagedSubscription subscription, int kind) {
      this.kind = kind;
      this.subscription = subscription;
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      default:
         ManagedSubscription subscription = this.subscription;
         subscription.detach();
         subscription.owner.release();
      }
   }
}
