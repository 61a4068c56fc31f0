package unnamed

/**
 * What a syvatia:// link asks for: a title (type "movie"/"tv", its id, optional season/episode and
 * display data, resume/play flags) or, with [screen] set, one of the app's screens.
 */
data class DetailRequest(
    @JvmField val type: String,
    @JvmField val tmdbId: Int,
    @JvmField val season: Int? = null,
    @JvmField val episode: Int? = null,
    @JvmField val backdrop: String? = null,
    @JvmField val title: String? = null,
    @JvmField val poster: String? = null,
    @JvmField val resume: Boolean = false,
    @JvmField val play: Boolean = false,
    @JvmField val screen: String? = null,
) {
    /** The Java callers pass every field plus the default-argument mask, which changes nothing here. */
    constructor(
        type: String, tmdbId: Int, season: Int?, episode: Int?, backdrop: String?, title: String?,
        poster: String?, resume: Boolean, play: Boolean, screen: String?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(type, tmdbId, season, episode, backdrop, title, poster, resume, play, screen)
}
