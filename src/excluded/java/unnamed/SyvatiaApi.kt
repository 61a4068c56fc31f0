package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

object SyvatiaApi {

    @Volatile
    var initialized = false

    @Volatile
    var appContext: Context? = null

    @Volatile
    var loggingEnabled = false

    @Volatile
    var warmupStarted = false

    /**
     * "tt" plus 7 to 9 digits, e.g. tt0133093.
     */
    private val imdbIdPattern = Regex("""tt\d{7,9}""")

    private val streamClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    private var baseUrl = "https://syvatia.net"

    val warmupJob: Job

    val blockedHosts: Set<String>
    val priorityHosts: Set<String>

    private val cacheLock: Mutex

    // In-memory result cache (timestamp to value), 10 min TTL.
    private val resultCache = java.util.concurrent.ConcurrentHashMap<String, Pair<Long, Any?>>()

    val scope: CoroutineScope

    // ========== Title scoring helpers ==========

    // Words too generic to be meaningful for matching.
    private val excludedHosts: Set<String>
    private val ignoredPattern: Regex
    private val allowedDomains: Set<String>
    private val seasonPattern: Regex
    private val blockedWords: Set<String>

    // Shared OkHttp client.
    private val httpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    // Adds a Turkish-dub variant next to the candidate where its source offers one.
    private suspend fun expandCandidate(candidate: StreamCandidate): List<StreamCandidate>? {
        if (candidate.source == "wfilmizle") {
            return withContext(Dispatchers.IO) { resolveWfilmizle(candidate) }
        }
        val source = candidate.source
        if (source == "dizimom" || source == "dizigom") {
            return withContext(Dispatchers.IO) { resolveDizimom(candidate) }
        }
        val html = fetchPage(candidate.pageUrl)
        if (html.isBlank()) return null

        if (source == "diziyou") {
            if (DiziyouExtractor.playerPagePattern.containsMatchIn(html)) {
                val playerUrl = Regex("src=[\"']((?:https?:)?//[^\"']+/player/\\d+\\.html)(?:\\?[^\"']*)?[\"']")
                    .find(html)?.groupValues?.get(1)
                    ?.let { if (it.startsWith("//")) "https:$it" else it }
                if (playerUrl != null) {
                    val videoUrl = DiziyouExtractor.resolvePlayerUrl(playerUrl)
                    if (videoUrl != null) {
                        return listOf(
                            candidate,
                            candidate.copy(url = videoUrl, language = "tr-dublaj", streamUrl = null, headers = null),
                        )
                    }
                }
            }
            return null
        }
        // Only kultfilmler pages are parsed further.
        if (source != "kultfilmler") return null

        val srcData = Regex("<script[^>]+id=[\"']kf-srcdata[\"'][^>]*>([\\s\\S]*?)</script>")
            .find(html)?.groupValues?.get(1)
        // Embed URL paired with whether the entry is dubbed.
        var sources: List<Pair<String, Boolean>> = emptyList()
        if (srcData != null) {
            try {
                val array = JSONArray(srcData.trim())
                sources = (0 until array.length()).mapNotNull { index ->
                    val item = array.optJSONObject(index) ?: return@mapNotNull null
                    val videoUrl = Regex("src=[\"'](https://vidpapi\\.[a-z.]+/video/[a-f0-9]{16,})[\"']")
                        .find(item.optString("html"))?.groupValues?.get(1) ?: return@mapNotNull null
                    videoUrl to item.optString("langLabel").contains("dublaj", ignoreCase = true)
                }.distinctBy { it.first }
            } catch (e: Exception) {
                // Malformed source data: no variants.
            }
        }
        // Only the first dubbed entry is used. Without one the result is null, even if undubbed
        // entries exist.
        val dubbedUrl = sources.firstOrNull { it.second }?.first ?: return null
        val stream = withContext(Dispatchers.IO) { ScrapeUtils.resolveVidpapiStream(dubbedUrl, candidate.pageUrl) }
        return listOf(
            candidate,
            candidate.copy(
                url = dubbedUrl,
                language = "tr-dublaj",
                streamUrl = stream,
                referer = if (stream != null) dubbedUrl else null,
                streamType = if (stream != null) "hls" else null,
                userAgent = if (stream != null) {
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"
                } else {
                    null
                },
                headers = null,
            ),
        )
    }

