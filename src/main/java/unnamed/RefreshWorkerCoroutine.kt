/*
 * Refreshes KanitSession under its init mutex when the session reports that a refresh is needed,
 * logs any failure, and resets the refreshing flag on every exit.
 */
package unnamed

import android.content.Context

class RefreshWorkerCoroutine(
    private val appContext: Context
) {

    suspend fun run() {
        val mutex = KanitSession.initMutex
        try {
            mutex.lock(null)
            try {
                if (KanitSession.needsRefresh()) {
                    KanitSession.refresh(appContext, "ömür")
                }
            } finally {
                // The mutex is released even when the refresh throws, before the error is logged.
                mutex.unlock(null)
            }
        } catch (error: Throwable) {
            try {
                KanitSession.logError("tetikleYenile", error)
            } finally {
                KanitSession.refreshing = false
            }
            return
        }
        KanitSession.refreshing = false
    }
}
