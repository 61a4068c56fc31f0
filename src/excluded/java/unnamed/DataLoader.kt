/*
 * Holds the six arguments of one loadEpisodes call so a coroutine can run it later.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class DataLoader(private val files: ArrayList<Any?>, private val cache: ConcurrentHashMap<Any?, Any?>, private val key: String,
                 private val listener: EpisodeRef, private val retries: Int, private val maxAttempts: Int) {

	suspend fun CoroutineScope.load() =
		withContext(Dispatchers.IO) {
			loadEpisodes(files, cache, key, listener, retries, maxAttempts)
		}
}
