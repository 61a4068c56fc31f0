package unnamed

import kotlinx.coroutines.withTimeoutOrNull

internal class TimedFetchCoroutine(
    private val url: String,
    private val hadTimeout: Int,
    private val fetch: suspend (FetchTarget) -> Bundle2,
    private val target: FetchTarget
) {
    // Runs the fetch with a 7 second limit; null when it times out.
    suspend fun run(): Bundle2? {
        val t0 = System.currentTimeMillis()
        // withTimeoutOrNull cancels the fetch after 7,000 ms and yields null instead of throwing.
        val fr = withTimeoutOrNull(7_000L) { fetch(target) }
        System.currentTimeMillis()
        return fr
    }
}
