/*
 * Clears the action bar overlay layout's animation state once its top animator stops: on cancel or
 * on end it drops the stored animator reference and resets the fling flag, so the layout sees no
 * animation running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimatorListener extends AnimatorListenerAdapter {
    public final ActionBarOverlayLayout this$0;

    public ActionBarAnimatorListener(ActionBarOverlayLayout actionBarOverlayLayout) {
        this.this$0 = actionBarOverlayLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel and end do the same reset, so a cancelled animation leaves the layout in the same
        // state as a finished one.
        ActionBarOverlayLayout actionBarOverlayLayout = this.this$0;
        actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
        actionBarOverlayLayout.mAnimatingForFling = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ActionBarOverlayLayout actionBarOverlayLayout = this.this$0;
        actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
        actionBarOverlayLayout.mAnimatingForFling = false;
    }
}
