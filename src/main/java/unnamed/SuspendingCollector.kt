package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SuspendingCollector<S : Any>(
    private val cp: () -> S,
    private val block: suspend CoroutineScope.() -> Unit
) {

    /**
     * Collects [cp] as a snapshot flow and restarts [block] in [scope] for every new value.
     */
    suspend fun run(scope: CoroutineScope) {
        var currentWatcherJob: Job? = null
        snapshotFlow(cp).collect {
            // Cancelling keeps only the latest block active. Cancel does not wait for the old
            // block to finish.
            currentWatcherJob?.cancel()
            currentWatcherJob = scope.launch(block = block)
        }
    }
}
