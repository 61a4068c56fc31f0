package unnamed

/**
 * One episode of a series: its season and episode number, with title, overview, air date, runtime (minutes) and
 * still image when known.
 */
data class EpisodeRef(
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val title: String? = null,
    @JvmField val overview: String? = null,
    @JvmField val airDate: String? = null,
    @JvmField val runtime: Int? = null,
    @JvmField val still: String? = null,
) {
    // The same values under the other names the callers read them by.
    @JvmField val sezon: Int = season
    @JvmField val bolum: Int = episode
    @JvmField val seasonNumber: Int = season
    @JvmField val episodeNumber: Int = episode
    @JvmField val number: Int = episode
    /** The season and episode as the episode list's row (ListItemRenderer) compares them. */
    @JvmField val id: Int = season
    @JvmField val date: Int = episode
    @JvmField val name: String? = title
    @JvmField val runtimeMinutes: Int? = runtime
}

/** The episode last played of each series from its title page, by TMDB id (HomeScreenLoader opens that season). */
object EpisodeRefRegistry {
    @JvmField val map = java.util.concurrent.ConcurrentHashMap<Int, EpisodeRef>()
}
