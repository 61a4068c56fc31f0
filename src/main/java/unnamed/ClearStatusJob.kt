/*
 * Clears a non-null status five seconds later; a null status is left alone without waiting.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearStatus(status: MutableState<Any?>) {
    if (status.value != null) {
        delay(5_000L)
        status.value = null
    }
}
