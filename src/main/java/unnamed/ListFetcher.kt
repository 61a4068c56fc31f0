package unnamed

class ListFetcher(private val source: Bundle2) {
    /**
     * Null when resolving dubbed streams throws; the exception is not propagated.
     */
    suspend fun fetch() = runCatching { StreamApi.resolveDubbedStreams(source) }.getOrNull()
}
