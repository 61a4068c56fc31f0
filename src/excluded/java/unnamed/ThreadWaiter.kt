/*
 * Polls every 50 ms until slot 0 is filled or the worker thread has died.
 */
package unnamed

import kotlinx.coroutines.delay

class ThreadWaiter(
    private val slots: Array<Unit?>,
    private val worker: Thread,
) {
    suspend fun run() {
        while (slots[0] == null) {
            if (!worker.isAlive()) {
                return
            }
            delay(50L)
        }
    }
}
