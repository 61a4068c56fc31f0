package unnamed

/**
 * One source a site scraper found for a title: the site's id and name, the page it was found on, the
 * embed (player) URL when the page names one, its audio language ("orijinal" / "tr-dublaj"), and the
 * stream with the headers to play it when the scraper resolved it itself.
 */
data class BankEntry(
    val id: String,
    val name: String,
    val pageUrl: String,
    val embedUrl: String? = null,
    val language: String = "orijinal",
    val streamUrl: String? = null,
    val referer: String? = null,
    val origin: String? = null,
    val userAgent: String? = null,
    val subtitleUrl: String? = null,
    val cookies: Pair<String, String>? = null,
)
