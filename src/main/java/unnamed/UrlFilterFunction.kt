package unnamed

/**
 * MediaSourceExtractor.extractIframeSrc's mapper: an iframe match's src made absolute (a protocol-relative
 * src takes https, a root path the page's [root], any other relative path resolves against [pageUrl]),
 * null for an ad (MediaSourceExtractor.isAdUrl) or anything that is not http(s). [index] is the caller's; the
 * code shows no use of it here.
 */
class UrlFilterFunction(
    @Suppress("unused") private val index: Int,
    private val root: String?,
    private val pageUrl: String?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (MatchResult) -> String? {
    override fun invoke(match: MatchResult): String? {
        val src = match.groupValues[1].trim()
        val url = when {
            src.startsWith("//") -> "https:$src"
            src.startsWith("http", ignoreCase = true) -> src
            src.startsWith("/") && root != null -> root + src
            pageUrl != null -> runCatching { java.net.URI(pageUrl).resolve(src).toString() }.getOrNull() ?: return null
            else -> return null
        }
        return url.takeIf { it.startsWith("http", ignoreCase = true) && !MediaSourceExtractor.isAdUrl(it) }
    }
}