    // Starts queued source tasks until `limit` are running or the queue is exhausted.
    private fun launchPending(
        done: Job,
        limit: Int,
        running: AtomicInteger,
        nextIndex: AtomicInteger,
        sources: List<*>,
        jobs: ArrayList<Job>,
        workerScope: CoroutineScope,
        tracker: SourceTracker,
        finished: AtomicInteger,
        results: List<*>,
        isEpisode: Boolean,
        lock: Any,
        bestMatch: ResultRef,
        collector: ResultCollector,
        episode: SeasonEpisode?,
        pendingMatch: ResultRef,
    ) {
        if (done.isCompleted) return
        val free = limit - running.get()
        if (free <= 0) return
        var started = 0
        while (started < free) {
            // getAndIncrement claims each index once, so concurrent callers never start the same
            // source twice. Indices at or past sources.size are skipped.
            val index = nextIndex.getAndIncrement()
            if (index >= sources.size) break
            started++
            running.incrementAndGet()
            jobs.add(workerScope.launch {
                runSource(
                    tracker, finished, sources, index, results, running, isEpisode, done, lock,
                    workerScope, nextIndex, bestMatch, collector, episode, pendingMatch,
                )
            })
        }
    }

    /**
     * Title-aware validation for media URL paths: every meaningful slug token must occur in the
     * titles, and the content tokens of at least one title must all occur in the path.
     */
    fun matchesTitleTokens(yol: String, basliklar: List<String>): Boolean {
        val cleanPath = yol.substringBefore('?').substringBefore('#')
        val slug = cleanPath.removeSuffix(".html").removeSuffix(".htm").replace('/', '-')
        val pathTokens = tokenizeTitle(slug)

        // Short tokens followed by a number of at least three digits are ignored.
        val prefixesToIgnore = mutableSetOf<Int>()
        // Marks a token of at most 5 chars that is followed by an all-digit token of 3 or more
        // digits. For example, in ["film","2019"], index 0 is ignored.
        val yearIndices = pathTokens.indices.filter { i ->
            pathTokens[i].length <= 5 && pathTokens.getOrNull(i + 1)?.all { it.isDigit() } == true && (pathTokens.getOrNull(i + 1)?.length ?: 0) >= 3
        }
        yearIndices.forEach { i ->
            prefixesToIgnore.add(i)
        }

        val meaningfulPathTokens = pathTokens.filterIndexed { i, t ->
            !prefixesToIgnore.contains(i) &&
            !excludedHosts.contains(t) &&
            !allowedDomains.contains(t) &&
            !blockedWords.contains(t) &&
            !ignoredPattern.matches(t) &&
            t.none { it.isDigit() } &&
            seasonPattern.containsMatchIn(t)
        }.toSet()
        // Nothing in the path can contradict the titles, so it is accepted.
        if (meaningfulPathTokens.isEmpty()) return true

        val titleTokenSet = basliklar.flatMap { tokenizeTitle(it) }.toSet()

        // Reject if any significant path token is missing from the titles
        for (token in meaningfulPathTokens) {
            // Tokens of 1 or 2 chars are never required to appear in the titles.
            if (token.length > 2 && !titleTokenSet.contains(token)) {
                return false
            }
        }

        // Accept if all content tokens of some title appear in the path
        if (basliklar.isNotEmpty()) {
            for (title in basliklar) {
                val contentTokens = tokenizeTitle(title).filter { it.length >= 3 && !excludedHosts.contains(it) }
                // A title with no token of 3 or more chars (after exclusions) accepts at once.
                if (contentTokens.isEmpty() ||
                    contentTokens.all { it in meaningfulPathTokens }) {
                    return true
                }
            }
        }

        // Also reached when basliklar is empty and every meaningful token is short.
        return false
    }

    private fun tokenizeTitle(text: String): ArrayList<String> {
        // Dotted capital İ is swapped for plain i before NFD so it loses its dot like other
        // letters. Apostrophes are dropped so a suffixed word stays one token. Dotless ı has no
        // combining mark, so NFD leaves it unchanged.
        val clean = text.replace('İ', 'i').replace("'", "").replace("’", "")
        val normalized = java.text.Normalizer.normalize(clean, java.text.Normalizer.Form.NFD)
            .replace("""\p{Mn}+""".toRegex(), "")
        return ScrapeUtils.normalizeTitle(normalized).split(' ').filterTo(ArrayList()) { it.isNotBlank() }
    }

