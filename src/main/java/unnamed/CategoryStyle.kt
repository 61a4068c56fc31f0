package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Loads the first page of several shelves at once; a shelf that fails comes back empty. */
class CategoryStyle {
    suspend fun loadSections(entries: List<ShelfEntry>): List<Pair<String, List<MediaCard>>> = coroutineScope {
        entries.map { entry ->
            async { entry.name to runCatching { entry.loader(1) }.getOrDefault(emptyList()) }
        }.awaitAll()
    }
}
