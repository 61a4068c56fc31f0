/*
 * Forwards all nine search arguments, unchanged and in the same order, to
 * StreamSourceScraper.buildSearchTitles and returns its result as Any?.
 */
package unnamed

suspend fun searchRequestCoroutine(
    searchQuery: String,
    url: String,
    poster: String,
    year: String,
    scraper: ActionTarget,
    extraSuffix: Set<*>,
    extraPrefix: String,
    count: Int,
    siteName: String
): Any? {
    return StreamSourceScraper.buildSearchTitles(
        searchQuery,
        url,
        poster,
        year,
        scraper,
        extraSuffix,
        extraPrefix,
        count,
        siteName
    )
}
