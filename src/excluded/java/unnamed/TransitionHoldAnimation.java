package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/**
 * Holds the container's view transition open past the wrapped animation's end; the transition is
 * ended only after a container pass that drew no frame, or once the wrapped animation has
 * finished.
 */
public final class TransitionHoldAnimation extends AnimationSet implements Runnable {
    public final ViewGroup container;
    public final View child;
    public boolean ended, pending = true, animationDone;

    public TransitionHoldAnimation(Animation animation, ViewGroup container, View child) {
        // Each animation keeps its own interpolator, so the one wrapped animation runs as it was
        // built.
        super(false /* shareInterpolator */);

        this.container = container;
        this.child = child;

        this.addAnimation(animation);

        // post this to the container so run() is called on its next pass
        container.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation t) {
        // Mark that a frame was drawn, so run() waits for another pass.
        this.pending = true;

        // once the animation is done, keep it going until the view transition has ended
        if (animationDone) {
            // After the wrapped animation finishes, reporting true keeps the view drawing until
            // run() has called endViewTransition.
            return !ended;
        }
        if (!super.getTransformation(currentTime, t)) {
            animationDone = true;
            // Reached once, on the frame where the wrapped animation first reports it is finished.
            ViewAnimations.trackAnimation(container, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation,
            float scale) {
        // Mark that a frame was drawn, so run() waits for another pass.
        this.pending = true;

        // once the animation is done, keep it going until the view transition has ended
        if (animationDone) {
            // Same hold rule as the two-argument overload; both must stay in step.
            return !ended;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            animationDone = true;
            ViewAnimations.trackAnimation(container, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // if still pending just walk through the loop to make
        // sure it gets dispatched again
        if (!animationDone && pending) {
            pending = false;
            container.post(this);
        } else {
            // Ends the transition once drawing has stopped or the wrapped animation is finished;
            // ended then lets getTransformation return false.
            container.endViewTransition(child);
            ended = true;
        }
    }
}
