/*
 * Gesture listener that reports every gesture as handled but acts only on flings. When
 * host.enabled is false, a fling along the axis picked by host.count moves focus through the focus
 * owner's g.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns fling gestures into focus moves along the configured axis.
 */
public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final ExecutionBuilder host;

    public SwipeGestureListener(ExecutionBuilder fragment) {
        this.host = fragment;
    }

    public final boolean onDown(MotionEvent e) {
        return true;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // With enabled true, the fling is consumed without moving focus.
        if (this.host.enabled) {
            return true;
        }
        // Count 1 needs a mostly horizontal fling: velocityX -800 with velocityY 100 passes 2 to
        // g, and velocityX 800 passes 1.
        if (IndirectPointerAxis.sameValue(this.host.count, 1)) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                ((FocusController) ((FocusHost) this.host.parameter).b.getFocusOwner()).g(velocityX > 0.0f ? 1 : 2, false);
            }
        } else if (IndirectPointerAxis.sameValue(this.host.count, 2)) {
            // Count 2 needs a mostly vertical fling: velocityY 500 with velocityX 50 passes 1.
            // Equal magnitudes move nothing on either axis.
            if (Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusController) ((FocusHost) this.host.parameter).b.getFocusOwner()).g(velocityY > 0.0f ? 1 : 2, false);
            }
        }
        return true;
    }

    public final void onLongPress(MotionEvent event) {
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    public final void onShowPress(MotionEvent event) {
    }

    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
