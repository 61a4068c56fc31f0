/*
 * Hands the items to StreamSourceScraper.scrapeDiziBox; a null config throws.
 */
package unnamed

suspend fun FetchListCoroutine(items: List<ListItem>, config: ActionTarget?): Any? {
    return StreamSourceScraper.scrapeDiziBox(items, config!!)
}
