/*
 * Prepares the source, then asks SourceRepository.pendingFetch for a pair read as a URL and a
 * Duration; when both are usable and the source has a cache, a FetchAction is launched on that
 * cache's scope.
 */
package unnamed

class ChannelSyncRunner(
    val source: SourceRepository
) {
    suspend fun run() {
        source.prepare()
        val pair = SourceRepository.pendingFetch(source)
        if (pair != null) {
            val url = pair.first as String
            val timeoutDuration = pair.second as Duration
            val timeoutMs = timeoutDuration.rawValue
            val scope = source.cache
            if (scope != null) {
                // An empty URL, or a raw timeout that Duration.isEmpty accepts, ends the run with
                // nothing launched.
                if (url.isEmpty()) return
                if (!Duration.isEmpty(timeoutMs)) {
                    val fetchBlock = FetchBlock(scope, FetchAction(scope, url, timeoutMs))
                    CoroutineLauncher.runWithContext(scope.scope, fetchBlock)
                }
            }
        }
    }
}
