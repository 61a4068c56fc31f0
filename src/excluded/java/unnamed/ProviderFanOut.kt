/*
 * Starts one IO coroutine per entry in VideoSourceFinder.sources with its key, the page index and
 * the resolver. It awaits all of them and drops null results.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ProviderFanOut(
    private val pageIndex: Int,
    private val resolver: PlaybackResolver,
) {
    suspend fun CoroutineScope.run(): List<LinkCandidate> =
        VideoSourceFinder.sources
            .map { (key, source) ->
                async(Dispatchers.IO) { source.fetchStreams(key, pageIndex, resolver) }
            }
            .awaitAll()
            .filterNotNull()
}
