/*
 * Waits three seconds, then logs the subtitle tracks through PlayerUiHelpers if this player is
 * still the current one.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private suspend inline fun releasePlayerAfterDelay(
    exoPlayer: ExoPlayer,
    player: MutableState<ExoPlayer?>,
    subtitles: MutableState<*>,
    sources: MutableState<*>
) {
    delay(3000L)
    // Identity comparison: logging is skipped for a player that was swapped or cleared during the
    // wait.
    if (player.value === exoPlayer) {
        PlayerUiHelpers.logSubtitleTracks(subtitles, sources, exoPlayer)
    }
}
