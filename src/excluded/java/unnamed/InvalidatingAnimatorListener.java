package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * On every animation frame this redraws the parent of holder.I; payload must be a j61.
 */
public final class InvalidatingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MultiTypeHolder connection;
    public final View view;

    public InvalidatingAnimatorListener(MultiTypeHolder multiTypeAdapter, View view) {
        this.connection = multiTypeAdapter;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        j61 holder = (j61) this.connection.payload;
        ((View) holder.I.getParent()).invalidate();
    }
}
