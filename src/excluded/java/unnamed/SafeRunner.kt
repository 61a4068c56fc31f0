/*
 * Runs the search block on its request; any failure yields null.
 */
package unnamed

class SafeRunner(private val block: suspend (SearchRequest) -> Bundle2, private val request: SearchRequest) {
    suspend fun run() = runCatching { block(request) }.getOrNull()
}
