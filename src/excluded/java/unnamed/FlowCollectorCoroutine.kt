/*
 * Repeatedly waits for the next progress value and applies it with the current timeline to e until
 * cancelled, then clears collectJob.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.collectWaveform(e: WaveformModel) {
    try {
        while (coroutineContext.isActive) {
            val b = e.currentTimeline as PlaybackTimeline
            val n = e.progressSource.awaitNext() as ProgressState
            WaveformModel.applyProgress(e, b, n)
        }
    } finally {
        e.collectJob = null
    }
}
