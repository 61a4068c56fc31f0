/*
 * Loads provider streams for one page on the IO dispatcher. Any exception thrown while loading
 * becomes a null result instead of reaching the caller.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProvidersTask(
    private val pageNumber: Int,
    private val request: EpisodeInfo?,
    private val context: Context,
    private val query: String,
) {
    suspend fun CoroutineScope.fetch(): List<Stream>? = runCatching {
        withContext(Dispatchers.IO) {
            loadProviderStreams(pageNumber, request, context, query)
        }
    }.getOrNull()
}
