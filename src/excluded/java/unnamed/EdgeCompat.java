/*
 * Wraps edge-effect calls and two other platform calls. The edge-effect helpers give callers a
 * usable result when the newer platform method is missing or throws, by falling back to an older
 * form.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

public abstract class EdgeCompat {

    public static EdgeEffect createEdgeEffect(Context context) {
        // Falls back to the single-argument constructor if the two-argument one throws.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            // Reports 0 when the distance cannot be read.
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float f10, float f11) {
        try {
            // On failure the older onPull is applied and 0 is returned as the distance consumed.
            return edgeEffect.onPullDistance(f10, f11);
        } catch (Throwable th) {
            edgeEffect.onPull(f10, f11);
            return 0.0f;
        }
    }

    public static Path getCutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    public static void disableAuthRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
