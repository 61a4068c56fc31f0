package unnamed

/**
 * A playable stream found for a source: its URL, the referer and headers it needs, its subtitle,
 * the resolver that found it ([source]), the audio language and the format ("hls", "mp4", "dash").
 */
data class ResolvedStream(
    @JvmField val url: String?,
    @JvmField val referer: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val subtitleRequired: Boolean = false,
    @JvmField val source: String? = null,
    @JvmField val audioLang: String? = null,
    @JvmField val format: String? = null,
    @JvmField val userAgent: String? = null,
    @JvmField val cookies: String? = null,
    @JvmField val headers: Map<String, String>? = null,
    @JvmField val player: String? = null,
    @JvmField val youtubeVideoId: String? = null,
    /** A token ("name=value") added to the query of each of the stream's HTTP requests that lacks it (UrlRuleResolver). */
    @JvmField val resolverRule: String? = null,
    /** Other subtitles offered for the stream; the player keeps the one with the most cues. */
    @JvmField val subtitleUrls: List<String> = emptyList(),
) {
    /** The format under the name the player code reads. */
    val type: String? get() = format

    // The subtitle, audio language and format under the names the player code reads them by.
    val subtitleUrl: String? get() = subtitle
    val audioLanguage: String? get() = audioLang
    val mimeHint: String? get() = format

    /** The address as the played-source event (PlaybackEventJob) reads it. */
    val link: String get() = url.orEmpty()

    /** Dubbed or subtitled: the "tr-dublaj"/"orijinal" tag decides, else a dub word in the URL, then in the source name. */
    val linkType: AudioKind
        get() = when {
            audioLang == "tr-dublaj" -> AudioKind.DUBLAJ
            audioLang == "orijinal" -> AudioKind.ALTYAZI
            DUBBED.containsMatchIn(url.orEmpty()) || DUBBED.containsMatchIn(source.orEmpty()) -> AudioKind.DUBLAJ
            else -> AudioKind.ALTYAZI
        }

    /** The resolver that found it, under the name the quality ranking (KaliteCache) reads it by. */
    val provider: String get() = source ?: ""

    /** The source's id (its address) and its key in the match ledger (its resolver), as the recovery frames read them. */
    val id: String get() = url.orEmpty()
    val key: String get() = provider

    private companion object {
        val DUBBED = Regex("(^|[^a-z])(dublaj|dubbed|tr-dub|trdub|turkce-ses|t\u00fcrk\u00e7e ses)", RegexOption.IGNORE_CASE)
    }
}

/** How a source's audio reaches a Turkish viewer: a Turkish dub, or the original with subtitles. */
enum class AudioKind { DUBLAJ, ALTYAZI }

/** A found stream as the quality ranking (KaliteCache.partitionByPriority) takes it. */
typealias ProviderItem = ResolvedStream

/** A source listed by the remote script: its id, title, page, ready URL and how to play it. */
data class ResolvedSource(
    @JvmField val kimlik: String,
    @JvmField val baslik: String,
    @JvmField val sayfaUrl: String,
    @JvmField val url: String? = null,
    @JvmField val referer: String? = null,
    @JvmField val tur: String? = null,
    @JvmField val userAgent: String? = null,
    @JvmField val dil: String = "orijinal",
    @JvmField val gommeUrl: String? = null,
    @JvmField val basliklar: Map<String, String> = emptyMap(),
    @JvmField val kanit: String = "bolum-basligi",
)
