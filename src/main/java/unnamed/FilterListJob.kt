package unnamed

internal suspend fun FilterListJob(
    filter: MutableState2<String>,
    searches: MutableState2<List<Any?>>,
    allItems: MutableState2<out List<Any?>>,
) {
    // Any filter other than "hepsi" clears the searches.
    if (filter.value != "hepsi") {
        searches.value = emptyList<Any?>();
        return;
    }
    if (allItems.value.isEmpty()) {
        return;
    }
    // Existing results are kept, so resolving happens only once per empty list.
    if (searches.value.isNotEmpty()) {
        return;
    }
    // Only the first five items are resolved.
    val firstChunk = allItems.value.take(5);
    searches.value = SearchRepository.resolveAll(firstChunk);
    SharedState.searchResults = searches.value;
}
