/*
 * Static wrappers over Android display-cutout, EdgeEffect and notification-action calls. The
 * EdgeEffect helpers try the newer call first and fall back when it throws: construction drops the
 * AttributeSet, distance reads as 0, and a pull falls back to onPull and returns 0.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

public abstract class PlatformCompat {

  public static Path getCutoutPath(DisplayCutout cutout) {
    return cutout.getCutoutPath();
  }

  public static EdgeEffect createEdgeEffect(Context context) {
    try {
      return new EdgeEffect((Context)context, (AttributeSet)null);
    } catch (Throwable t) {
      return new EdgeEffect((Context)context);
    }
  }

  public static float getEdgeDistance(EdgeEffect edgeEffect) {
    try {
      return edgeEffect.getDistance();
    } catch (Throwable unused) {
      return 0;
    }
  }

  /**
   * Returns 0 on the fallback path because onPull reports no consumed distance.
   */
  public static float onEdgePull(EdgeEffect edgeEffect, float deltaX, float displacement) {
    try {
      return edgeEffect.onPullDistance(deltaX, displacement);
    } catch (Throwable unused) {
      edgeEffect.onPull(deltaX, displacement);
      return 0;
    }
  }

  public static void disableAuthRequired(Notification.Action.Builder actionBuilder) {
    actionBuilder.setAuthenticationRequired(false);
  }
}
