/*
 * Animator listener whose behaviour is fixed by kind at construction: kind 0 forwards start,
 * cancel and end to an AnimationCallback held in target, while any other kind treats target as an
 * AnimationState and acts only when the animation ends, finishing that state on the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorDispatchListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final View view;

    public AnimatorDispatchListener(Object obj, View view, int i) {
        this.kind = i;
        this.target = obj;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationCallback) this.target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationCallback) this.target).onEnd();
                return;
            default:
                // The cast assumes a non-zero kind was built with an AnimationState, so a
                // mismatched target fails here with ClassCastException. Progress is forced to 1.0
                // before the state is applied, so applyState sees the completed value.
                AnimationState animationState = (AnimationState) this.target;
                animationState.controller.setProgress(1.0f);
                AnimationHelper.applyState(this.view, animationState);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimationCallback) this.target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
