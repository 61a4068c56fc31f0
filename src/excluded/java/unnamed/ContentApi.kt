package unnamed

import android.content.Context

import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONObject

// This file shows part of the ContentApi object: its lookups for cached id sets, secki pages, series details, search results and skip segments.
// Members it uses that other parts declare:
//   suspend fun delayBeforeRetry()
//   fun parseMediaList(array: JSONArray?): List<*>
//   fun parseSearchResults(s: String): List<*>
//   fun optTrimmedString(obj: JSONObject, key: String): String?
//   fun parseTimeRange(obj: JSONObject, key: String): TimeRange?
//   suspend fun fetchPage(url: String): String
//   suspend fun fetchJson(path: String): String
//   suspend fun loadShowEpisodes(i: Int): EpisodeIndex?
object ContentApi {

    val imdbIdPattern = Regex("tt\\d{7,9}")

    var baseUrl: String = "https://media.example"

    @Volatile
    var appContext: Context? = null

    @Volatile
    var fallbackContext: Context? = null

    @Volatile
    var initialized: Boolean = false

    @Volatile
    var loggingEnabled: Boolean = false

    @Volatile
    var apiDisabledFlag: Boolean = false

    val setCache = ConcurrentHashMap<Int, Set<*>>()


    // Only non-empty results are cached; the lookup gives up after 2.5 s.
    suspend fun getCachedSet(id: Int): Set<*> {
        setCache[id]?.let { return it }
        val set: Set<*> = withTimeoutOrNull(2500L) {
            loadShowEpisodes(id)?.episodesBySeason?.keys
        } ?: emptySet<Any>()
        if (set.isNotEmpty()) {
            setCache[id] = set
        }
        return set
    }

    suspend fun getSeckiPage(path: String, page: Int): List<*> {
        delayBeforeRetry()
        val url = "$baseUrl/api/secki/$path?page=$page"
        val response = fetchPage(url)
        return parseSearchResults(response)
    }




    // ----- TV show details -----------------------------------------------------------

    suspend fun getSeriesDetail(id: Int): Series? {
        delayBeforeRetry()
        val url = "$baseUrl/api/seri/$id"
        val body = fetchPage(url)

        // Unparsable JSON gives null. A missing "id" becomes 0.
        return runCatching {
            val json = JSONObject(body)
            Series(
                id = json.optInt("id"),
                name = optTrimmedString(json, "ad").orEmpty(),
                episodes = parseMediaList(json.optJSONArray("filmler")),
            )
        }.getOrNull()
    }





    suspend fun searchAll(query: String, includePeople: Boolean): SearchResults {
        // URLEncoder turns spaces into "+", so "a b" becomes "q=a+b".
        val url = "/api/search?q=${URLEncoder.encode(query, "UTF-8")}" +
            if (includePeople) "&kisi=1" else ""
        var body = fetchJson(url)
        // A body under 200 characters whose "hata" is "cihaz" triggers a forced premium check. The
        // request is retried once only when that check returns null. If the body still says
        // "cihaz", or no context exists, the result is empty.
        if (body.length < 200 && runCatching { JSONObject(body).optString("hata") == "cihaz" }.getOrDefault(false)) {
            val ctx = appContext ?: fallbackContext
            if (ctx != null) {
                if (AuthManager.checkPremiumAccess(ctx, force = true) == null) {
                    body = fetchJson(url)
                }
            }
            if (runCatching { JSONObject(body).optString("hata") == "cihaz" }.getOrDefault(false)) {
                return SearchResults(emptyList(), emptyList())
            }
        }
        // A short "vip" body stores the premium state as active, non-VIP and without expiry, then
        // yields empty results.
        if (body.length < 200 && runCatching { JSONObject(body).optString("hata") == "vip" }.getOrDefault(false)) {
            (appContext ?: fallbackContext)?.let { context ->
                PremiumManager.savePremiumState(
                    context,
                    PremiumManager.premiumStateFlow.value.copy(active = true, isVip = false, expiry = null),
                )
            }
            return SearchResults(emptyList(), emptyList())
        }
        val medias = parseSearchResults(body)
        val people = runCatching {
            val json = JSONObject(body)
            val array = json.optJSONArray("kisiler") ?: return@runCatching emptyList<CastMember>()
            val list = mutableListOf<CastMember>()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i)
                val cast = item?.let {
                    CastMember(
                        id = it.optInt("id"),
                        name = optTrimmedString(it, "ad").orEmpty(),
                        photo = optTrimmedString(it, "foto"),
                        job = optTrimmedString(it, "rol") ?: "Oyuncu",
                    )
                }
                cast?.let(list::add)
            }
            // Entries with id 0 or below, or with no photo, are dropped. Malformed JSON gives an
            // empty list.
            list.filter { it.id > 0 && !it.photo.isNullOrBlank() }
        }.getOrDefault(emptyList())
        return if (medias.isEmpty() && people.isEmpty()) SearchResults(emptyList(), emptyList())
        else SearchResults(medias, people)
    }

    suspend fun getSkipSegment(showId: Int, season: Int, episode: Int): Pair<Int, Int>? {
        val idx = loadShowEpisodes(showId) ?: return null
        val segs = idx.episodesBySeason[season].orEmpty()
        // A jump target is looked up only for an episode missing from its season's list. Targets
        // pointing to themselves or to season 0 or below are dropped.
        if (segs.any { it.episode == episode }) return null
        val jump = idx.jumpTargets[season to episode]
        return jump?.takeIf { it != season to episode && it.first > 0 }
    }

    suspend fun getIntroOutro(
        imdbID: String?,
        season: Int?,
        episode: Int?
    ): SkipSegments? {
        if (imdbID.isNullOrBlank() || !imdbID.startsWith("tt")) return null
        return runCatching {
            delayBeforeRetry()
            // A missing season or episode is sent as 0, e.g. "tt1234567/0/0".
            val url = "$baseUrl/api/atlama/$imdbID/${season ?: 0}/${episode ?: 0}"
            val body = fetchPage(url)
            val json = JSONObject(body)
            val intro = parseTimeRange(json, "intro")
            val summary = parseTimeRange(json, "ozet")
            val credits = parseTimeRange(json, "jenerik")
            // The -1 default and any non-positive value both become null.
            val total = json.optLong("bitis", -1L).takeIf { it > 0L }
            // Returns null when no range is present, even if "bitis" gave a total.
            if (intro == null && summary == null && credits == null) null
            else SkipSegments(intro, summary, credits, total)
        }.getOrDefault(null)
    }

}
