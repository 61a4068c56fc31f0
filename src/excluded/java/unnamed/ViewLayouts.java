/*
 * Holds one shared layout-params instance that wraps content in both width and height (-2 is
 * ViewGroup.LayoutParams.WRAP_CONTENT).
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewLayouts {
    public static final ViewGroup.LayoutParams WRAP_CONTENT = new ViewGroup.LayoutParams(-2, -2);
}
