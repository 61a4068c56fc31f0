/*
 * Turns each animation frame's float value into an alpha for target fields c and d, then calls
 * invalidate on target.s.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final hK target;

    public AlphaAnimatorListener(hK hKVar) {
        this.target = hKVar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Truncates rather than rounds: 0.5 × 255 = 127.5 becomes 127.
        int floatValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
        this.target.c.setAlpha(floatValue);
        this.target.d.setAlpha(floatValue);
        this.target.s.invalidate();
    }
}
