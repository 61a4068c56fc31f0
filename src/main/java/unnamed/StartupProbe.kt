/*
 * Calls activity.probe() up to five times and stops after the first attempt that does not throw.
 * The waits run in sequence, so attempts start at about 0, 5, 20, 60 and 120 seconds. Every
 * failure is swallowed.
 */
package unnamed

import com.syvatia.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal class StartupProbe(private val activity: MainActivity) {
    suspend fun run(scope: CoroutineScope) {
        coroutineScope {
            runWithDelays(longArrayOf(0L, 5000L, 15000L, 40000L, 60000L), scope, "probe") {
                activity.probe()
            }
        }
    }

    companion object {
        // Waits each delay in turn and runs the block until one attempt succeeds.
        @JvmStatic
        suspend fun runWithDelays(
            delays: LongArray,
            scope: CoroutineScope,
            tag: String,
            block: suspend () -> Any?
        ) {
            for (delayMs in delays) {
                // A zero entry runs its attempt immediately, without suspending.
                if (delayMs > 0L) delay(delayMs)
                val result = runCatching { block() }
                if (result.isSuccess) break
                result.exceptionOrNull()?.message?.take(60)
            }
        }
    }
}
