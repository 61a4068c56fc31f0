/*
 * Runs AnimeSearchFetcher on the IO dispatcher and returns its result, or null if it throws.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CachedFetchTask(
    id: Int,
    url: String,
    token: String,
    path: String,
    name: String,
    requestParams: EpisodeRef,
    context: Context
): Any? {

    // runCatching also catches cancellation, which likewise yields null.
    val execution = runCatching {
        withContext(Dispatchers.IO, AnimeSearchFetcher(id, url, name, token, path, requestParams, context, null))
    }

    return execution.getOrNull()
}
