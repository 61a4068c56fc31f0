package unnamed

/**
 * One source a site scraper found for a title: the site's id and name, the page it was found on, the
 * embed (player) URL when the page names one, the episode it is for, its audio language ("orijinal" /
 * "tr-dublaj"), the stream with what it needs to play (subtitle, origin, referer, format, user agent,
 * cookies) when the scraper resolved it itself, and the evidence of the match ("bolum-basligi", "sure").
 */
data class BankEntry(
    val id: String,
    val name: String,
    val pageUrl: String,
    val embedUrl: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val language: String = "orijinal",
    val subtitleUrl: String? = null,
    val origin: String? = null,
    val streamUrl: String? = null,
    val referer: String? = null,
    val format: String? = null,
    val userAgent: String? = null,
    val cookies: Pair<String, String>? = null,
    val evidence: String = "bolum-basligi",
) {
    /** The same source in another audio language ("orijinal" / "tr-dublaj"). */
    fun withLanguage(language: String): BankEntry = copy(language = language)
}

/** A found source as MediaApi's dubbed filter reads it: its provider and its page. */
typealias SourceEntry = BankEntry

/** The same found source as the dubbed probe (ListFetcher) takes it. */
typealias Bundle2 = BankEntry

val BankEntry.provider: String get() = id

val BankEntry.link: String get() = pageUrl
