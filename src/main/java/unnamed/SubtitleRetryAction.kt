/*
 * Calls onSelectTrack after short pauses, but only when selectedTrack holds a value,
 * selectedLanguage is unset, the session is active and no manual track load or target is pending.
 * Otherwise it returns at once, first resetting player and manualTrackNotice to false when
 * selectedTrack is null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SubtitleRetryAction(
    val activeSession: Boolean,
    val selectedTrack: MutableState<*>,
    val selectedLanguage: MutableState<String?>,
    val manualTrackLoading: MutableState<Boolean>,
    val manualTrackTarget: MutableState<Int?>,
    val onSelectTrack: () -> Unit,
    val player: MutableState<Any?>,
    val manualTrackNotice: MutableState<Boolean?>,
) {
    suspend fun run(scope: CoroutineScope) {
        val options = aspectRatioOptions
        if (selectedTrack.value == null || selectedLanguage.value != null || !activeSession || manualTrackLoading.value || manualTrackTarget.value != null) {
            if (selectedTrack.value == null) {
                player.value = false
                manualTrackNotice.value = false
            }
            return
        }
        // Up to five attempts, each after a 150 ms pause.
        var attempts = 1
        while (attempts < 6) {
            delay(150L)
            // If every attempt throws, run returns normally and the failures are dropped.
            val result = runCatching { onSelectTrack() }
            if (result.isSuccess) {
                return
            }
            attempts++
        }
    }
}
