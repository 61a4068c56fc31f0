package unnamed

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

object CatalogApi {
    var baseUrl: String = "https://catalog.example"
    @Volatile var initialized = false
    @Volatile var appContext: Context? = null
    @Volatile var apiDisabledFlag: Boolean = false
    val httpClientLazy = lazy {
        OkHttpClient.Builder().build()
    }

    val resultCache = ConcurrentHashMap<String, Pair<List<ListItem>, Long>>()
    val detailCache = ConcurrentHashMap<String, Pair<ComponentHost?, Long>>()

    @Volatile var cachedFlag: Boolean? = null

    val imdbIdPattern = Regex("tt\\d{7,9}")

    // Loads the logo once through the image loader so it is cached for later use.
    suspend fun sendToken(context: Context, tmdbId: String, type: String) {
        val logo = fetchLogo(tmdbId, type) ?: return
        runCatching {
            context.imageLoader.execute(ImageRequest.Builder(context).data(logo).build())
        }
    }

    suspend fun countEpisodesBefore(id: Int, season: Int, episode: Int): Int? {
        // Season 1 needs no offset, so the episode number is already the absolute position.
        if (season <= 1) return episode
        val map = loadShowEpisodes(id)
        val seasons = getDetail(id, "tv")?.seasons
        val cached = map?.episodesBySeason?.get(season)
        val thisSeason = cached?.size ?: seasons?.find { it.number == season }?.episodeCount
        // An episode beyond this season's count is taken as already absolute and returned
        // unchanged.
        if (thisSeason != null && episode > thisSeason) return episode
        // The cached episode map is used only if it holds the requested season; otherwise season
        // counts from the detail are used. For example, seasons of 10 and 8 episodes give season 3
        // episode 2 the value 10 + 8 + 2 = 20.
        return if (map != null && map.episodesBySeason.containsKey(season)) {
            map.episodesBySeason.filterKeys { it in 1 until season }.values.sumOf { it.size } + episode
        } else if (seasons != null) {
            seasons.filter { it.number in 1 until season }.sumOf { it.episodeCount } + episode
        } else null
    }

    suspend fun fetchDetails(host: ComponentHost): ComponentHost {
        // Without a media type the details cannot be looked up, so the host is returned as is.
        val mediaType = host.mediaType ?: return host
        delayBeforeRetry()
        return withContext(Dispatchers.IO) { getDetail(host.id, mediaType) ?: host }
    }

    suspend fun fetchRandom(content: String): ListItem? {
        delayBeforeRetry()
        val json = fetchPage("$baseUrl/api/rastgele/$content")
        // An empty body means no result and is never parsed.
        if (json.isEmpty()) return null
        return try {
            JSONObject(json).optJSONObject("sonuc")?.parseMovie()
        } catch (e: Exception) {
            null
        }
    }
}
