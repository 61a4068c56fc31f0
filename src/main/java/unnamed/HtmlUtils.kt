package unnamed

import java.net.URI
import org.json.JSONArray

/** Page checks the site scrapers share. */
object HtmlUtils {
    /** True for a bot-check page (Cloudflare's challenge) served instead of the page asked for. */
    fun isChallengePage(html: String): Boolean =
        html.contains("Just a moment") || html.contains("challenges.cloudflare.com") || html.contains("cf-challenge")

    /** The text of a JSON string literal (with its quotes); the literal as given when it does not parse. */
    fun unescapeJsonString(literal: String): String =
        runCatching { JSONArray("[$literal]").getString(0) }.getOrElse { literal.removeSurrounding("\"") }

    /** True when the URL has no host to load from. */
    fun isBlockedHost(url: String): Boolean = runCatching { URI(url).host.isNullOrBlank() }.getOrDefault(true)
}
