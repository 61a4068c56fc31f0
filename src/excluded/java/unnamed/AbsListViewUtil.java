/*
 * Static pass-throughs that read and set an AbsListView's selected-child enabled flag by calling
 * the view's own accessors.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class AbsListViewUtil {
   public static boolean getSelectedChildViewEnabled(AbsListView view) {
      return view.isSelectedChildViewEnabled();
   }

   public static void setSelectedChildViewEnabled(AbsListView view, boolean enabled) {
      view.setSelectedChildViewEnabled(enabled);
   }
}
