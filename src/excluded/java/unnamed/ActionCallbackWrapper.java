/*
 * Ties the wrapped scope's lifetime to a remember callback. When the owner abandons or forgets
 * this object, the scope is cancelled, either through its own cancel method or through
 * ScopeCancellation with a ScopeLeftException. Being remembered does nothing.
 */
package unnamed;

public final class ActionCallbackWrapper implements RememberListener {
   public final ScopeHandle callback;

   public ActionCallbackWrapper(ScopeHandle callback) {
      this.callback = callback;
   }

   @Override
   public final void onAbandoned() {
      ScopeHandle scope = this.callback;
      if(scope instanceof CancellableScope) {
         ((CancellableScope)scope).cancel();
      } else {
         ScopeCancellation.cancel(scope, new ScopeLeftException(1));
      }
   }

   @Override
   public final void onForgotten() {
      ScopeHandle scope = this.callback;
      if(scope instanceof CancellableScope) {
         ((CancellableScope)scope).cancel();
      } else {
         ScopeCancellation.cancel(scope, new ScopeLeftException(1));
      }
   }

   @Override
   public final void onRemembered() {
   }
}
