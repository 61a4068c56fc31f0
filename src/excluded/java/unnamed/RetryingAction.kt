/*
 * Tries the action up to eight times, waiting 150 ms before each try and stopping at the first
 * success, while eight failures end quietly.
 */
package unnamed

internal class RetryingAction(private val action: RetryableAction) {
    suspend operator fun invoke() {
        var attempt = 0
        val maxAttempts = 8
        while (attempt < maxAttempts) {
            DelayHelper.delay(150L)
            // Any exception counts as a failed attempt
            if (runCatching { RetryableAction.execute(action) }.isFailure) {
                attempt += 1
            } else {
                break
            }
        }
    }
}
