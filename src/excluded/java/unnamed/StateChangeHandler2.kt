/*
 * When the loader's current target is this destination, progress is animated back to zero over the
 * remaining share of the transition's duration. Otherwise any pending transition is handed to the
 * block runner.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class StateChangeHandler2(
    private val state: LoaderState,
    private val scope: Destination,
    private val viewModel: TransitionModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val current = state.currentTarget.value
        if (current == this.scope) {
            // Nanoseconds become milliseconds; e.g. progress 0.5 of a 400 ms duration gives a 200
            // ms tween, truncated to Int.
            val totalDelay = viewModel.durationNanos.value / 1_000_000L
            val progress = state.progress.floatValue
            val delayTime = tween<Float>(durationMillis = (totalDelay * state.progress.floatValue).toInt())
            animate(
                initialValue = progress,
                targetValue = 0f,
                animationSpec = delayTime,
                block = AnimationStep(scope = scope, loaderState = state, coordinator = this.scope, flags = 1),
            )
            return
        }

        state.transition?.let { transition ->
            BlockRunner.run(state.runner, TransitionAction(null, null, state, transition, this.scope))
        }
    }
}