    /**
     * Same check as [matchesTitleTokens], applied to the last path segment only.
     */
    fun matchesSlugTokens(yol: String, basliklar: List<String>): Boolean {
        // Trailing slashes are trimmed so the last segment is not empty.
        val trimmed = yol.trimEnd('/')
        val slugTokens = tokenizeTitle(trimmed.substringAfterLast('/').removeSuffix(".html").removeSuffix(".htm"))
        // Unlike matchesTitleTokens, digits and year prefixes are not filtered here, so a token
        // like "2019" must appear in some title.
        val meaningfulTokens = slugTokens.filter { !excludedHosts.contains(it) && !ignoredPattern.matches(it) }.toSet()
        if (meaningfulTokens.isEmpty()) return true

        val titleTokenSet = basliklar.flatMap { tokenizeTitle(it) }.toSet()
        for (token in meaningfulTokens) {
            if (token.length > 2 && !titleTokenSet.contains(token)) {
                return false
            }
        }

        for (title in basliklar) {
            val contentTokens = tokenizeTitle(title).filter { it.length >= 3 && !excludedHosts.contains(it) }
            if (contentTokens.isEmpty() || contentTokens.all { it in meaningfulTokens }) {
                return true
            }
        }
        return false
    }

    // Waits up to 3 s for the warm-up job to finish.
    private suspend fun awaitWarmup(): Unit? {
        if (warmupJob.isCompleted) return Unit
        // Returns null on timeout. Cancelling the join does not cancel warmupJob itself.
        return withTimeoutOrNull(3000L) { warmupJob.join() }
    }

    // Reads a {"bas": start, "son": end} range; null when missing or invalid.
    private fun parseRange(json: JSONObject, key: String): TimeRange? {
        val range = json.optJSONObject(key) ?: return null
        val start = range.optLong("bas", -1L)
        val end = range.optLong("son", -1L)
        // Missing keys default to -1 and give null. End must be strictly greater, so {"bas": 10,
        // "son": 10} gives null.
        return if (start >= 0L && end > start) TimeRange(start, end) else null
    }

    fun streamCacheKey(
        title: String,
        altTitle: String,
        enTitle: String,
        year: String,
        type: String,
        episode: SeasonEpisode?,
        imdbId: String,
        tmdbId: Int,
    ): String {
        // With a TMDB id, titles, year and imdbId are left out of the key. For example, tmdbId
        // 603, type "movie" and no episode give "streams|t603|movie|null-null".
        return if (tmdbId > 0) {
            "streams|t$tmdbId|$type|${episode?.season}-${episode?.episode}"
        } else {
            "streams|$title|$altTitle|$enTitle|$year|$type|${episode?.season}-${episode?.episode}|$imdbId"
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getCached(key: String): T? {
        val resultCacheTtl = resultCache[key] ?: return null
        // 600_000 ms is 10 minutes. A stale entry is removed on read.
        if (System.currentTimeMillis() - resultCacheTtl.first > 600_000L) {
            resultCache.remove(key)
            return null
        }
        // T is erased, so this cast never checks the element type. A mismatch only fails where the
        // value is used.
        return resultCacheTtl.second as? T
    }

    private const val resultCacheMaxSize = 512
    private fun putCache(key: String, data: List<*>) {
        // Empty results are never cached, so they are fetched again on the next call.
        if (data.isEmpty()) return
        resultCache[key] = Pair(System.currentTimeMillis(), data)
        // Eviction runs only after an insert pushes the size past 512. One oldest entry is then
        // removed if expiry alone was not enough.
        if (resultCache.size > resultCacheMaxSize) {
            val now = System.currentTimeMillis()
            // Pass 1: Remove expired entries
            val resultCacheMaxSizeMillis = resultCache.entries.filter { now - it.value.first > 600_000L }.map { it.key }
            resultCacheMaxSizeMillis.forEach { resultCache.remove(it) }
            // Pass 2: If still over limit, remove the oldest entry
            if (resultCache.size > resultCacheMaxSize) {
                val resultCacheMaxSize = resultCache.entries
                    .minByOrNull { it.value.first }
                if (resultCacheMaxSize != null) {
                    resultCache.remove(resultCacheMaxSize.key)
                }
            }
        }
    }
}
