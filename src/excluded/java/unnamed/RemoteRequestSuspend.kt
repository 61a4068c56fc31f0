/*
 * Fetches a movie id list on the IO pool with the given backend settings, and returns null if the
 * call throws.
 */
package unnamed

class RemoteRequestSuspend(
        val backendName: String,
        val backendHost: String,
        val minLoadingSeconds: String,
        val minVoiceness: Int
) {
    suspend fun request() = runCatching {
        CoroutineLauncher.runInContext(IoContexts.pool) {
            // A minVoiceness of zero or less is sent as null.
            getDailymotionMovieListIdsDirect(
                    backendName = backendName,
                    backendHost = backendHost,
                    minLoadingSeconds = minLoadingSeconds,
                    minVoiceness = minVoiceness.takeIf { it > 0 }
            )
        }
    }.getOrNull()
}
