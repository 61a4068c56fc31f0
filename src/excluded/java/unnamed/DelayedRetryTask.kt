/*
 * Waits 120 ms, then attempts the action once, handing any thrown error to toFailure.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedRetryTask(private val task: RetryableAction) {
    suspend fun run() {
        delay(120L)
        try {
            RetryableAction.attempt(task)
        } catch (e: Throwable) {
            toFailure(e)
        }
    }
}
