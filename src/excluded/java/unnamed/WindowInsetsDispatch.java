/*
 * Static helpers that send a View's window-insets calls straight to the platform: one dispatches
 * insets through the view, one applies them to the view itself, and one requests a new insets
 * pass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatch {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        int i = InsetsCompat.version;
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
