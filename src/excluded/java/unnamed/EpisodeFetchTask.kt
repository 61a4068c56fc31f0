/*
 * Runs one FetchBlock through DataStoreUtils.withTimeoutOrNull with an 11000 ms limit, and a null
 * result becomes an empty list. An empty result registers the node's id with DuplicateKeyGuard,
 * while a non-empty one removes the composed key for that id from the guard's groups. The items
 * are then added to the shared results list and passed to CoroutineUtils.handleResults.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EpisodeFetchTask(
    private val node: ContentNode,
    private val results: MutableList<Any>,
    private val client: Loader,
    private val sources: List<Any>,
    private val query: String,
    private val baseUrl: String,
    private val apiKey: EpisodeRef,
    private val episodeId: String,
    private val position: Int,
    private val offset: Int?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        System.currentTimeMillis()
        val items = (
                DataStoreUtils.withTimeoutOrNull(
                    11000L,
                    FetchBlock(client, node, sources, query, baseUrl, apiKey, episodeId, position, offset, null)
                ) as List<Any>?
                ) ?: emptyList()
        val key = node.id
        if (items.isEmpty())
            DuplicateKeyGuard.register(key)
        else
            DuplicateKeyGuard.groups.remove(DuplicateKeyGuard.composeKey(key))
        results.addAll(items)
        CoroutineUtils.handleResults(items)
    }
}
