/*
 * Clears a status message after seven seconds, but only if at the moment of the call a message
 * exists, a player is set, no error is present and the visible flag is true. These conditions are
 * checked once, before the delay, and are not checked again.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class PlayerErrorAutoClear(
    private val state: MutableStateFlow<String?>,
    private val playerFlow: MutableStateFlow<ExoPlayer?>,
    private val errorFlow: MutableStateFlow<String?>,
    private val visibleFlow: MutableStateFlow<Boolean>
) {
    suspend fun run() {
        val message = state.value
        val hasPlayer = playerFlow.value != null
        val noError = errorFlow.value == null
        val isReady = visibleFlow.value
        if (message != null && hasPlayer && noError && isReady) {
            delay(7_000L)
            state.value = null
        }
    }
}
