/*
 * Runs one of two delayed touch actions for its ForwardingTouchListener, selected by mode. Mode 0
 * only asks the source view's parent, when there is one, not to intercept touches. Any other mode
 * first clears pending callbacks and then tries to start forwarding. It goes ahead only if the
 * view is enabled, is not long-clickable and onForwardingStarted agrees. It then blocks parent
 * interception, sends the view a synthetic event to end its own gesture, and sets forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final int mode;
    public final ForwardingTouchListener owner;

    public TouchInterceptRunnable(ForwardingTouchListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ViewParent parent = this.owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            default:
                ForwardingTouchListener listener = this.owner;
                listener.clearCallbacks();
                View itemView = listener.sourceView;
                if (itemView.isEnabled() && !itemView.isLongClickable() && listener.onForwardingStarted()) {
                    itemView.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = SystemClock.uptimeMillis();
                    // action 3 cancels the gesture on the source view
                    MotionEvent e = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                    itemView.onTouchEvent(e);
                    e.recycle();
                    listener.forwarding = true;
                }
                return;
        }
    }
}
