/*
 * Runs one of two actions on the host activity, chosen by an integer code. Code 0 refreshes the
 * options menu. Any other code runs the activity's pending action and ignores two framework
 * exceptions, matched by their exact message text.
 */
package unnamed;

// Runs either an options menu refresh or a guarded action on the host activity
public final class ActivityRunnable implements Runnable {

   public final int action;
   public final HostActivity activity;

   public ActivityRunnable (HostActivity activity, int action)
   {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run()
   {
      switch (action) {
         case 0:
            this.activity.invalidateOptionsMenu();
            return;
         default:
         {
            HostActivity activity = this.activity;
            try {
               // Any IllegalStateException or NullPointerException whose message differs from the
               // one checked is rethrown, not swallowed.
               ActivityHelper.performPendingAction(activity);
            } catch (IllegalStateException ise) {
               if (!Intrinsics.areEqual(ise.getMessage(), "Can not perform this action after onSaveInstanceState"))
                  throw ise;
            } catch (NullPointerException npe) {
               if (!Intrinsics.areEqual(npe.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"))
                  throw npe;
            }
            return;
         }
      }
   }
}
