package unnamed

import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

object MediaApi {

    @Volatile
    @JvmField
    var initialized: Boolean = false

    @Volatile
    @JvmField
    var loggingEnabled: Boolean = false

    @JvmField
    val imdbIdRegex = Regex("tt\\d{7,9}")

    @JvmField
    var baseUrl: String = "https://media.example"

    @JvmField
    val httpClientLazy = lazy(ClientInitializer())

    @JvmField
    val resultCache: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    @JvmField
    val failureCounts = ConcurrentHashMap<String, AtomicInteger>()
    @JvmField
    val episodeGroupCache: ConcurrentHashMap<String, List<VideoSourceDto>> = ConcurrentHashMap<String, List<VideoSourceDto>>()

    suspend fun resolveEpisodeSources(
        sources: List<SourceEntry>,
        show: MediaItem,
        episodeInfo: CacheItem?,
        concurrency: Int,
        waitMs: Long,
        fastMode: Boolean,
        listener: SourceListener
    ): StreamResult? {
        if (sources.isEmpty()) return null
        val sigmaTick = System.currentTimeMillis()
        val allMatches = Collections.synchronizedList(ArrayList<StreamResult>())
        val flowCompleted = AtomicInteger(0)

        val completedCount = AtomicInteger(0)
        val winnerArrivedAtMs = AtomicInteger(0)
        val wallStartMs = KeyFlagsChecker.create()
        val winner = ResultRef(0)
        val winnerCallStartMs = ResultRef(0)
        val winLock = Any()
        val jobs = mutableListOf<Job>()

        var cc = concurrency
        // This override lasts one call only, because the flag is cleared before returning.
        if (initialized) cc = minOf(sources.size, 6)

        // The low-concurrency mode caps parallel workers at 2, whatever the override.
        val maxConcurrency = if (Base64Decoder.lowConcurrency) minOf(cc, 2) else cc

        val coroutineDispatcher = Dispatchers.IO
        val workerScope = CoroutineScope(coroutineDispatcher + SupervisorJob())
        launchStreamWorkers(wallStartMs, maxConcurrency, completedCount, flowCompleted, sources, jobs, workerScope, listener, winnerArrivedAtMs, this, allMatches, fastMode, winLock, winnerCallStartMs, show, episodeInfo, winner)
        val launchJob = workerScope.launch(block = StreamTask(wallStartMs, flowCompleted, sources, waitMs, maxConcurrency, completedCount, jobs, workerScope, listener, winnerArrivedAtMs, this, allMatches, fastMode, winLock, winnerCallStartMs, show, episodeInfo, winner))

        // İlk sonucu en fazla 90 sn bekle; gelmezse kilit altında saklanan sonucu kullan.
        val w = withTimeoutOrNull(90000L, DataSyncJob(wallStartMs)) as StreamResult?
        val returnVal = w ?: synchronized(winLock) { winner.value as StreamResult? }

        // Cancelling everything once a result is chosen stops workers that are still running.
        // SupervisorJob keeps one failing worker from cancelling its siblings.
        launchJob.cancel(null)
        for (job in jobs) { job.cancel(null) }
        workerScope.cancel(null)

        val showCtx = show.title
        val epCtx   = if (episodeInfo != null) "S${episodeInfo.season}E${episodeInfo.episode}" else ""
        val elapsed = System.currentTimeMillis() - sigmaTick
        val urlCount = sources.size

        if (initialized) initialized = false
        return returnVal
    }

