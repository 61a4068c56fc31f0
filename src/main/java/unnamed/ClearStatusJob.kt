package unnamed

import kotlinx.coroutines.delay

/**
 * Clears a non-null status after five seconds; a null status is left untouched.
 */
internal suspend fun clearStatus(status: MutableState2<Any?>) {
    if (status.value != null) {
        delay(5_000L)
        status.value = null
    }
}
