package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads the home shelves: the first page of several shelves at once (a shelf that fails comes back empty), then,
 * for "load more", the next page of one shelf by its name.
 */
class CategoryStyle {
    /** The shelves loaded last, by name, with the last page loaded of each. */
    private val shelves = ConcurrentHashMap<String, Pair<ShelfEntry, Int>>()

    suspend fun loadSections(entries: List<ShelfEntry>): List<Pair<String, List<MediaCard>>> = coroutineScope {
        entries.map { entry ->
            shelves[entry.name] = entry to 1
            async { entry.name to runCatching { entry.loader(1) }.getOrDefault(emptyList()) }
        }.awaitAll()
    }

    /** The next page of the shelf named [name]; null when no such shelf was loaded or the page fails. */
    suspend fun loadItems(name: String): List<MediaCard>? {
        val (entry, page) = shelves[name] ?: return null
        val items = runCatching { entry.loader(page + 1) }.getOrNull() ?: return null
        shelves[name] = entry to page + 1
        return items
    }
}
