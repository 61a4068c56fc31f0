package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/** The start-up prefetch that PrefetchCoroutine runs (MainActivity's PrefetchTrigger), and the scrapers' clients. */
object SearchService {
    /** The scrapers' shared client (PageTextFetcher's first choice). */
    @JvmField val lazyClient: Lazy<OkHttpClient> = lazy { EmbedClientHolder.httpClient() }

    /**
     * UrlHandler's iframe filter: hosts always taken as players, and addresses never taken. Their patterns are in
     * none of the code, so they are blank here (as the code's hidden patterns are): only an empty text matches.
     */
    @JvmField val iframeHosts: Regex = Regex("")
    @JvmField val excludedUrls: Regex = Regex("")

    /** A client of its own, built from the app's (PageTextFetcher's second choice). */
    @JvmStatic fun defaultClient(): OkHttpClient = HttpClients.baseClient.newBuilder().build()

    /**
     * Fetches the short-series catalogue from the backend into kisa.json, the file SeriesRepository reads (nothing
     * else in the code downloads it). A body without the catalogue's "diziler" leaves the saved copy as it is.
     */
    suspend fun prefetch() {
        val context = ApiClient.appContext ?: return
        val body = SyvatiaApi.fetchPage(SyvatiaApi.baseUrl + "/kisa.json")
        if (runCatching { JSONObject(body).getJSONArray("diziler") }.isFailure) return
        withContext(Dispatchers.IO) {
            // Written beside it first, so a reader never sees half a file.
            val next = File(context.filesDir, "kisa.json.yeni")
            next.writeText(body)
            next.renameTo(File(context.filesDir, "kisa.json"))
        }
    }
}
