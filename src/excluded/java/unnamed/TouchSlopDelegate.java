/*
 * Extends a view's touch area: a down inside the given bounds starts a press, and that press's
 * events go to the delegate view. Coordinates are remapped for the delegate before dispatch.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that begin inside the given bounds to delegateView. Once a press starts, later
 * events stay with the delegate until a cancel or the next down.
 */
public final class TouchSlopDelegate extends TouchDelegate {
    public final Rect delegateBounds;
    public final View delegateView;
    public final Rect expandedBounds;
    public boolean pressed;
    public final int touchSlop;
    public final Rect touchBounds;

    public TouchSlopDelegate(Rect bounds, Rect delegateBounds, View delegateView) {
        super(bounds, delegateView);
        this.delegateView = delegateView;
        // The slop is the platform's scaled touch-slop distance for this context.
        this.touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        this.touchBounds = new Rect();
        this.expandedBounds = new Rect();
        this.delegateBounds = new Rect();
        touchBounds.set(bounds);
        expandedBounds.set(bounds);
        // A negative inset grows the rectangle by the slop on every side. For example, bounds
        // (10,10,50,50) with a slop of 8 become (2,2,58,58).
        expandedBounds.inset(-this.touchSlop, -this.touchSlop);
        this.delegateBounds.set(delegateBounds);
    }

    @Override // android.view.TouchDelegate
    public final boolean onTouchEvent(MotionEvent event) {
        boolean contained = true;
        boolean sendToDelegate = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean hit = true;
        // The standard MotionEvent action codes apply: 0 down, 1 up, 2 move, 3 cancel. Any other
        // value, such as a pointer action, is not forwarded.
        switch (event.getAction()) {
            case 0:
                if (touchBounds.contains(x, y)) {
                    pressed = true;
                    break;
                }
                pressed = false;
                hit = false;
                break;
            case 1:
            case 2:
                // Up and move are forwarded only during a press. Leaving the slop-expanded bounds
                // clears contained.
                boolean hit2 = pressed;
                if (hit2) {
                    if (!expandedBounds.contains(x, y)) {
                        contained = false;
                    }
                }
                hit = hit2;
                break;
            case 3:
                // A cancel is forwarded only if a press was active, and it always ends the press.
                hit = pressed;
                pressed = false;
                break;
            default:
                hit = false;
                break;
        }
        if (hit) {
            Rect delegateRect = this.delegateBounds;
            View delegate = this.delegateView;
            // If the point is outside the expanded bounds or inside delegateBounds, it is made
            // relative to delegateBounds' top-left. If it is inside the expanded bounds but
            // outside delegateBounds, it is moved to the delegate's centre. This changes the
            // caller's event in place.
            if (!contained || delegateRect.contains(x, y)) {
                event.setLocation(x - delegateRect.left, y - delegateRect.top);
            } else {
                event.setLocation(delegate.getWidth() / 2, delegate.getHeight() / 2);
            }
            sendToDelegate = delegate.dispatchTouchEvent(event);
        }
        return sendToDelegate;
    }
}
