/*
 * Waits 100 ms, then releases the holder, ignoring any thrown exception.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedReleaseJob(private val releaser: CoroutineScopeHolder) {
    suspend operator fun invoke() {
        delay(100)
        runCatching { CoroutineScopeHolder.release(releaser) }
    }
}
