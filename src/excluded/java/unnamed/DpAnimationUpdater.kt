/*
 * Moves a Dp animatable to the target, either snapping to it or animating through AnimationHelper,
 * and then stores startValue in the state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

suspend fun DpAnimationUpdater(
    animatable: Animatable<Dp, *>,
    targetDp: Float,
    animate: Boolean,
    startValue: DpValue,
    valueState: MutableState<DpValue>
) {
    // If it is already at the target, there is no move and no state reset.
    if (animatable.value != Dp(targetDp)) {

        if (!animate) {
            animatable.snapTo(Dp(targetDp))
        } else {
            val f = valueState.value
            AnimationHelper.animate(animatable, targetDp, f, startValue)
        }

        valueState.value = startValue
    }
}
