/*
 * Rewrites errorMessageState once a second with the elapsed and total seconds while a source
 * opens. It stops when the scope is cancelled or PlayerUiHelpers.isFinished reports
 * previousErrorState as finished.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class SourceSwitchCountdown(
    private val totalMs: Long,
    private val attemptedCue: ResolvedStream,
    private val previousErrorState: MutableState<Any?>,
    private val errorMessageState: MutableState<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var elapsedSeconds = 0
        while (scope.isActive && !PlayerUiHelpers.isFinished(previousErrorState)) {
            // Truncated to whole seconds, so 2 500 ms shows 2; the loop keeps counting past this
            // total.
            val totalSeconds = (totalMs / 1000).toInt()
            errorMessageState.value =
                "\"${attemptedCue.source ?: "Kaynak"}\" açılıyor · $elapsedSeconds/$totalSeconds sn · Geri tuşu başka kaynağa geçer"
            delay(1000L)
            elapsedSeconds++
        }
    }
}
