/*
 * Singleton that reports an AnimatorSet's total duration after rejecting a null set through the
 * parameter check.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetDuration {

   public static final AnimatorSetDuration INSTANCE = new AnimatorSetDuration();


   public final long totalDuration(AnimatorSet animatorSet) {
      Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
      return animatorSet.getTotalDuration();
   }
}
