package unnamed

import okhttp3.OkHttpClient
import org.json.JSONObject

/** The catalogue as the screens ask for it: search, suggestions, title details, season episodes, countries, genres. */
object SearchRepository {
    /** The app's backend, for the requests made here directly (ratings, ...). */
    @JvmField var baseUrl: String = "https://syvatia.net"

    /** Direct links only, no server route for a failed stream (PlaybackRecovery reads it; nothing in the code sets it). */
    @JvmField var directOnly: Boolean = false

    @JvmField val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient.Builder().build() }

    /** Search answers by query, so typing the same text again asks the backend once. */
    private val searchCache = java.util.concurrent.ConcurrentHashMap<String, List<MediaCard>>()

    /** The titles (films and series) whose name matches [query]. */
    suspend fun fetchResults(query: String): List<MediaCard> {
        val key = query.trim().lowercase()
        searchCache[key]?.let { return it }
        val found = SyvatiaApi.searchAll(query.trim(), false).medias.map(::card)
        if (found.isEmpty()) return found
        return found.also { searchCache[key] = it }
    }

    /**
     * The new episodes of the given favourites (FilterListJob's, the home's "Yeni bölüm" cards): the series among them that
     * the backend's new-episodes feed lists (the feed EpisodeNotifier announces them from), as cards.
     */
    suspend fun resolveAll(items: List<Any?>): List<MediaCard> {
        val series = items.filterIsInstance<CachedEntry>().filter { it.type == "tv" }
        if (series.isEmpty()) return emptyList()
        val feed = runCatching { JSONObject(ApiClient.fetchText("$baseUrl/yeni-bolumler.json", false)).optJSONArray("bolumler") }.getOrNull()
            ?: return emptyList()
        val listed = (0 until feed.length()).mapNotNull { feed.optJSONObject(it)?.optInt("id") }.toSet()
        return series.filter { it.id in listed }.map { MediaCard(it.id, it.type, it.title, it.poster, "", null, 32) }
    }

    /** A list entry as the card the screens show. */
    fun card(item: ListItem): MediaCard = MediaCard(item.id, item.mediaType, item.title, item.poster, item.year, null, 32)

    /** A browse list of the backend ("popular", "trending", "top") of a media type, as cards (the TV channel's rows). */
    suspend fun fetchCategory(page: Int, list: String, mediaType: String): List<MediaCard> =
        SyvatiaApi.fetchBrowsePage(page, list, mediaType).map(::card)

    /** The cards of a list answer of the backend. */
    fun cards(body: String): List<MediaCard> = SyvatiaApi.parseSearchResults(body).map(::card)

    /** The names of the matching titles, as suggestions under the search box (each once). */
    suspend fun searchTitles(query: String): List<String> = fetchResults(query).map { it.title }.distinct()

    /** A title's detail, with the series' episode-group seasons merged in. */
    suspend fun fetchMovieDetails(type: String, id: Int): MovieDetail? = SyvatiaApi.fetchDetailWithExtras(type, id)?.let(::detail)

    /**
     * The detail the screens show: the backend's fields, and from its TMDB extras the genres, score, cast, seasons
     * (the episode group's when the show has one), trailer and series id.
     */
    fun detail(host: ComponentHost): MovieDetail {
        val extra = host.extraDetails?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
        fun names(array: org.json.JSONArray?) = (0 until (array?.length() ?: 0)).mapNotNull {
            array!!.optJSONObject(it)?.let { g -> SyvatiaApi.optTrimmedString(g, "name") }
        }
        val castArray = extra.optJSONObject("credits")?.optJSONArray("cast")
        val cast = ArrayList<CastMember>()
        for (i in 0 until (castArray?.length() ?: 0)) {
            val it = castArray!!.optJSONObject(i) ?: continue
            val personId = it.optInt("id")
            if (personId <= 0) continue
            cast.add(CastMember(personId, SyvatiaApi.optTrimmedString(it, "name").orEmpty(), SyvatiaApi.optTrimmedString(it, "profile_path"),
                SyvatiaApi.optTrimmedString(it, "job") ?: "Oyuncu", SyvatiaApi.optTrimmedString(it, "character")))
        }
        val seasons = ArrayList<Season>()
        val group = host.seasons
        if (group != null) {
            group.seasons.forEach { seasons.add(Season(it.seasonNumber, it.episodeCount, it.label, null)) }
        } else {
            val array = extra.optJSONArray("seasons")
            for (i in 0 until (array?.length() ?: 0)) {
                val it = array!!.optJSONObject(i) ?: continue
                // Season 0 holds the specials, which the season list leaves out.
                if (it.optInt("season_number") <= 0) continue
                seasons.add(Season(it.optInt("season_number"), it.optInt("episode_count"), SyvatiaApi.optTrimmedString(it, "name"),
                    SyvatiaApi.optTrimmedString(it, "poster_path")))
            }
        }
        val videos = extra.optJSONObject("videos")?.optJSONArray("results")
        val trailer = (0 until (videos?.length() ?: 0)).mapNotNull { videos!!.optJSONObject(it) }
            .firstOrNull { it.optString("site") == "YouTube" && it.optString("key").isNotBlank() }
            ?.let { TrailerVideo(it.optString("key"), SyvatiaApi.optTrimmedString(it, "name")) }
        fun optDouble(key: String) = if (extra.has(key) && !extra.isNull(key)) extra.optDouble(key) else null
        return MovieDetail(
            host.id, host.type, host.title, host.originalTitle.orEmpty(),
            SyvatiaApi.optTrimmedString(extra, "english_title") ?: host.title,
            SyvatiaApi.optTrimmedString(extra, "original_language").orEmpty(), host.overview.orEmpty(), host.poster, host.backdrop,
            host.releaseDate ?: host.year, host.runtime, optDouble("vote_average"), optDouble("imdb_rating"), null, null, names(extra.optJSONArray("genres")),
            host.imdbId, cast, seasons, null, trailer, if (extra.has("seri_id")) extra.optInt("seri_id") else null,
        )
    }

    /** A title's logo loaded ahead into the image cache (SyvatiaApi.preloadLogo, by its type and IMDb id). */
    suspend fun loadDetails(context: android.content.Context, type: String, imdbId: String?) {
        if (imdbId != null) SyvatiaApi.preloadLogo(context, type, imdbId)
    }

    /** The titles shown as similar to a detail (from its TMDB extras). */
    fun similar(host: ComponentHost): List<MediaCard> {
        val extra = host.extraDetails?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return emptyList()
        return cards(JSONObject().put("results", extra.optJSONObject("similar")?.optJSONArray("results") ?: org.json.JSONArray()).toString())
    }

    /**
     * The episodes of one season of a series (MediaApi.loadSeasonEpisodes): when the show is numbered by an episode
     * group, its seasons and episodes are the group's; otherwise the backend's season list.
     */
    suspend fun fetchPage(tmdbId: Int, season: Int): List<EpisodeRef> =
        MediaApi.loadSeasonEpisodes(tmdbId, season).map { EpisodeRef(it.season, it.episode, it.name, it.overview, it.date, it.runtime, it.still) }

    /** The genres (id, name) of a media type ("movie"/"tv"), for the genre filter. */
    suspend fun fetchList(endpoint: String): List<Pair<String, String>> = SyvatiaApi.fetchGenre(endpoint)

    /**
     * The number of a season's episode counted from the show's first episode (season 1 as it is): the code's
     * countEpisodesBefore (moved from CatalogApi into SyvatiaApi), over the show's own seasons, else the detail's.
     */
    suspend fun resolveEpisode(id: Int, season: Int, episode: Int): Int? = SyvatiaApi.countEpisodesBefore(id, season, episode)
}
