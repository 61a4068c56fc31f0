package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Handles every item in its own async job and waits for all results.
internal class ParallelAsyncCoroutine(private val items: List<Bundle2>) {
    /**
     * Results keep item order, and awaitAll throws if any job fails.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> =
        items.map { item -> scope.async { item.resolve() } }.awaitAll()
}
