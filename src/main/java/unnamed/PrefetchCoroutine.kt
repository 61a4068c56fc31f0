package unnamed

/**
 * Suspend wrapper that runs SearchService.prefetch.
 */
suspend fun SearchService.prefetchCoroutine() {
    SearchService.prefetch()
}
