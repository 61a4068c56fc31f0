/*
 * Animates the owner's secondary state from zero to a given target at a constant linear speed,
 * repeating a set number of times or forever. A null target does nothing. Each run's duration
 * comes from the target and the owner's speed converted to pixels through the layout density.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil

class RestartTimerJob(private val owner: RestartTimer) {
    suspend fun run(value: Float?) {
        if (value == null) {
            return
        }
        val repeat = owner.repeatCount
        val target = value
        val startOffset = owner.startOffset
        val visibilityThresholdInt = owner.frameCount
        val force = owner.speed

        // Duration follows from the distance and the speed in pixels per millisecond.
        val singleRun = AnimationSpec2(
            owner
                .resolveLayout()
                .density
                .toPixels(force)
                .let { delta ->
                    ceil(target / (abs(delta) / 1000f)).toInt()
                },
            visibilityThresholdInt,
            Easings.linear,
        )

        // Works out to frameCount minus startOffset, e.g. 300 and 100 give a delay of 200.
        val delay = ((-visibilityThresholdInt + startOffset) * -1).toLong()
        // A repeat count of Int.MAX_VALUE means endless repetition.
        val animationSpec = if (repeat == Int.MAX_VALUE) {
            repeatForever(singleRun, initialStartOffset = delay)
        } else {
            RepeatingAnimation(
                iterations = repeat,
                animation = singleRun,
                repeatMode = Easing.Restart,
                initialStartOffset = delay,
            )
        }

        // Snapping to zero first and again in finally leaves the state at zero whether the
        // animation ends, fails or is cancelled.
        owner.secondaryState.snapTo(0f)
        try {
            owner.secondaryState.animateTo(target, animationSpec)
        } finally {
            owner.secondaryState.snapTo(0f)
        }
    }
}
