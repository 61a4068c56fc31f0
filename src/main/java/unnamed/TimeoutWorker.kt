/*
 * Runs ResolverTask on its own thread with an 8 MiB stack and waits up to
 * RemoteSourceResolver.TIMEOUT_MS through TimeoutGuard. It then interrupts the thread if it is
 * still alive and returns whatever string the task stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutWorker(
    private val target: String
) {

    suspend fun run(scope: CoroutineScope): String? {
        // Returns null without starting a thread when no current URL is set.
        val url = RemoteSourceResolver.currentUrl ?: return null
        // One-element arrays let the thread pass back its result and done flag by reference.
        val easyRef = arrayOfNulls<String>(1)
        val doneRef = booleanArrayOf(false)

        val worker = Thread(
            null,
            ResolverTask(url, target, easyRef, scope, doneRef),
            "filmsite-uzakjs",
            8L * 1024 * 1024
        )
        worker.start()

        try {
            withTimeoutOrNull(RemoteSourceResolver.TIMEOUT_MS, TimeoutGuard(doneRef, null))
        } finally {
            if (worker.isAlive) {
                runCatching { worker.interrupt() }
            }
        }
        return easyRef[0]
    }
}
