/*
 * Cancellation handle that ties one back-press callback to its dispatcher; cancel removes the
 * callback from the dispatcher's b collection, and if that callback is the dispatcher's current c,
 * it calls the callback's a() first and then clears c.
 */
package unnamed;

public final class OnBackPressedCancellable implements Cancellable {
   public final BackPressedDispatcher owner;
   public final BackPressedCallback callback;

   public OnBackPressedCancellable(BackPressedDispatcher owner, BackPressedCallback onBackPressedCallback) {
      this.owner = owner;
      Intrinsics.A(onBackPressedCallback, "onBackPressedCallback");
      this.callback = onBackPressedCallback;
   }

   @Override
   public final void cancel() {
      BackPressedDispatcher dispatcher = this.owner;
      dispatcher.b.remove(this.callback);
      if (Intrinsics.q(dispatcher.c, this.callback)) {
         this.callback.a();
         dispatcher.c = null;
      }

      // Next, this handle is unlinked from the callback, and the callback's c hook runs once
      // before being dropped.
      this.callback.b.remove(this);
      Invokable enabledChanged = this.callback.c;
      if (enabledChanged != null) {
         ((Action) enabledChanged).invoke();
      }

      this.callback.c = null;
   }
}
