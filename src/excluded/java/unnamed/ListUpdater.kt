package unnamed

// Anahtar için gelen listeyi mevcut listeye işleyip paylaşılan kopyayı da güncelliyor.
private suspend fun updateList(repository: Fetcher, key: String, listState: gc0<List<Any?>>) {
    // A null fetch result leaves the list and the shared copy untouched.
    val info = repository.fetch(key) ?: return
    val listModernTabs = listState.value
    listState.value = with(TabsHelper) { listModernTabs.fetchAllWithAppend(key, info) }
    // The shared copy is set after the merge, so it always matches the merged list.
    SharedState.listValue = listState.value
}
