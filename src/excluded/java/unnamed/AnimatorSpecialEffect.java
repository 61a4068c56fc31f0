/*
 * Runs a fragment transition through an AnimatorSet kept in the animatorSet field. onStart fills
 * that field from the animation info, unless the fragment's visibility does not change. onProgress
 * seeks the set to match a back gesture, and onCommit starts it. onStart must run first: onCommit
 * and onProgress call getClass() on the field, so a set that was never loaded throws
 * NullPointerException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

public final class AnimatorSpecialEffect extends SpecialEffect {
   public AnimatorSet animatorSet;
   public final AnimationInfo animationInfo;

   public AnimatorSpecialEffect(AnimationInfo animationInfo) {
      this.animationInfo = animationInfo;
   }

   @Override
   public final void onCommit(ViewGroup container) {
      Intrinsics.checkNotNullParameter(container, "container");
      AnimatorSet animatorSet = this.animatorSet;
      animatorSet.getClass();
      animatorSet.start();
      Log.isLoggable("FragmentManager", 2);
   }

   @Override
   public final void onProgress(BackEventCompat backEvent, ViewGroup container) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      Intrinsics.checkNotNullParameter(container, "container");
      AnimatorSet animatorSet = this.animatorSet;
      animatorSet.getClass();
      // On API 34 and above the set is sought to the gesture's progress, short of either end, so
      // the seek alone never finishes the animation.
      if (Build.VERSION.SDK_INT >= 34) {
         long totalDuration = AnimatorSetDuration.INSTANCE.totalDuration(animatorSet);
         // Worked example: with a total of 300 ms, progress 0.5 gives 150; progress 0 gives 0,
         // raised to 1; progress 1 gives 300, lowered to 299.
         long time = (long) (backEvent.getProgress() * totalDuration);
         if (time == 0L) {
            time = 1L;
         }
         if (time == totalDuration) {
            time = totalDuration - 1;
         }
         AnimatorSetController.INSTANCE.seekAnimation(animatorSet, time);
      }
   }

   @Override
   public final void onStart(ViewGroup container) {
      Intrinsics.checkNotNullParameter(container, "container");
      AnimationInfo animationInfo = this.animationInfo;
      // Returning here leaves animatorSet as it was, which is null if no earlier call set it.
      if (animationInfo.isVisibilityUnchanged()) {
         return;
      }

      Context context = container.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      AnimationOrAnimator animation = animationInfo.getAnimation(context);
      AnimatorSet animator;
      if (animation != null) {
         // The cast requires the loaded animator to be an AnimatorSet; any other Animator type
         // throws ClassCastException.
         animator = (AnimatorSet)animation.animator;
      } else {
         animator = null;
      }

      this.animatorSet = animator;
   }
}
