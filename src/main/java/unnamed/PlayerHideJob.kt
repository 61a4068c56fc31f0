/*
 * Hides the player controls after three seconds if they are visible, a player is set and the
 * slider is not being dragged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend inline fun hidePlayerControls(
    controlsVisible: MutableState<Boolean>,
    player: MutableState<ExoPlayer?>,
    isSliderDragging: MutableState<Boolean>
) {
    if (!controlsVisible.value || player.value == null || isSliderDragging.value) return

    // The conditions are not checked again after this wait.
    delay(3000L)

    controlsVisible.value = false
}
