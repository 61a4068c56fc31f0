/*
 * Drives the animator in an endless linear loop, where the duration parameter is the target value
 * and the time per pass comes from the item count and speed.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Değeri sıfırdan hedefe, liste boyutuna göre hesaplanan sürede, durmadan yeniden canlandırır.
 */
class ProgressAnimation(private val enabled: Boolean, private val duration: Float, private val items: List<Any?>, private val speed: Float, private val animator: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    /** The poster wall's effect (FlowRowContent's LaunchedEffect) runs this. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Nothing runs when enabled is true or the target is not positive.
        if (enabled || duration <= 0f) return
        val dur = duration
        // For example, 11 items at speed 2 give 11 × 2 / 22 = 1 second, which is 1000 ms, while an
        // empty list gives 0 ms.
        val waitMs = ((items.size * speed / 22f) * 1000).toInt()
        animator.snapTo(0f)
        while (true) {
            val target = tween<Float>(waitMs, 0, LinearEasing)
            animator.animateTo(dur, target)
            // Each pass restarts from 0, and the loop ends only when the coroutine is cancelled.
            animator.snapTo(0f)
        }
    }
}
