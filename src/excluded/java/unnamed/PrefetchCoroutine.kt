package unnamed

/**
 * Suspend wrapper that passes this service to SearchService.prefetch.
 */
suspend fun SearchService.prefetchCoroutine() {
    SearchService.prefetch(this)
}
