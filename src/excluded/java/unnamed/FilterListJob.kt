package unnamed

private suspend fun FilterListJob(
    filter: MutableState2,
    searches: MutableState2,
    allItems: MutableState2,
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
    val firstChunk = ListUtils.takeFirst(allItems.value, 5);
    searches.value = SearchRepository.resolveAll(firstChunk);
    SharedState.searchResults = searches.value;
}
