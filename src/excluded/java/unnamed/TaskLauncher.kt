/*
 * Collects the source's updates with one collector that holds a job holder starting at zero, and
 * suspends for as long as the flow runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TaskLauncher(private val source: FlowSource, private val options: CollectOptions) {
    suspend fun run(scope: CoroutineScope) {
        val activeJob = ObjectHolder(0)
        source.updates.collect(
            SourceCollector(
                activeJob = activeJob,
                scope = scope,
                source = source,
                options = options,
                id = 0,
            )
        )
    }
}
