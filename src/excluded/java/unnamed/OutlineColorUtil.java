/*
 * Static helpers that pass a color, given first, to a View's ambient and spot outline shadow
 * setters.
 */
package unnamed;

import android.view.View;

public abstract class OutlineColorUtil {
    public static void setOutlineAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void setOutlineSpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
