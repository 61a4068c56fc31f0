/*
 * Only the "hepsi" filter fills searches, and only when items exist and searches is still empty;
 * it resolves the first five items and copies the result into shared state. Any other filter
 * clears searches.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun FilterListJob(
    filter: MutableState<String>,
    searches: MutableState<List<Any?>>,
    allItems: MutableState<out List<Any?>>,
) {
    if (filter.value != "hepsi") {
        searches.value = emptyList<Any?>();
        return;
    }
    if (allItems.value.isEmpty()) {
        return;
    }
    if (searches.value.isNotEmpty()) {
        return;
    }
    val firstChunk = allItems.value.take(5);
    searches.value = SearchRepository.resolveAll(firstChunk);
    SharedState.searchResults = searches.value;
}
