/*
 * Drives a float animation from the state's current offset to the target's anchor position,
 * feeding each frame to the drag scope.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

/** Animates the offset of [event] to the anchor of [target], starting with velocity [end]. */
internal suspend fun <T> FloatAnimationCoroutine(
    layout: AnchoredDragScope,
    animatable: DraggableAnchors<T>,
    target: T,
    event: AnchoredDraggableState<T>,
    end: Float
) {
    val targetOffset = animatable.positionOf(target)
    // A target without an anchor gives NaN, so nothing animates.
    if (!targetOffset.isNaN()) {
        // An unset offset starts from zero, e.g. offset NaN and anchor 300 animate 0 to 300.
        var prev = if (event.offset.isNaN()) 0f else event.offset
        animate(prev, targetOffset, end, event.animationSpec()) { value, velocity ->
            layout.dragTo(value, velocity)
            prev = value
        }
    }
}
