package unnamed;

import android.animation.AnimatorSet;

/**
 * Stateless wrapper over AnimatorSet seek and reverse, used through INSTANCE.
 */
public final class AnimatorSetController {
    public static final AnimatorSetController INSTANCE = new AnimatorSetController();

    public final void seekAnimation(AnimatorSet animatorSet, long seekTo) {
        animatorSet.setCurrentPlayTime(seekTo);
    }

    public final void reverseAnimation(AnimatorSet animatorSet) {
        animatorSet.reverse();
    }
}
