/*
 * Wraps a fragment and behaves as if that fragment has no view: a lookup by id always throws, and
 * isAdded always reports false.
 */
package unnamed;

import android.view.View;

public final class FragmentViewProxy extends FragmentBase {
   public final Fragment fragment;

   public FragmentViewProxy(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final View findViewById(int id) {
      Fragment fragment = this.fragment;
      // The getClass call serves only as a null check on the wrapped fragment before it is used in
      // the message.
      fragment.getClass();
      throw new IllegalStateException("Fragment " + fragment + " does not have a view");
   }

   @Override
   public final boolean isAdded() {
      fragment.getClass();
      return false;
   }
}
