/*
 * Starts one async fetch per source in the given scope and returns all results in source order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AwaitAllDeferred(private val sources: List<Source>) {
    suspend fun run(scope: CoroutineScope) =
        sources
            .map { source -> scope.async(block = DataFetchBlock(source)) }
            .awaitAll()
}
