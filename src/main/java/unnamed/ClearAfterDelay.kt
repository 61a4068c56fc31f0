package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Değer doluysa 30 sn bekleyip sıfırlayan küçük görev.
private suspend fun clearAfterDelay(
    textState: MutableState<String?>
) {
    // A null value needs no clearing, so no delay starts.
    if (textState.value != null) {
        delay(30_000L)
        textState.value = null
    }
}
