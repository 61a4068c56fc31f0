/*
 * Fetches a page with a 7000 ms limit; on timeout withTimeoutOrNull yields null, and an empty list
 * is returned instead.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class TimedFetchTask(private val baseUrl: String, private val endpoint: String,
                     private val query: String, private val limit: Int) {
    suspend fun run(): List<Any?> {
        return withTimeoutOrNull(7000L) { fetchPage(baseUrl, endpoint, query, limit) } ?: emptyList()
    }
}
