/*
 * Calls r1.r with the int and the view, then sets the view's default focus highlight from enabled.
 */
package unnamed;

import android.view.View;

public final class X5 {
    public static final X5 a = new X5();
    
    public void a(View view, int i, boolean enabled) {
        r1.r(i, view);
        view.setDefaultFocusHighlightEnabled(enabled);
    }
}
