package unnamed

import kotlin.coroutines.cancellation.CancellationException

class ListFetcher(private val source: Bundle2) {
    /**
     * Null when resolving dubbed streams throws; the exception is not propagated, except cancellation.
     */
    suspend fun fetch() = runCatching { StreamApi.resolveDubbedStreams(source) }
        .onFailure { if (it is CancellationException) throw it }.getOrNull()
}
