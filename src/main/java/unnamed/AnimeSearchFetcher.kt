/*
 * Finds direct MP4 streams on OpenAnime for a TMDB title. It searches with the non-blank titles
 * and confirms each candidate slug by its tmdbID. The slug and its season list are cached in
 * CacheMap. It then maps the wanted season and episode and reads that episode page's __data.json.
 * From the highest resolutions it builds at most two BankEntry sources. AnimeSearchFetcher wraps
 * the lookup as a suspend block and passes otherTitle in as apiUrl.
 */
package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

private suspend fun searchAnimeSources(
    tmdbId: Int,
    mediaType: String,
    title: String,
    imdbId: String,
    apiUrl: String,
    preview: EpisodeRef?,
    context: Context
): List<BankEntry> {
    // A positive id is required because candidates are accepted only by a matching tmdbID.
    if (tmdbId <= 0) return emptyList()
    val isMovie = mediaType == "movie"
    // Blank queries are dropped and duplicates merged, so equal title and otherTitle give one
    // search.
    val queries = listOf(title, imdbId, apiUrl).filter { !it.isBlank() }.distinct()
    // Slug önbellekte yoksa arama sonuçlarından aday topluyor, TMDB kimliği eşleşen ilk adayı seçiyoruz.
    var found = CacheMap.slugs[tmdbId]
    if (found == null) {
        val candidates = LinkedHashSet<String>()
        for (q in queries) {
            val json = CacheMap.fetch("https://api.openani.me/anime/search?q=" + URLEncoder.encode(q, "UTF-8"), true)
                ?: continue
            val arr = runCatching { JSONArray(json) }.getOrNull() ?: continue
            // Only the first five results per search are read, keeping those whose "movie" type
            // agrees with isMovie.
            for (i in 0 until minOf(arr.length(), 5)) {
                val o = arr.optJSONObject(i)
                if (o != null && (o.optString("type") == "movie") == isMovie) {
                    val s = o.optString("slug").takeIf { !it.isBlank() }
                    if (s != null) candidates.add(s)
                }
            }
            // Searching stops once three slugs are gathered, and at most four are checked below.
            if (candidates.size >= 3) break
        }
        for (s in candidates.take(4)) {
            val detail = CacheMap.fetch("https://api.openani.me/anime/$s", true) ?: continue
            val o = runCatching { JSONObject(detail) }.getOrNull()
            if (o == null || o.optInt("tmdbID") != tmdbId) continue
            CacheMap.slugs[tmdbId] = s
            val arr = o.optJSONArray("seasons")
            if (arr != null) {
                // Stores a sorted set of positive season numbers whose hasEpisode is true or
                // absent.
                CacheMap.seasons[s] = (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
                    .filter { it.optBoolean("hasEpisode", true) && it.optInt("season_number") > 0 }
                    .map { it.optInt("season_number") }.toSortedSet()
            }
            found = s
            break
        }
    }
    val slug = found ?: return emptyList()

    // Movies and calls without a preview always ask for season 1, episode 1.
    val wantedSeason = if (isMovie || preview == null) 1 else preview.season
    val requestSeason = if (isMovie || preview == null) 1 else preview.episode
    // Tek sezonlu kayıtlarda sezon/bölüm, mutlak bölüm numarasına çevrilip 1. sezona yönlendiriliyor.
    val seasons = CacheMap.seasons[slug].orEmpty()
    // If only season 1 is listed but a later season is wanted, the request becomes season 1 at the
    // episode number resolveEpisode returns, for example 1/15. A null result keeps the original
    // pair.
    val (season, episode) = if (!isMovie && preview != null && seasons == setOf(1) && wantedSeason != 1) {
        SearchRepository.resolveEpisode(tmdbId, wantedSeason, requestSeason)?.let { 1 to it } ?: (wantedSeason to requestSeason)
    } else {
        wantedSeason to requestSeason
    }
    val data = CacheMap.fetch("https://openani.me/anime/$slug/$season/$episode/__data.json", false) ?: return emptyList()
    val nodes = runCatching { JSONObject(data).optJSONArray("nodes") }.getOrNull()?.let { arr ->
        (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
    } ?: return emptyList()
    // A trailing node of type error means the episode page could not be served.
    if (nodes.lastOrNull()?.optString("type") == "error") return emptyList()
    val dataNodes = nodes.filter { it.optString("type") == "data" }
    val firstData = dataNodes.firstOrNull()?.optJSONArray("data")?.let { CacheMap.parseData(it) }
    val lastData = dataNodes.lastOrNull()?.optJSONArray("data")?.let { CacheMap.parseData(it) }

    // CDN_LINK yoksa rastgele CDN sunucusundan yol kuruluyor.
    val cdnHost = CacheMap.field(lastData, "CDN_LINK") as? String
        ?: (CacheMap.field(firstData, "random_cdn_host") as? String)?.let { it.trimEnd('/') + "/animes/" }
        ?: return emptyList<BankEntry>()

    // Follows requestResponse, then episodeData, then files. Each file's url is paired with its
    // resolution, or 0 when missing. Repeated urls are removed and the highest resolution comes
    // first.
    val files = (CacheMap.field(CacheMap.field(CacheMap.field(lastData, "requestResponse"), "episodeData"), "files") as? List<*>)
        .orEmpty().mapNotNull { item ->
            val url = CacheMap.field(item, "file") as? String ?: return@mapNotNull null
            url to ((CacheMap.field(item, "resolution") as? Number)?.toInt() ?: 0)
        }.distinctBy { it.first }.sortedByDescending { it.second }
    if (files.isEmpty()) return emptyList()

    val finalReferer = "https://openani.me/anime/$slug/$season/$episode"
    // Stream URLs become cdnHost/slug/season/file once any trailing slash on the host is removed.
    val base = "${cdnHost.trimEnd('/')}/$slug/$season"

    // En fazla iki kaynak: ilki varsayılan, ikincisi çözünürlükle ayrılıyor.
    return files.take(2).mapIndexed { index, (url, resolution) ->
        val id = if (index == 0) "openanime" else "openanime_$resolution"
        // A resolution of 2160 or more reads as 4K, and 720 reads as 720p. Only the second entry's
        // id carries the resolution.
        val label = "OpenAnime · " + if (resolution >= 2160) "4K" else "${resolution}p"
        BankEntry(id, label, finalReferer, null, null, null, "orijinal", null, null, "$base/$url", "https://openani.me/", "mp4")
    }
}

/** The OpenAnime lookup as a block CachedFetchTask runs on the IO dispatcher. */
class AnimeSearchFetcher(
    private val tmdbId: Int,
    private val mediaType: String,
    private val title: String,
    private val imdbId: String,
    private val otherTitle: String,
    private val preview: EpisodeRef?,
    private val context: Context,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<BankEntry> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<BankEntry> =
        searchAnimeSources(tmdbId, mediaType, title, imdbId, otherTitle, preview, context)
}
