/*
 * Builds the list of content nodes and runs one `EpisodeFetchTask` per node in parallel on the IO
 * dispatcher. The defaults from `PlayerSettings` are merged with new entries made from overrides.
 * Skipped keys and NoOpListener ids are removed, and the per-id overrides are applied. The results
 * come back in id order.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class EntryListLoader(
    private val keysToSkip: Set<String>,
    private val extras: List<ContentNode>,
    private val state: Any,
    private val filters: List<NodeFilter>,
    private val baseName: String,
    private val suffix: String,
    private val target: EpisodeRef,
    private val tag: String,
    private val maxCount: Int,
    private val limit: Int?,
) {
    suspend fun load(): List<Any?> = coroutineScope {
        val baseNodes = PlayerSettings.defaults
        // Enabled, complete overrides without a built-in entry become new entries
        val overrides = PlayerSettings.overrides
        // With no overrides map, the defaults are used as they are.
        val merged = if (overrides == null) baseNodes else {
            val idSet = baseNodes.mapTo(HashSet()) { it.id }
            baseNodes + overrides.entries.mapNotNull { (key, entry) ->
                if (key !in idSet && entry.enabled && entry.kind != null && entry.target != null && entry.tag != null) {
                    // The title is the key with its first character uppercased, for example "news"
                    // becomes "News".
                    ContentNode(
                        id = key,
                        title = key.replaceFirstChar { it.uppercase() },
                        icon = entry.kind,
                        image = entry.target,
                        note = entry.tag
                    )
                } else null
            }
        }

        val allNodes = merged.filter { it.id !in keysToSkip }
        // Sorting by id fixes the order of the tasks, and `awaitAll` returns results in that same
        // order.
        val nodes = allNodes.sortedBy { it.id }
        nodes.mapNotNull { original ->
            val ov = PlayerSettings.overrides?.get(original.id)
            var n: ContentNode? = original
            if (ov != null) {
                if (!ov.enabled) n = null
                else if (ov.kind != null || ov.target != null) {
                    n = original.copy(
                        icon = ov.kind ?: original.icon,
                        image = ov.target ?: original.image,
                        note = ov.tag ?: original.note
                    )
                }
            }
            if (n == null) return@mapNotNull null
            // The NoOpListener check uses the original id, after the overrides are applied.
            if (original.id in NoOpListener) return@mapNotNull null

            val node = n!!
            // Each node gets its own IO task. Awaiting them all inside `coroutineScope` means a
            // failure in one task cancels the others.
            async(
                Dispatchers.IO,
                block = EpisodeFetchTask(node, extras, state, filters, baseName, suffix, target, tag, maxCount, limit)
            )
        }.awaitAll()
    }
}
