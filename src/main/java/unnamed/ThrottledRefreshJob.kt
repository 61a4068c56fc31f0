/*
 * Waits out a throttle window, then forces one LedgerSync run; it does nothing when isMatched is
 * false.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ThrottledRefreshJob(
    private val context: Context,
) {
    suspend fun run() {
        if (!LedgerSync.isMatched(context)) return

        val now = System.currentTimeMillis()
        val prefs = AppContext.dataStore(context).data.first()
        val lastSync = maxOf(
            prefs.get(LedgerSync.lastSyncPref) ?: 0L,
            LedgerSync.lastSyncTime,
        )
        val elapsed = now - lastSync
        // The wait is at least 4000 ms, otherwise the larger of the rest of a 60000 ms window and
        // the backoff: with no backoff, elapsed 10000 gives 50000, and elapsed 70000 gives 4000.
        val wait = maxOf(4000L, maxOf(60000L - elapsed, LedgerSync.remainingBackoff(now)))
        delay(wait)
        LedgerSync.runSync(context, force = true)
    }
}
