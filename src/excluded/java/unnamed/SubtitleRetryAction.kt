package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Retries the onSelectTrack call for a pending track selection, but only when no manual selection
 * or language choice is already in progress.
 */
class SubtitleRetryAction(
    val activeSession: Boolean,
    val selectedTrack: Nj0<*>,
    val selectedLanguage: Nj0<String?>,
    val manualTrackLoading: Nj0<Boolean>,
    val manualTrackTarget: Nj0<Int?>,
    val onSelectTrack: bO,
    val player: Nj0<Any?>,
    val manualTrackNotice: Nj0<Boolean?>,
) {
    suspend fun run(scope: CoroutineScope) {
        val options = SubtitleMenu.options
        // When no track is pending, player and manualTrackNotice are reset to false. Every other
        // failed condition returns without changing any state.
        if (selectedTrack.value == null || selectedLanguage.value != null || !activeSession || manualTrackLoading.value || SubtitleMenu.isSet(manualTrackTarget)) {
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
            // Any failure is swallowed. After the fifth failed attempt the method returns with no
            // further signal.
            val result = runCatching { bO.a(onSelectTrack) }
            if (result.isSuccess) {
                return
            }
            attempts++
        }
    }
}
