/*
 * Waits 150 ms, then attempts the action up to 10 times. It stops at the first non-failure result
 * and pauses 120 ms after every failure, including the tenth.
 */
package unnamed

import kotlinx.coroutines.delay

class RetryLoop(private val task2: RetryableAction) {
    suspend fun run() {
        delay(150L)
        val task = task2
        val total = 10
        var index = 0
        while (index < total) {
            val result = try {
                RetryableAction.attempt(task)
            } catch (e: Throwable) {
                toFailure(e)
            }
            if (result !is Failure) {
                break
            }
            delay(120L)
            index++
        }
    }
}
