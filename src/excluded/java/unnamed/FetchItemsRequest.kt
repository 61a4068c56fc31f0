/*
 * Forwards query, media type, sort and filter to SearchRepository.fetchItems.
 */
package unnamed

suspend fun fetchItemsRequest(query: String, mediaType: String, sort: String, filter: String, base: EpisodeRef): Any? =
    SearchRepository.fetchItems(query, mediaType, sort, filter, base)
