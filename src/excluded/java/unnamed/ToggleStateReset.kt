package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.toggleStateReset(contentRefresher: ContentRefresher, showTv: MutableState<Boolean>) {
            // A set flag is consumed once instead of refreshing
            if (showTv.value) {
                showTv.value = false
                return
            }
            // This runs only when the flag was already false. Refresh failures are swallowed.
            runCatching { contentRefresher.invoke(0) }
        }
