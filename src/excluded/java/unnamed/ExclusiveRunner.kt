/*
 * Runs a BoundAction over this runner in the cI.a context while holding one permit of the shared
 * semaphore. This caps concurrent runs at the semaphore's permit count, and the permit is released
 * even when the action throws.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class ExclusiveRunner(
    val store: Store,
    val dataSource: DataSource,
    val mutex: Semaphore,
    val notifier: Notifier,
) {
    suspend fun runExclusive(): RunResult {
        mutex.acquire()
        try {
            val action = BoundAction(this, 5)
            return withContext(cI.a) { action() } as RunResult
        } finally {
            mutex.release()
        }
    }
}
