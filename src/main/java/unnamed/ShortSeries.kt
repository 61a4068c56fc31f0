package unnamed

import org.json.JSONObject

/**
 * A short series ("kısa dizi") of the kisa.json catalogue (SeriesRepository): its id is the site's key and the series'
 * page name ("as:bir-dizi"), then its title, poster, episode count, language ("dublaj" / "altyazi"), genres and
 * fallback ids. Its watch progress is kept under [key], its last episode being [threshold].
 */
class PlaybackConfig(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val posterUrl: String,
    @JvmField val episodeCount: Int,
    @JvmField val type: String,
    @JvmField val genres: List<String>,
    @JvmField val fallbacks: List<String>,
) {
    /** The last episode's number (the player goes on to the next episode up to it). */
    @JvmField val lastIndex: Int = episodeCount
    val key: String get() = id
    val poster: String get() = posterUrl
    val threshold: Int get() = episodeCount
    val language: String get() = type

    /** The series' page name on its site: the id after its site key. */
    fun slug(): String = id.substringAfter(':')
}

/** The episode order of a short-series watch list ("episodes"): kind 5 its season, kind 6 its number. */
class EpisodeSortKey(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*> =
        if (kind == 5) (item as JSONObject).optInt("season") else (item as JSONObject).optInt("no")
}
