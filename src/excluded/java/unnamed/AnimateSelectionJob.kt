/*
 * Moves a Dp animatable to its target, either jumping straight there or animating when invert is
 * set, then records the selected value in the shared state holder.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class AnimateSelectionJob(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetDp: Dp,
    private val invert: Boolean,
    private val selected: DpValue,
    private val stateHolder: MutableState<DpValue>
) {
    suspend operator fun invoke() {
        val current = animatable.value
        // When already at the target, invoke returns early, so stateHolder keeps its old value.
        if (current == targetDp) return
        
        if (!invert) {
            animatable.snapTo(targetDp)
        } else {
            animateBetween(animatable, targetDp, stateHolder.value, selected)
        }
        stateHolder.value = selected
    }
}
