package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Awaits [fetchFlow] while a side job runs in the given scope; the side job is cancelled
 * once the await ends, whether it returns or throws.
 */
class AwaitFetchJob(private val fetchFlow: DataFlow) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The side job runs only while the await lasts. It is cancelled even if the await throws.
        val sideJob = scope.launch { FetchSideJob().invoke() }
        try {
            return fetchFlow.await()
        } finally {
            sideJob.cancel()
        }
    }
}
