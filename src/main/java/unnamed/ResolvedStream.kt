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
) {
    /** The format under the name the player code reads. */
    val type: String? get() = format
}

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
