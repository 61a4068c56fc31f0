package unnamed

/** A title's detail: what the detail, player and list screens show and pass on. */
data class ComponentHost(
    @JvmField val id: Int,
    @JvmField val type: String,
    @JvmField val title: String,
    @JvmField val originalTitle: String? = null,
    @JvmField val poster: String? = null,
    @JvmField val backdrop: String? = null,
    @JvmField val overview: String? = null,
    @JvmField val year: String = "",
    @JvmField val imdbId: String? = null,
    @JvmField val runtime: Int? = null,
    @JvmField val extraDetails: String? = null,
    @JvmField val seasons: ShowSeasonInfo? = null,
    /** The whole release (or first air) date, "yyyy-MM-dd": the title page's release note reads it. */
    @JvmField val releaseDate: String? = null,
) {
    /** "movie" or "tv"; null when the type is unknown. */
    val mediaType: String? get() = type.takeIf { it == "movie" || it == "tv" }
}

/** Details fetched in this session, by media type and id. */
object DetailRegistry {
    @JvmField val details = java.util.concurrent.ConcurrentHashMap<String, ComponentHost>()

    fun registerEpisode(host: ComponentHost) {
        details[host.type + ":" + host.id] = host
    }
}

/** Backend paths that need a ready signed session before they are fetched. */
object ProtectedPaths {
    private val paths = setOf("/api/auth/hesap")

    fun contains(path: String): Boolean = path in paths
}
