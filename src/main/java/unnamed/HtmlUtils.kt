package unnamed

import java.net.URI

/** Page checks the site scrapers share (MediaSourceExtractor's, under the names the scrapers call). */
object HtmlUtils {
    /** True for a bot-check page (Cloudflare's challenge) served instead of the page asked for. */
    fun isChallengePage(html: String): Boolean = MediaSourceExtractor.isCloudflareChallenge(html)

    /** The text of a JSON string literal (its quotes and escapes removed), as MediaSourceExtractor reads one. */
    fun unescapeJsonString(literal: String): String = MediaSourceExtractor.unquoteSafely(literal)

    /** True when the URL has no host to load from. */
    fun isBlockedHost(url: String): Boolean = runCatching { URI(url).host.isNullOrBlank() }.getOrDefault(true)
}
