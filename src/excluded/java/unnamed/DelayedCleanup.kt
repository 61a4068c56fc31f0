/*
 * Waits 200 milliseconds, then calls the held cleaner, discarding any exception it throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedCleanup(private val cleaner: CoroutineScopeHolder) {

    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.delay(200L)
        runCatching {
            cleaner.invoke()
        }
    }
}
