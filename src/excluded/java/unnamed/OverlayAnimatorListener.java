/*
 * Resets the overlay layout's C to null and q to false whenever an animation it listens to ends or
 * is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {

    public final ActionBarOverlayLayout overlayLayout;

    public OverlayAnimatorListener(ActionBarOverlayLayout overlayLayout) {
        super();
        this.overlayLayout = overlayLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.overlayLayout.C = null;
        this.overlayLayout.q = false;
    }

    /**
     * A cancelled Animator also calls onAnimationEnd, so this reset runs twice; running it twice
     * changes nothing.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        this.overlayLayout.C = null;
        this.overlayLayout.q = false;
    }
}
