/*
 * Hands the stored item list to StreamSourceScraper.scrapeRareFilmm and returns its result.
 */
package unnamed

class BatchSender(
    private val items: List<Any?>,
    private val endpoint: String
) {
    suspend fun send(): Any? {
        return StreamSourceScraper.scrapeRareFilmm(items)
    }
}
