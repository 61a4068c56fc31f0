/*
 * When playing, with a player and not busy, waits the delay and then sets playing to false; the
 * conditions are not rechecked after waiting.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun PlayerStateWatcher(
    delayMillis: Long,
    isPlaying: MutableState<Boolean>,
    player: MutableState<ExoPlayer?>,
    isBusy: MutableState<Boolean>
) {

    if (!isPlaying.value || player.value == null || isBusy.value) return

    delay(delayMillis)

    isPlaying.value = false
}
