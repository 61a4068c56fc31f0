/*
 * Keeps a set of allowed user ids that ApiClient refreshes at most hourly, and checks membership
 * against whatever set is current.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

object RefreshThrottle {
    @Volatile var lastCheckedMs: Long = 0L
    @Volatile var allowedCodes: Set<Int> = emptySet()
    val mutex = Mutex()

    /**
     * Non-positive ids are refused, and so is every id until the first successful refresh.
     */
    fun allowed(userId: Int): Boolean = userId > 0 && allowedCodes.contains(userId)

    suspend fun ensureFresh() {
        if (System.currentTimeMillis() - lastCheckedMs < 3_600_000L) return
        mutex.withLock {
            // Checked again under the lock so that waiting callers skip a second fetch. After a
            // failure or timeout lastCheckedMs stays old, so the next call retries.
            if (System.currentTimeMillis() - lastCheckedMs < 3_600_000L) return
            // Refreshed at most once an hour; the fetch is limited to 3 s.
            withTimeoutOrNull(3000L) {
                runCatching {
                    allowedCodes = ApiClient.fetchAllowedUserIds().toSet()
                    lastCheckedMs = System.currentTimeMillis()
                }
            }
        }
    }
}
