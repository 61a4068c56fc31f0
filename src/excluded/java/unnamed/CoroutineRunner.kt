/*
 * Holds the loader acquired while a bound task runs inside withContext, then releases it.
 */
package unnamed

import kotlinx.coroutines.withContext

class CoroutineRunner(
    val source: DataSource2,
    val dispatcher: Dispatcher,
    val resource: Loader,
    val logger: Logger2
) {
    suspend fun runWithContext(): LoadResult {
        resource.acquire()
        try {
            return withContext(EmptyContext.EMPTY, BlockingCallRunner(BoundTask(this, 4), null))
        }
        finally {
            // Runs on both success and exception.
            resource.release()
        }
    }
}
