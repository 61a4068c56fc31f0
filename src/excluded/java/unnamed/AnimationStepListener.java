/*
 * Drives one of two animation jobs, chosen by the constructor and fixed in kind, with owner cast
 * to the matching type on each callback. Kind 0 shows an AnimatedView's view when its animation
 * starts and, unless the animation was cancelled, sets the visibility stored in index when it
 * ends. Kind 1 is shared by the animations of an OverlayAnimator: it reports onStart to the
 * overlay's callback once, counts finished animations, and reports onEnd when every item has
 * finished.
 */
package unnamed;

public final class AnimationStepListener extends AnimationListenerBase {
    public final int kind;
    public final Object owner;
    // kind 0: visibility to apply at the end; kind 1: number of finished animations
    public int index;
    /**
     * For kind 0 this marks a cancelled animation; for kind 1 it marks that onStart was already
     * reported for the current run.
     */
    public boolean ended;

    public AnimationStepListener(AnimatedView animatedView, int i) {
        this.kind = 0;
        this.owner = animatedView;
        this.index = i;
        this.ended = false;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                // Cancelling only sets the flag, so the end callback that follows skips the
                // visibility change.
                this.ended = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                if (!this.ended) {
                    ((AnimatedView) this.owner).view.setVisibility(this.index);
                }
                break;
            default:
                // With three items, the third end makes index 3 equal to the size, which fires
                // onEnd and resets index, ended and the overlay's animating flag so the same
                // listener can count a later run from zero.
                int i2 = this.index + 1;
                this.index = i2;
                OverlayAnimator overlayAnimator = (OverlayAnimator) this.owner;
                if (i2 == overlayAnimator.items.size()) {
                    AnimationCallback animationCallback = overlayAnimator.listener;
                    if (animationCallback != null) {
                        animationCallback.onEnd();
                    }
                    this.index = 0;
                    this.ended = false;
                    overlayAnimator.animating = false;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((AnimatedView) this.owner).view.setVisibility(0);
                break;
            default:
                // Only the first start among the overlay's animations notifies; later starts in
                // the same run are ignored until onAnimationEnd resets the flag.
                if (!this.ended) {
                    this.ended = true;
                    AnimationCallback animationCallback = ((OverlayAnimator) this.owner).listener;
                    if (animationCallback != null) {
                        animationCallback.onStart();
                    }
                }
                break;
        }
    }

    public AnimationStepListener(OverlayAnimator overlayAnimator) {
        this.kind = 1;
        this.owner = overlayAnimator;
        this.ended = false;
        this.index = 0;
    }
}
