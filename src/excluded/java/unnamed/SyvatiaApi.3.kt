package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

// This excerpt of the SyvatiaApi object holds the functions that fetch studio, browse,
// detail and genre data from the remote API and parse the JSON they return.
// Members used here and declared in other parts of the object:
// fun parseSearchResults(body: String): List<ListItem>
// fun JSONObject.optTrimmedString(key: String): String?
// fun parseTitleDetails(obj: JSONObject, kind: String): ComponentHost
// suspend fun delayBeforeRetry()
// fun getCachedValue(key: String): Any?
// fun mergeTitles(host: ComponentHost, seasons: SeasonIndex): ComponentHost
// suspend fun fetchPage(url: String): String
// suspend fun fetchDetails(host: ComponentHost): ComponentHost
// suspend fun loadShowEpisodes(id: Int): SeasonIndex?
object SyvatiaApi {
    @Volatile
    var appContext: Context? = null

    var baseUrl = "https://films.example"
    val IMDB_ID_PATTERN = Regex("tt\\d{7,9}")

    @Volatile
    var initialized = false

    @Volatile
    var loggingEnabled = false

    suspend fun fetchBrowsePage(page: Int, type: String, sort: String): List<ListItem> {
        val endpoint = "/api/browse/$type/$sort?page=$page"
        val body = fetchJson(endpoint)
        var items = parseSearchResults(body)
        if (items.isEmpty()) return emptyList()
        // For "trending" the sort segment carries a media type, so only items whose mediaType
        // equals it are kept.
        if (type == "trending") {
            items = items.filter { it.mediaType == sort }
        }
        return items
    }

    // Detail cache: key -> (time stored in ms, value)
    val cache = ConcurrentHashMap<String, Pair<Long, Any>>()

    /**
     * A cache hit is still registered with DetailRegistry, as a fresh fetch would be.
     */
    suspend fun fetchDetail(type: String, id: Int): ComponentHost? {
        val key = "detail|$type|$id"
        (getCachedValue(key) as ComponentHost?)?.let { DetailRegistry.registerEpisode(it); return it }

        val endpoint = "/api/detail/$type/$id"
        val body = fetchJson(endpoint)
        if (body.isEmpty()) return null
        return try {
            val rawFetched = parseTitleDetails(JSONObject(body), type)
            // A parse with id 0 or a blank title counts as empty; the throw lands in the catch, so
            // the caller gets null and nothing is cached.
            if (rawFetched.id == 0 || rawFetched.title.isBlank()) {
                throw IllegalStateException("bo\u015f detay")
            }
            // The second request runs only when the first parse lacks extraDetails.
            val fetched = if (rawFetched.extraDetails == null) fetchDetails(rawFetched) else rawFetched
            DetailRegistry.registerEpisode(fetched)
            // Only fully built results are stored, with their store time in milliseconds.
            cache[key] = Pair(System.currentTimeMillis(), fetched)
            fetched
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchDetailWithExtras(type: String, id: Int): ComponentHost? {
        val base = fetchDetail(type, id) ?: return null
        // Only "tv" gets episodes merged. If loading them returns null, the plain detail is
        // returned.
        if (type != "tv") return base
        val episodes = loadShowEpisodes(id) ?: return base
        return mergeTitles(base, episodes)
    }

    suspend fun fetchTitle(id: String): String {
        return fetchJson("/api/tm$id")
    }

    /**
     * The query is stripped before the ProtectedPaths lookup, so any page number matches the same
     * entry. The path must start with '/' because it is appended directly to baseUrl.
     */
    suspend fun fetchJson(path: String): String {
        delayBeforeRetry()
        // Some paths need a ready session before they can be fetched
        if (ProtectedPaths.contains(path.substringBefore('?'))) KanitSession.awaitReady()
        return fetchPage("$baseUrl$path")
    }

    suspend fun fetchGenre(sort: String): List<Pair<String, String>> {
        delayBeforeRetry()
        val endpoint = "$baseUrl/api/genres/$sort"
        val body = fetchPage(endpoint)
        if (body.isEmpty()) return emptyList()
        return try {
            val json = JSONObject(body)
            val genres = json.optJSONObject("genres") ?: return emptyList()
            // Entries with blank names are dropped and the rest are sorted by name, e.g.
            // {"1":"Drama","2":""} gives [("1","Drama")].
            genres.keys().asSequence()
                .map { key -> key to genres.optString(key) }
                .filter { it.second.isNotBlank() }
                .sortedBy { it.second }
                .toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun fetchStudioContent(
        slug: String,
        id: Int,
        type: String,
        page: Int,
        sort: String
    ): List<ListItem> {
        delayBeforeRetry()
        val endpoint = buildString {
            append("$baseUrl/api/studyo/$slug/$id")
            append("?alan=$type&page=$page")
            append("&sirala=$sort")
        }
        val body = fetchPage(endpoint)
        return parseSearchResults(body)
    }

    suspend fun fetchStudios(): List<StudioInfo> {
        delayBeforeRetry()
        val endpoint = "$baseUrl/api/studyolar"
        val body = fetchPage(endpoint)
        if (body.isEmpty()) return emptyList()
        return try {
            val json = JSONObject(body)
            val array = json.optJSONArray("studyolar") ?: return emptyList()
            (0 until array.length()).mapNotNull { idx ->
                val obj = array.optJSONObject(idx) ?: return@mapNotNull null
                // Entries without id or ad are skipped. Company and network stay null when absent
                // or JSON null, instead of the 0 that optInt returns.
                StudioInfo(
                    id = obj.optTrimmedString("id") ?: return@mapNotNull null,
                    name = obj.optTrimmedString("ad") ?: return@mapNotNull null,
                    tmdbCompanyId = if (obj.has("company") && !obj.isNull("company")) obj.optInt("company") else null,
                    tmdbNetworkId = if (obj.has("network") && !obj.isNull("network")) obj.optInt("network") else null,
                    logoUrl = obj.optTrimmedString("logo"),
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

}
