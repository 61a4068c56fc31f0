/*
 * Holds the busy flag set for five seconds while a player is present.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlayerStateCoroutine(
    private val isBusy: MutableState<Boolean>,
    private val playerState: MutableState<ExoPlayer?>
) {
    suspend fun run() {
        isBusy.value = true
        if (playerState.value == null) {
            // With no player, isBusy is cleared at once.
            isBusy.value = false
            return
        }
        // If the coroutine is cancelled during this delay, the reset below does not run.
        delay(5_000L)
        isBusy.value = false

    }
}
