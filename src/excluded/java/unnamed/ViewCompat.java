/*
 * Static pass-throughs that read a View's state description and dispatch window insets to it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompat {

   public static CharSequence stateDescription(View view) {
      return view.getStateDescription();
   }

   public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
      return view.dispatchApplyWindowInsets(insets);
   }
}
