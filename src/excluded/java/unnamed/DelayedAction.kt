/*
 * Waits 2.5 seconds, then invokes the callback, unless the coroutine is cancelled first.
 */
package unnamed

class DelayedAction(
    private val callback: Action,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(2500)
        callback.invoke()
    }
}
