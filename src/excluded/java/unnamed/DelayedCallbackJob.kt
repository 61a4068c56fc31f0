/*
 * Waits 150 ms, then runs the holder's callback, discarding any thrown exception.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedCallback(holder: CoroutineScopeHolder) {
    delay(150L)
    runCatching {
        CoroutineScopeHolder.runCallback(holder)
    }
}