    suspend fun filterDubbedSources(sources: List<SourceEntry>): List<SourceEntry> {
        val rawList = sources
        val fallbackProviders = setOf("diziyou", "kultfilmler", "wfilmizle", "dizimom", "dizigom")
        // Dublajlı kaynakları ayrı tut.
        val dubbed = sources.filter { it.language == "tr-dublaj" }
        // Dropping the "-d" suffix lets a dubbed provider's key match the plain provider that has
        // the same link.
        val reactiveKeys = dubbed.map { ra -> ra.provider.removeSuffix("-d") + "|" + ra.link }.toSet()
        // Dublajlı karşılığı olmayan en fazla 6 kaynak 4 sn içinde yoklanır.
        val orphans = sources.filter { r: SourceEntry ->
            r.provider in fallbackProviders && r.language != "tr-dublaj" && (r.provider + "|" + r.link) !in reactiveKeys
        }.distinctBy { z -> z.provider + "|" + z.link }.take(6)
        if (orphans.isEmpty()) return sources
        @Suppress("UNCHECKED_CAST")
        val raw = withTimeoutOrNull(4_000L, DubbedProbe(orphans)) as List<List<SourceEntry>?>? ?: return rawList
        // Probe results are read by orphan index, so the i-th result belongs to orphans[i]. A null
        // result leaves that source unreplaced.
        val found = orphans.indices.mapNotNull { i -> if (raw[i] != null) orphans[i] to raw[i] else null }.toMap()
        if (found.isEmpty()) return rawList
        // Every entry equal to a probed orphan is swapped for its probe results, in place. All
        // other entries keep their order.
        val result = rawList.flatMap { s -> found[s] ?: listOf(s) }
        return result
    }

    suspend fun loadSeasonEpisodes(showId: Int, season: Int): List<CacheItem> {
        // Sezon bölümleri gösteri detayında varsa direkt al; yoksa fetchSeasonEpisodes'e düş.
        val szn = loadShowEpisodes(showId) as ShowDetails?
        val raw = (szn?.seasons?.get(season))
            ?: fetchSeasonEpisodes(showId, season)

        // Listedeki en küçük episode numarasını sezon başlangıcı kabul ediyoruz.
        raw.minByOrNull { it.episode }?.episode?.let { firstEpInSeason ->
            SeriesScraper.firstEpisodeBySeason[showId to season] = firstEpInSeason
        }
        // Başlıktaki "N. Bölüm" numarası ile bölüm sırası arasındaki pozitif farklar.
        val frIds = raw.mapNotNull { r: CacheItem
            ->
            val seasonNum = "^\\s*(\\d+)\\s*\\.\\s*B[öo]l[üu]m\\s*$".toRegex(RegexOption.IGNORE_CASE).find(
                r.name ?: "")?.groupValues?.
            get(1)?.toIntOrNull() ?: return@mapNotNull null
            (seasonNum - r.episode).takeIf { it > 0 }
        }
        // En sık görülen fark saklanır.
        val mostCommonOffset = frIds.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key
        if (mostCommonOffset != null) {
            // When no title gives an offset, the stale value is removed rather than kept.
            SeriesScraper.videoIdsByShow[showId to season] = mostCommonOffset
        } else SeriesScraper.videoIdsByShow.remove(showId to season)
        // A missing overview is stored as an empty string.
        SeriesScraper.showtvSlugs[showId to season] = raw.associate { it.episode to (it.overview ?: "") }
        return raw
    }

    suspend fun fetchSeasonEpisodes(showId: Int, season: Int): List<CacheItem> {
        val cacheKey = "season|$showId|$season"

        // Cache yoksa API'den al
        getCachedValue(cacheKey)?.let {m ->
            @Suppress("UNCHECKED_CAST")
            val seederMetadata = m as List<CacheItem>
            return@fetchSeasonEpisodes seederMetadata
        }
        val url = "/api/season/" + showId + "/" + season
        val body = fetchJson(url) as String
        if (body.isNotEmpty()) {
            try {
                val arr = JSONArray(body)
                val episodes = (0 until arr.length()).map { i ->
                    val o = arr.getJSONObject(i)
                    // Missing numeric fields read as 0.
                    val s = o.optInt("season")
                    val episode = o.optInt("episode")
                    val episodeName: String?= optTrimmedString(o, "name")
                    val d = optTrimmedString(o, "date")
                    val overview = optTrimmedString(o, "overview")
                    val runtime = o.optInt("runtime")
                    CacheItem(
                        season = s,
                        episode = episode,
                        name = episodeName,
                        date = d,
                        overview = overview,
                        still = optTrimmedString(o, "still"),
                        runtime = if (runtime > 0) runtime else null
                    )
                }
                // Only a parsed list is cached. An empty body or a parse error returns an empty
                // list without caching, so the next call asks the API again.
                putCachedValue(cacheKey, episodes)
                return episodes
            } catch (_: Exception) {
                // JSON parse hatası → boş dön
            }
        }
        return emptyList()
    }
}
