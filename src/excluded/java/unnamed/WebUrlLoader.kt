/*
 * Builds a URL from the region plus "-web" and fetches it with the prefix through the shared
 * EmbedClientHolder client.
 */
package unnamed

class WebUrlLoader(
    private val prefix: String,
    private val region: String
) {
    suspend fun load(): Any? {
        val client = EmbedClientHolder.source
        val builder = StringBuilder()
        val url = PatternFactory.buildUrl(region, "-web", builder)
        return client.fetch(prefix, url)
    }
}
