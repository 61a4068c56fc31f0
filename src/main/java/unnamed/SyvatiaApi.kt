/*
 * Fetches data from the backend at baseUrl and parses the JSON it returns into list items, title
 * details, people, logos and skip segments. It also remaps a show's episode numbering through
 * episode groups, checks scraped page URLs against a title's words, and fans stream-source
 * searches out over a bounded pool of workers. Most network calls pass through delayBeforeRetry,
 * which waits up to 3 s for warmupJob, and then through fetchPage, which returns "" on any
 * failure; every parser treats "" as no data. Several maps act as caches: result and detail
 * entries expire after 600_000 ms, while show groupings, season-key sets and logos stay until the
 * process ends. loadShowEpisodes is the shared base for fetchDetailWithExtras, getCachedSet,
 * getSkipSegment and countEpisodesBefore.
 */
package unnamed

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import java.net.URLEncoder
import java.util.Collections
import java.util.Optional
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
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

    private val imdbIdPattern = Regex("""tt\d{7,9}""")

    private val streamClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    /**
     * Joined by awaitWarmup for at most 3 s before a server call; init creates it already
     * complete, so the wait returns at once.
     */
    val warmupJob: Job

    val blockedHosts: Set<String>
    val priorityHosts: Set<String>

    private val cacheLock: Mutex

    // In-memory result cache (timestamp to value), 10 min TTL.
    private val resultCache = java.util.concurrent.ConcurrentHashMap<String, Pair<Long, Any?>>()

    /**
     * Backed by a SupervisorJob, so a failing child coroutine does not cancel its siblings, and it
     * runs on the IO dispatcher.
     */
    val scope: CoroutineScope

    // ========== Title scoring helpers ==========

    // Words too generic to be meaningful for matching.
    private val excludedHosts: Set<String>
    /**
     * Used with matches(), so it must cover the whole token: tokens such as s1e2, 720p or
     * 1920x1080 are dropped, while a word that only contains such a form is kept.
     */
    private val ignoredPattern: Regex
    /**
     * Despite the name, these tokens are removed from path tokens in matchesTitleTokens and never
     * allowed in.
     */
    private val allowedDomains: Set<String>
    /**
     * Used with containsMatchIn, so a path token counts only if it has at least one letter from a
     * to z.
     */
    private val seasonPattern: Regex
    /**
     * Filtered out only by matchesTitleTokens; matchesSlugTokens keeps these words, so there they
     * must appear in a title.
     */
    private val blockedWords: Set<String>

    // Shared OkHttp client.
    val httpClient: OkHttpClient by lazy { ApiClient.httpClient.newBuilder().build() }

    // Adds a Turkish-dub variant next to the candidate where its source offers one.
    internal suspend fun expandCandidate(candidate: StreamCandidate): List<StreamCandidate>? {
        // For these first sources the resolver's list replaces the candidate instead of adding a
        // variant to it, and a null result leaves runSource keeping the original.
        if (candidate.source == "wfilmizle") {
            return withContext(Dispatchers.IO) { resolveWfilmizle(candidate) }
        }
        val source = candidate.source
        if (source == "dizimom" || source == "dizigom") {
            return withContext(Dispatchers.IO) { resolveDizimom(candidate) }
        }
        // fetchPage gives "" on any failure, so a blank page means no variants; null tells
        // runSource to keep the candidate as it is.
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
                        // The original stays first; the copy carries the resolved video URL, and
                        // its streamUrl and headers are cleared so nothing from the original
                        // page's stream leaks into it.
                        return listOf(
                            candidate,
                            candidate.copy(url = videoUrl, language = "tr-dublaj", streamUrl = null, headers = null),
                        )
                    }
                }
            }
            return null
        }
        // Every source other than the one tested here has no variants.
        if (source != "kultfilmler") return null

        // The lazy match stops at the first closing script tag after the element with this id, and
        // its body is expected to be a JSON array.
        val srcData = Regex("<script[^>]+id=[\"']kf-srcdata[\"'][^>]*>([\\s\\S]*?)</script>")
            .find(html)?.groupValues?.get(1)
        // Embed URL paired with whether the entry is dubbed.
        var sources: List<Pair<String, Boolean>> = emptyList()
        if (srcData != null) {
            try {
                val array = JSONArray(srcData.trim())
                // Each array entry gives an embed URL taken from its html field, with a dubbed
                // flag when langLabel contains "dublaj" in any case. Entries that are not objects
                // or have no matching src are skipped, and distinctBy keeps the first entry for
                // each URL.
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
        // Only the first dubbed entry is used; with none, null keeps just the original candidate.
        val dubbedUrl = sources.firstOrNull { it.second }?.first ?: return null
        // The stream may fail to resolve. Referer, stream type and user agent are set only when it
        // does, so an unresolved variant carries only the embed URL and the language.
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
        // A finished fan-out starts no new sources, even when the queue is not empty.
        if (done.isCompleted) return
        while (true) {
            // A slot is reserved before an index is claimed, so concurrent callers stay within limit.
            val current = running.get()
            // A running slot is taken by compare-and-set and the loop retries when another thread
            // changed the count first. Two callers at once therefore never push running past
            // limit.
            if (current >= limit) return
            if (!running.compareAndSet(current, current + 1)) continue
            val index = nextIndex.getAndIncrement()
            // When the queue is exhausted, the slot just taken is given back so running counts
            // only live workers.
            if (index >= sources.size) {
                running.decrementAndGet()
                break
            }
            // Each worker calls launchPending again when it ends, so the pool refills itself. With
            // limit 6 and 10 sources, the first call starts indices 0 to 5, and each worker that
            // finishes starts the next index until 9 has been claimed.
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
        // The query and fragment never count as title words.
        val cleanPath = yol.substringBefore('?').substringBefore('#')
        // Dropping the page suffix and turning slashes into hyphens lets the whole path be
        // tokenized as one slug.
        val slug = cleanPath.removeSuffix(".html").removeSuffix(".htm").replace('/', '-')
        val pathTokens = tokenizeTitle(slug)

        // Short tokens followed by a number of at least three digits are ignored.
        val prefixesToIgnore = mutableSetOf<Int>()
        // Marks a token of at most 5 characters when the next token is all digits and at least 3
        // long. For tokens [matrix, yil, 1999], index 1 is marked and dropped below, and "1999" is
        // then dropped because it holds digits.
        val yearIndices = pathTokens.indices.filter { i ->
            pathTokens[i].length <= 5 && pathTokens.getOrNull(i + 1)?.all { it.isDigit() } == true && (pathTokens.getOrNull(i + 1)?.length ?: 0) >= 3
        }
        yearIndices.forEach { i ->
            prefixesToIgnore.add(i)
        }

        // A path token counts only if it is not marked, not in any of the three word sets, not
        // matched by ignoredPattern, has no digit and has a letter from a to z.
        val meaningfulPathTokens = pathTokens.filterIndexed { i, t ->
            !prefixesToIgnore.contains(i) &&
            !excludedHosts.contains(t) &&
            !allowedDomains.contains(t) &&
            !blockedWords.contains(t) &&
            !ignoredPattern.matches(t) &&
            t.none { it.isDigit() } &&
            seasonPattern.containsMatchIn(t)
        }.toSet()
        // A path with no countable words cannot be judged, so it passes.
        if (meaningfulPathTokens.isEmpty()) return true

        val titleTokenSet = basliklar.flatMap { tokenizeTitle(it) }.toSet()

        // Reject if any significant path token is missing from the titles
        for (token in meaningfulPathTokens) {
            // Tokens of one or two characters are not required to appear in a title.
            if (token.length > 2 && !titleTokenSet.contains(token)) {
                return false
            }
        }

        // Accept if all content tokens of some title appear in the path
        if (basliklar.isNotEmpty()) {
            // A title whose tokens are all short or filler has no content tokens and accepts at
            // once. With titles ["Up"], "up" has only 2 characters, so the path passes if the
            // check above did.
            for (title in basliklar) {
                val contentTokens = tokenizeTitle(title).filter { it.length >= 3 && !excludedHosts.contains(it) }
                if (contentTokens.isEmpty() ||
                    contentTokens.all { it in meaningfulPathTokens }) {
                    return true
                }
            }
        }

        // Reached when there are no titles, or when every title has a content token missing from
        // the path.
        return false
    }

    private fun tokenizeTitle(text: String): ArrayList<String> {
        val clean = text.replace('İ', 'i').replace("'", "").replace("’", "")
        val normalized = java.text.Normalizer.normalize(clean, java.text.Normalizer.Form.NFD)
            .replace("""\p{Mn}+""".toRegex(), "")
        // Tokens come from splitting ScrapeUtils.normalizeTitle's output on spaces, with empty
        // pieces dropped.
        return ScrapeUtils.normalizeTitle(normalized).split(' ').filterTo(ArrayList()) { it.isNotBlank() }
    }

    /**
     * Same check as [matchesTitleTokens], applied to the last path segment only.
     */
    fun matchesSlugTokens(yol: String, basliklar: List<String>): Boolean {
        // Trailing slashes are removed so the last segment is the slug and not an empty string.
        val trimmed = yol.trimEnd('/')
        val slugTokens = tokenizeTitle(trimmed.substringAfterLast('/').removeSuffix(".html").removeSuffix(".htm"))
        // Only filler words and ignoredPattern forms are dropped here. Digits and season words are
        // kept, so a token such as "2010" must also appear in a title's tokens.
        val meaningfulTokens = slugTokens.filter { !excludedHosts.contains(it) && !ignoredPattern.matches(it) }.toSet()
        if (meaningfulTokens.isEmpty()) return true

        val titleTokenSet = basliklar.flatMap { tokenizeTitle(it) }.toSet()
        for (token in meaningfulTokens) {
            if (token.length > 2 && !titleTokenSet.contains(token)) {
                return false
            }
        }

        // With an empty title list this loop does nothing, and the path is rejected unless it had
        // no countable tokens.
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
        // Returns Unit when the job is done and null when the 3 s run out; callers ignore the
        // result, so a slow warm-up only delays them.
        if (warmupJob.isCompleted) return Unit
        return withTimeoutOrNull(3000L) { warmupJob.join() }
    }

    // Reads a {"bas": start, "son": end} range; null when missing or invalid.
    private fun parseRange(json: JSONObject, key: String): TimeRange? {
        val range = json.optJSONObject(key) ?: return null
        val start = range.optLong("bas", -1L)
        val end = range.optLong("son", -1L)
        // Missing keys read as -1 and fail the check. {"bas":0,"son":30} gives a range, while
        // {"bas":10,"son":5} and {"bas":7,"son":7} give null.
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
        // With a TMDB id, titles, year and IMDb id are left out, so lookups that differ only in
        // those share a key: id 42, tv, S1E3 gives "streams|t42|tv|1-3". A null episode writes
        // "null-null".
        return if (tmdbId > 0) {
            "streams|t$tmdbId|$type|${episode?.season}-${episode?.episode}"
        } else {
            "streams|$title|$altTitle|$enTitle|$year|$type|${episode?.season}-${episode?.episode}|$imdbId"
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getCached(key: String): T? {
        // An entry older than 600_000 ms is removed on read and reported as missing.
        val resultCacheTtl = resultCache[key] ?: return null
        if (System.currentTimeMillis() - resultCacheTtl.first > 600_000L) {
            resultCache.remove(key)
            return null
        }
        return resultCacheTtl.second as? T
    }

    private const val resultCacheMaxSize = 512
    private fun putCache(key: String, data: List<*>) {
        // Empty lists are never stored, so an empty result is fetched again next time.
        if (data.isEmpty()) return
        resultCache[key] = Pair(System.currentTimeMillis(), data)
        // Pruning runs only after an insert pushes the map past 512 entries. Expired entries go
        // first, then one oldest entry if still needed: with 513 entries and none expired, the
        // oldest is removed, leaving 512.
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


    /**
     * Delegates reads and writes to BackendApi.baseUrl, so every URL built here follows that
     * value.
     */
    var baseUrl: String by BackendApi::baseUrl

    // Dizi bazında episode group sonucu; Optional.empty() = "grup yok" sonucu
    val episodeGroupCache = ConcurrentHashMap<Int, Optional<ShowSeasonInfo>>()

    // ═══ Diziler ═══

    suspend fun loadShowEpisodes(showId: Int): ShowSeasonInfo? {
        // Ids of zero or below are neither fetched nor cached.
        if (showId <= 0) return null
        // A cached empty Optional returns null without a request.
        episodeGroupCache[showId]?.let { return it.orElse(null) }
        // Any exception in this block, including JSONObject rejecting the "" that fetchTitle gives
        // on failure, makes the result a failure, and failures are not cached.
        val result = runCatching {
                // Tüm episode group'ları listele
                val groupsBody = fetchTitle("/tv/$showId/episode_groups")
                val groupsRoot = JSONObject(groupsBody)
                val groups = groupsRoot.optJSONArray("results")

                // TMDB'deki toplam bölüm sayısını al (eksik Absolute gruplarını eleme için)
                val totalEpisodes = runCatching {
                    val showBody = fetchTitle("/tv/$showId")
                    val showRoot = JSONObject(showBody)
                    showRoot.optJSONArray("seasons")?.let { s ->
                        (0 until s.length())
                            .map { s.getJSONObject(it) }
                            .filter { it.optInt("season_number") > 0 }
                            .sumOf { it.optInt("episode_count") }
                    } ?: 0
                }.getOrDefault(0)
                // Chooses among groups of type 6 that hold at least the show's episode total,
                // taking the smallest count and then the lowest order. With total 24 and groups of
                // 30 and 24 episodes, the 24 group wins.
                val absoluteGroupId = groups?.let { groupArray ->
                    (0 until groupArray.length())
                        .map { groupArray.getJSONObject(it) }
                        .filter {
                            it.optInt("type") == 6 &&
                                it.optInt("episode_count") >= totalEpisodes
                        }
                        .sortedWith(compareBy<JSONObject> { it.optInt("episode_count") }.thenBy { it.optInt("order") })
                        .firstOrNull()
                        ?.optString("id")
                }

                // A missing or blank id skips the group request; info is then null and is cached
                // as "no group".
                val absoluteGroupBody = absoluteGroupId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { fetchTitle("/tv/episode_group/$it") }

                val info = absoluteGroupBody?.let { groupBody ->
                    val groupRoot = JSONObject(groupBody)
                    // Groups are handled in their order field; a body without a groups array gives
                    // null.
                    val groupDetails = groupRoot.optJSONArray("groups")?.let { groupArray ->
                        (0 until groupArray.length())
                            .map { groupArray.getJSONObject(it) }
                            .sortedBy { it.optInt("order") }
                    } ?: return@let null

                    val mapping = hashMapOf<Pair<Int, Int>, Pair<Int, Int>>()
                    val seasonInfos = mutableListOf<SeasonInfo>()
                    val episodeData = hashMapOf<Int, List<ActionTarget>>()

                    // Pass 1: Tam sezon grupları
                    var autoSeasonNumber = 0
                    // A name with a season number uses it, a special group gets 0, and any other
                    // group gets the counter plus one. The counter advances for every non-special
                    // group, including named ones. For "Part A", "Season 5", "Specials", "Part B"
                    // the numbers are 1, 5, 0, 3.
                    groupDetails.forEach { group ->
                        val groupName = group.optString("name")

                        // İsimden sezon numarası çıkar: "Season 2", "Sezon 2" vb.
                        val nameBasedSeason = Regex("""(?i)(?:season|sezon)\D*(\d{1,3})""")
                            .find(groupName)
                            ?.groupValues
                            ?.get(1)
                            ?.toIntOrNull()

                        // Özel gruplar için: ne sezon sayacını ne de numarayı kullanma
                        val isSpecial = groupName.contains("special", ignoreCase = true) ||
                                groupName.contains("özel", ignoreCase = true)
                        val assignedNumber = if (isSpecial) 0 else (nameBasedSeason ?: (autoSeasonNumber + 1))
                        if (!isSpecial) autoSeasonNumber++

                        val eps = group.optJSONArray("episodes") ?: return@forEach
                        // Episodes are numbered by their position after sorting by order, not by
                        // their TMDB episode number.
                        val episodes = (0 until eps.length())
                            .map { eps.getJSONObject(it) }
                            .sortedBy { it.optInt("order") }
                            .mapIndexed { idx, ep ->
                                val tmdbSeason = ep.optInt("season_number")
                                val tmdbEpisode = ep.optInt("episode_number")
                                // Maps each TMDB season and episode to the group season and
                                // position. Special episodes are mapped to season 0 as well, but
                                // they are left out of episodeData and the season list.
                                mapping[tmdbSeason to tmdbEpisode] = assignedNumber to (idx + 1)
                                ActionTarget(
                                    seasonNumber = assignedNumber,
                                    episodeNumber = idx + 1,
                                    name = optTrimmedString(ep, "name"),
                                    airDate = optTrimmedString(ep, "air_date"),
                                    overview = optTrimmedString(ep, "overview"),
                                    stillUrl = optTrimmedString(ep, "still_path")
                                        ?.let { "https://image.tmdb.org/t/p/w300$it" },
                                    runtime = ep.optInt("runtime").takeIf { it > 0 },
                                )
                            }

                        if (assignedNumber > 0) {
                            episodeData[assignedNumber] = episodes
                            // The "N. Sezon" label is used only when the number came from the
                            // group name; otherwise the group's own name is shown.
                            val label = if (nameBasedSeason != null)
                                "$assignedNumber. Sezon"
                            else
                                group.optString("name")
                            seasonInfos.add(SeasonInfo(
                                seasonNumber = assignedNumber,
                                episodeCount = episodes.size,
                                label = label,
                            ))
                        }
                    }

                    // Pass 2: Son sezonun gruplarda eksik kalan bölümlerini TMDB API'den tamamla
                    runCatching {
                        // Adım 1: Dizinin en son sezon numarasını öğren
                        val showBody = fetchTitle("/tv/$showId")
                        // The show is requested a second time here. A failure anywhere in this
                        // pass is swallowed, and the grouping from pass 1 is kept.
                        val showRoot = JSONObject(showBody)
                        val allSeasonNumbers = showRoot.optJSONArray("seasons")
                            ?.let { arr ->
                                (0 until arr.length())
                                    .map { arr.getJSONObject(it).optInt("season_number") }
                                    .filter { it > 0 }
                            } ?: return@runCatching
                        // The highest TMDB season above 0; with no seasons this pass ends.
                        val latestSeasonNumber = allSeasonNumbers.maxOrNull() ?: return@runCatching

                        // Adım 2: Gruplardan çıkan en yüksek sezon numarası
                        val currentMaxSeason = seasonInfos
                            .filter { it.seasonNumber > 0 }
                            .maxByOrNull { it.seasonNumber }?.seasonNumber ?: return@runCatching

                        // Adım 3: Son sezonun henüz eşlenmemiş bölümlerini en yüksek sezonun sonuna ekle
                        val sn = currentMaxSeason
                        val seasonBody = fetchTitle("/tv/$showId/season/$latestSeasonNumber")
                        val seasonRoot = JSONObject(seasonBody)
                        val seasonEpisodes = seasonRoot.optJSONArray("episodes") ?: return@runCatching

                        // Keeps the latest TMDB season's episodes that no group mapped. If group
                        // season 3 has 10 episodes and TMDB season 4 has episodes 1 to 12 with 1
                        // to 10 mapped, episodes 11 and 12 become season 3 episodes 11 and 12.
                        val missingEps = (0 until seasonEpisodes.length())
                            .map { seasonEpisodes.getJSONObject(it) }
                            .filter {
                                !mapping.containsKey(latestSeasonNumber to it.optInt("episode_number"))
                            }
                            .sortedBy { it.optInt("episode_number") }

                        if (missingEps.isNotEmpty()) {
                            val existing = episodeData[sn] ?: emptyList()
                            val list = mutableListOf<ActionTarget>()
                            missingEps.forEachIndexed { idx, ep ->
                                val episodeNumber = existing.size + idx + 1
                                mapping[latestSeasonNumber to ep.optInt("episode_number")] = sn to episodeNumber
                                list.add(ActionTarget(
                                    seasonNumber = sn,
                                    episodeNumber = episodeNumber,
                                    name = optTrimmedString(ep, "name"),
                                    airDate = optTrimmedString(ep, "air_date"),
                                    overview = optTrimmedString(ep, "overview"),
                                    stillUrl = optTrimmedString(ep, "still_path")
                                        ?.let { "https://image.tmdb.org/t/p/w300$it" },
                                    runtime = ep.optInt("runtime").takeIf { it > 0 },
                                ))
                            }

                            // Mevcut listeye ekle
                            episodeData[sn] = existing + list

                            // SeasonInfo episodeCount güncelle
                            val idx = seasonInfos.indexOfFirst { it.seasonNumber == sn }
                            if (idx >= 0) {
                                seasonInfos[idx] = seasonInfos[idx].copy(
                                    episodeCount = existing.size + list.size,
                                )
                            }
                        }
                    }

                    // No mapping, or a mapping that sends every episode to itself, gives null,
                    // because the TMDB numbering is then used as it is.
                    if (mapping.isEmpty() || mapping.entries.all { it.key == it.value }) {
                        null
                    } else {
                        ShowSeasonInfo(
                            mapping = mapping,
                            seasons = seasonInfos.sortedBy { it.seasonNumber },
                            episodeData = episodeData,
                        )
                    }
                }

                info
            }

        // Sadece gerçek sonuçları cache'le, hataları cache'leme (sonraki denemede tekrar denensin).
        // null = "grup yok" geçerli bir sonuç, o da cache'lenir.
        if (result.isSuccess) {
            // A successful null is stored as an empty Optional, so a show without a grouping is
            // never requested again; failed attempts stay uncached and are retried.
            episodeGroupCache[showId] = Optional.ofNullable(result.getOrNull())
        }
        return result.getOrNull()
    }

    // ═══ Hesap Bilgisi ═══

    suspend fun fetchAccountInfo(): Any? {
        delayBeforeRetry()
        val url = "$baseUrl/api/auth/hesap"
        // Returns the raw body, or "" when the request fails.
        return fetchPage(url)
    }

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

    val IMDB_ID_PATTERN = Regex("tt\\d{7,9}")

    suspend fun fetchBrowsePage(page: Int, type: String, sort: String): List<ListItem> {
        val endpoint = "/api/browse/$type/$sort?page=$page"
        val body = fetchJson(endpoint)
        // fetchJson first waits for the session on protected paths.
        var items = parseSearchResults(body)
        if (items.isEmpty()) return emptyList()
        // For trending, sort doubles as the media type to keep; an item without media_type counts
        // as "movie".
        if (type == "trending") {
            items = items.filter { it.mediaType == sort }
        }
        return items
    }

    // Detail cache: key -> (time stored in ms, value)
    val cache = ConcurrentHashMap<String, Pair<Long, Any>>()

    suspend fun fetchDetail(type: String, id: Int): ComponentHost? {
        val key = "detail|$type|$id"
        (getCachedValue(key) as ComponentHost?)?.let { DetailRegistry.registerEpisode(it); return it }

        val endpoint = "/api/detail/$type/$id"
        val body = fetchJson(endpoint)
        // An empty body gives null and nothing is cached.
        if (body.isEmpty()) return null
        return try {
            val rawFetched = parseTitleDetails(JSONObject(body), type)
            // An id of 0 or a blank title is thrown so the catch below turns it into null, and
            // such a detail is never cached.
            if (rawFetched.id == 0 || rawFetched.title.isBlank()) {
                throw IllegalStateException("bo\u015f detay")
            }
            // When the response has no "ekstra" object, the TMDB proxy body is fetched and used as
            // the extra details.
            val fetched = if (rawFetched.extraDetails == null) fetchDetails(rawFetched) else rawFetched
            DetailRegistry.registerEpisode(fetched)
            // Only details that pass the checks are cached; getCachedValue expires them after
            // 600_000 ms.
            cache[key] = Pair(System.currentTimeMillis(), fetched)
            fetched
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchDetailWithExtras(type: String, id: Int): ComponentHost? {
        val base = fetchDetail(type, id) ?: return null
        // Movies come back as they are. Shows get their season grouping merged in when
        // loadShowEpisodes finds one, and otherwise come back unchanged.
        if (type != "tv") return base
        val episodes = loadShowEpisodes(id) ?: return base
        return mergeTitles(base, episodes)
    }

    suspend fun fetchTitle(id: String): String {
        // "/tv/42" is requested as baseUrl + "/api/tm/tv/42".
        return fetchJson("/api/tm$id")
    }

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
            // Each key becomes a (key, name) pair; blank names are dropped and the rest are sorted
            // by name. Any parse error gives an empty list.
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
        // Slug, type and sort are appended as given, without encoding.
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
                // Entries without an id or an ad are skipped. company and network are read only
                // when present and not JSON null, so a missing value is null and not 0.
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


    // ----- Moved from ContentApi: cached id sets, secki pages, film series, search with people, skip segments -----

    @Volatile
    var fallbackContext: Context? = null

    @Volatile
    var apiDisabledFlag: Boolean = false

    val setCache = ConcurrentHashMap<Int, Set<*>>()


    // Only non-empty results are cached; the lookup gives up after 2.5 s.
    suspend fun getCachedSet(id: Int): Set<*> {
        setCache[id]?.let { return it }
        // The set is the key set of the show's episodesBySeason. A timeout after 2.5 s or a null
        // grouping gives an empty set, which is not stored, so the next call tries again.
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

        // A failed fetch gives "", which JSONObject rejects, so the result is null.
        return runCatching {
            val json = JSONObject(body)
            Series(
                json.optInt("id"),
                optTrimmedString(json, "ad").orEmpty(),
                parseMediaList(json.optJSONArray("filmler")),
            )
        }.getOrNull()
    }





    suspend fun shuffleSeedsByHour(seeds: List<Pair<String, Int>>): List<Any?> {
        if (seeds.isEmpty()) return emptyList()
        delayBeforeRetry()
        val seedArray = JSONArray()
        // At most the first 5 seeds are sent; the hash below still covers the whole list.
        for (seed in seeds.take(5)) {
            val obj = JSONObject()
            obj.put("type", seed.first)
            obj.put("id", seed.second)
            seedArray.put(obj)
        }
        // The body is posted through BackendApi.requestStreamUrl and its result is read as a
        // String.
        val jsonString = BackendApi.requestStreamUrl("$baseUrl/api/sana-ozel", JSONObject().put("tohumlar", seedArray).toString())
        val emptyItemsList = parseSearchResults(jsonString as String)

        // Aynı 6 saatlik dilimde ve aynı tohumlarla hep aynı karıştırma sırası çıkar.
        val millis = System.currentTimeMillis()
        // The bucket changes every 6 hours: a millis value of 43_200_000 gives bucket 2.
        val hourBucket = millis / 21_600_000L // 6 * 3600 * 1000
        val seed = hourBucket * 31L + seeds.hashCode().toLong()
        val rng = Random(seed)

        // Shuffling stays inside groups of 8, so items keep roughly the server's order. With 20
        // items the groups hold 8, 8 and 4, and the first 8 stay in the first 8 places.
        val chunks = emptyItemsList.chunked(8)
        return chunks.flatMap { chunk -> chunk.toMutableList().also { Collections.shuffle(it, rng) } }
    }

    suspend fun searchAll(query: String, includePeople: Boolean): SearchResults {
        // The query is URL-encoded, and "&kisi=1" is added only when people are requested.
        val url = "/api/search?q=${URLEncoder.encode(query, "UTF-8")}" +
            if (includePeople) "&kisi=1" else ""
        var body = fetchJson(url)
        // Only short bodies are parsed for the error field. For "cihaz", a forced premium check is
        // run, and the search is repeated once when that check returns null; a second "cihaz"
        // gives empty results.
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
        // A "vip" error saves a status that is active, not vip and has no expiry, then returns
        // empty results.
        if (body.length < 200 && runCatching { JSONObject(body).optString("hata") == "vip" }.getOrDefault(false)) {
            (appContext ?: fallbackContext)?.let { context ->
                PremiumManager.savePremiumState(
                    context,
                    PremiumManager.premiumStatus.value.copy(active = true, vip = false, expiry = null),
                )
            }
            return SearchResults(emptyList(), emptyList())
        }
        val medias = parseSearchResults(body)
        // People without a positive id or without a photo are dropped, and a missing rol defaults
        // to "Oyuncu". A parse failure gives no people.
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
            list.filter { it.id > 0 && !it.photo.isNullOrBlank() }
        }.getOrDefault(emptyList())
        // When both lists are empty, fresh empty lists are returned.
        return if (medias.isEmpty() && people.isEmpty()) SearchResults(emptyList(), emptyList())
        else SearchResults(medias, people)
    }

    suspend fun getSkipSegment(showId: Int, season: Int, episode: Int): Pair<Int, Int>? {
        val idx = loadShowEpisodes(showId) ?: return null
        val segs = idx.episodesBySeason[season].orEmpty()
        // If the requested episode exists in the grouped season there is nothing to jump to.
        if (segs.any { it.episode == episode }) return null
        // Looks up where the TMDB episode lands in the grouping. A target equal to the request, or
        // in season 0, gives null: a stored (4,3) → (3,13) returns (3,13).
        val jump = idx.jumpTargets[season to episode]
        return jump?.takeIf { it != season to episode && it.first > 0 }
    }

    suspend fun getIntroOutro(
        imdbID: String?,
        season: Int?,
        episode: Int?
    ): SkipSegments? {
        // Only ids starting with "tt" are requested.
        if (imdbID.isNullOrBlank() || !imdbID.startsWith("tt")) return null
        return runCatching {
            delayBeforeRetry()
            // A missing season or episode is sent as 0.
            val url = "$baseUrl/api/atlama/$imdbID/${season ?: 0}/${episode ?: 0}"
            val body = fetchPage(url)
            val json = JSONObject(body)
            val intro = parseRange(json, "intro")
            val summary = parseRange(json, "ozet")
            val credits = parseRange(json, "jenerik")
            // The end time is kept only when it is above 0.
            val total = json.optLong("bitis", -1L).takeIf { it > 0L }
            // If intro, summary and credits are all missing the result is null, even when an end
            // time is present.
            if (intro == null && summary == null && credits == null) null
            else SkipSegments(intro, summary, credits, total)
        }.getOrDefault(null)
    }

    // ----- Moved from CatalogApi: a title's logo (preloadLogo loads it into the image cache) -----

    // Loads the logo once through the image loader so it is cached for later use.
    suspend fun preloadLogo(context: Context, type: String, imdbId: String) {
        val logo = fetchLogo(type, imdbId) ?: return
        // The image is loaded once so the loader caches it; any error is ignored.
        runCatching {
            context.imageLoader.execute(ImageRequest.Builder(context).data(logo).build())
        }
    }

    // Logo per id; an empty Optional means the id has no usable logo
    val failureCounts: ConcurrentHashMap<String, Optional<String>> = ConcurrentHashMap()

    suspend fun fetchLogo(type: String?, id: String?): String? {

        // Ids that are blank or do not start with "tt" get null and are not cached.
        return if (id.isNullOrBlank() || id.startsWith("tt").not()) null
        else {

            val cached = failureCounts[id]
            // A cached entry, including an empty one, answers without a request.
            if (cached != null) return cached.orElse(null)

            runCatching {

                delayBeforeRetry()

                val url = "$baseUrl/api/logo/${if (type == "tv") "tv" else "movie"}/$id"
                fetchPage(url)
                    .let { json -> JSONObject(json).optString("logo") }
                    .takeIf { logo -> logo.startsWith("https://") }

            }.also { result ->
                if (result.isSuccess)
                    // A success, including one without a logo, is stored. An exception, such as
                    // JSONObject rejecting "" after a failed fetch, is not stored, so the next
                    // call retries.
                    failureCounts[id] = result.getOrNull()?.let { Optional.of(it) }
                        ?: Optional.empty()
            }.getOrNull()
        }
    }

    // ----- Moved from CatalogApi: an episode's number counted from the show's first episode -----

    /** The title's detail, its seasons (number, episode count) as countEpisodesBefore reads them. */
    private suspend fun getDetail(id: Int, type: String): MovieDetail? = SearchRepository.fetchMovieDetails(type, id)

    suspend fun countEpisodesBefore(id: Int, season: Int, episode: Int): Int? {
        // For season 1, and for season 0 or below, the episode number is returned unchanged.
        if (season <= 1) return episode
        val map = loadShowEpisodes(id)
        val seasons = getDetail(id, "tv")?.seasons
        val cached = map?.episodesBySeason?.get(season)
        // The season's size comes from the grouping when it has this season, otherwise from the
        // detail's seasons.
        val thisSeason = cached?.size ?: seasons?.find { it.number == season }?.episodeCount
        // An episode past the end of its season is returned unchanged.
        if (thisSeason != null && episode > thisSeason) return episode
        return if (map != null && map.episodesBySeason.containsKey(season)) {
            // Adds up seasons 1 to season-1 and then the episode: seasons of 10 and 12 episodes
            // make S3E4 episode 26. Without the grouping or the detail the answer is null.
            map.episodesBySeason.filterKeys { it in 1 until season }.values.sumOf { it.size } + episode
        } else if (seasons != null) {
            seasons.filter { it.number in 1 until season }.sumOf { it.episodeCount } + episode
        } else null
    }

    // ----- Moved from CatalogApi: person pages, summaries, platform pages, countries -----

    suspend fun fetchPerson(id: Int): Person? {
        delayBeforeRetry()
        val body = fetchPage("$baseUrl/api/kisi/$id")
        return runCatching {
            val json = JSONObject(body)
            Person(
                json.optInt("id"),
                json.optTrimmedString("ad").orEmpty(),
                json.optTrimmedString("foto"),
                json.optTrimmedString("bio").orEmpty(),
                json.optTrimmedString("dogum"),
                json.optTrimmedString("olum"),
                json.optTrimmedString("yer"),
                json.optJSONArray("isler").parseMediaList(),
                json.optBoolean("bioBekliyor"),
                json.optTrimmedString("meslek") ?: "Oyuncu"
            )
        }.getOrNull()?.takeIf { it.id > 0 }
    }

    suspend fun fetchBio(id: Int): String {
        delayBeforeRetry()
        // Any failure, including an empty body, gives "".
        return runCatching {
            JSONObject(fetchPage("$baseUrl/api/kisi/$id/bio")).optTrimmedString("bio").orEmpty()
        }.getOrElse { "" }
    }

    /**
     * Unlike the other calls, this one does not wait for the warm-up first.
     */
    suspend fun fetchSummary(slug: String, episode: Int): String =
        runCatching {
            JSONObject(fetchPage("$baseUrl/api/ozet/$slug/$episode")).optTrimmedString("ozet").orEmpty()
        }.getOrElse { "" }

    suspend fun fetchPlatformPage(
        key: String,
        page: Int,
        genre: String?,
        sort: String?,
    ): List<ListItem> {
        delayBeforeRetry()
        val genreParam = genre?.let { "&tur=$it" }.orEmpty()
        // The "populer" sort is left off the URL; genre and sort are appended as given.
        val sortParam = sort?.takeIf { it != "populer" }?.let { "&sirala=$it" }.orEmpty()
        return fetchPage("$baseUrl/api/platform/$key?page=$page$genreParam$sortParam").parseSearchResults()
    }

    suspend fun fetchCountries(): Map<String, String> {

        delayBeforeRetry()

        val raw = fetchPage("$baseUrl/api/ulkeler")

        return if (raw.isEmpty()) emptyMap()
        else
            try {

                val data = JSONObject(raw)
                val obj = data.optJSONObject("ulkeler") ?: return emptyMap()

                // Unlike fetchGenre, every key is kept, including blank names, and the server's
                // order is kept.
                buildMap { obj.keys().asSequence().forEach { k -> put(k, obj.optString(k)) } }

            } catch (e: Exception) {
                emptyMap()
            }
    }

    // ========== Members the pieces above call ==========

    init {
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        cacheLock = Mutex()
        blockedHosts = setOf("youtube.com", "youtu.be", "facebook.com", "twitter.com", "instagram.com")
        priorityHosts = setOf("vidpapi", "ok.ru", "my.mail.ru", "tau-video.xyz", "rumble.com")
        // Filler words that never count as title words in either matcher.
        excludedHosts = setOf("the", "and", "ile", "ve", "bir", "film", "izle", "dizi", "hd", "full", "tek", "parca")
        ignoredPattern = Regex("""(?:s\d+e\d+|\d+p|\d+x\d+)""")
        allowedDomains = setOf("www", "com", "net", "org", "tv", "html", "php")
        seasonPattern = Regex("[a-z]")
        blockedWords = setOf("turkce", "dublaj", "altyazili", "altyazi", "sezon", "bolum", "season", "episode", "izle")
        // Nothing to warm up before the first call: the job starts complete.
        warmupJob = Job().apply { complete() }
    }

    /** Waits for the warm-up before a call to the server. */
    suspend fun delayBeforeRetry() {
        // Adds no delay of its own; it only waits for the warm-up, for at most 3 s.
        awaitWarmup()
    }

    /** GETs [url] with the shared client; the body, or "" on any failure or error status. */
    suspend fun fetchPage(url: String): String = withContext(Dispatchers.IO) {
        // The blocking call runs on the IO dispatcher. A non-2xx status or any exception gives "",
        // and use closes the response.
        runCatching {
            httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string().orEmpty() else ""
            }
        }.getOrDefault("")
    }

    /** The trimmed string at [key], or null when missing, JSON null or blank. */
    fun optTrimmedString(obj: JSONObject, key: String): String? {
        // The has and isNull checks keep JSON null from showing up as text; whitespace-only values
        // also give null.
        if (!obj.has(key) || obj.isNull(key)) return null
        return obj.optString(key).trim().takeIf { it.isNotEmpty() }
    }

    /**
     * The extension and the function above share the same JVM signature, so this one needs its own
     * JVM name; the same holds for the two below.
     */
    @JvmName("optTrimmedStringOf")
    fun JSONObject.optTrimmedString(key: String): String? = optTrimmedString(this, key)

    /** Cached detail for [key], stored within the last 10 minutes. */
    fun getCachedValue(key: String): Any? {
        // An entry older than 600_000 ms is removed on read and reported as missing.
        val entry = cache[key] ?: return null
        if (System.currentTimeMillis() - entry.first > 600_000L) {
            cache.remove(key)
            return null
        }
        return entry.second
    }

    /** Titles of a {"results": [...]} body; an empty or broken body gives none. */
    fun parseSearchResults(body: String): List<ListItem> {
        if (body.isBlank()) return emptyList()
        // A body that is not JSON or has no "results" array gives an empty list.
        return parseMediaList(runCatching { JSONObject(body).optJSONArray("results") }.getOrNull())
    }

    @JvmName("parseSearchResultsOf")
    fun String.parseSearchResults(): List<ListItem> = parseSearchResults(this)

    @JvmName("parseMediaListOf")
    fun JSONArray?.parseMediaList(): List<ListItem> = parseMediaList(this)

    /** The titles of a JSON array of title objects (those without an id or a title are left out). */
    fun parseMediaList(array: JSONArray?): List<ListItem> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            val obj = array.optJSONObject(index) ?: return@mapNotNull null
            val id = obj.optInt("id")
            // The title falls back to name. Entries without a title or with an id of 0 or below
            // are skipped.
            val title = optTrimmedString(obj, "title") ?: optTrimmedString(obj, "name") ?: return@mapNotNull null
            if (id <= 0) return@mapNotNull null
            ListItem(
                id = id,
                mediaType = optTrimmedString(obj, "media_type") ?: "movie",
                title = title,
                poster = optTrimmedString(obj, "poster_path"),
                year = (optTrimmedString(obj, "release_date") ?: optTrimmedString(obj, "first_air_date"))?.take(4) ?: "",
            )
        }
    }

    /** A title's detail from its JSON; [kind] is "movie" or "tv". */
    fun parseTitleDetails(obj: JSONObject, kind: String): ComponentHost = ComponentHost(
        id = obj.optInt("id"),
        type = kind,
        title = optTrimmedString(obj, "title") ?: optTrimmedString(obj, "name") ?: "",
        originalTitle = optTrimmedString(obj, "original_title") ?: optTrimmedString(obj, "original_name"),
        poster = optTrimmedString(obj, "poster_path"),
        backdrop = optTrimmedString(obj, "backdrop_path"),
        overview = optTrimmedString(obj, "overview"),
        year = (optTrimmedString(obj, "release_date") ?: optTrimmedString(obj, "first_air_date"))?.take(4) ?: "",
        imdbId = optTrimmedString(obj, "imdb_id"),
        runtime = obj.optInt("runtime").takeIf { it > 0 },
        extraDetails = obj.optJSONObject("ekstra")?.toString(),
        releaseDate = optTrimmedString(obj, "release_date") ?: optTrimmedString(obj, "first_air_date"),
    )

    /** Adds TMDB's own data for the title (the /api/tm proxy) as its extra details. */
    suspend fun fetchDetails(host: ComponentHost): ComponentHost {
        // With no media type the detail comes back unchanged. Otherwise "/movie/42" is fetched
        // through fetchTitle as "/api/tm/movie/42".
        val mediaType = host.mediaType ?: return host
        val body = fetchTitle("/$mediaType/${host.id}")
        // A failed request gives "", and the detail is then returned unchanged.
        if (body.isBlank()) return host
        return host.copy(extraDetails = body)
    }

    /** The detail with the show's own season grouping. */
    fun mergeTitles(host: ComponentHost, seasons: ShowSeasonInfo): ComponentHost = host.copy(seasons = seasons)

    // The fan-out worker: runs one source, collects what it finds, then starts the next ones.
    private suspend fun runSource(
        tracker: SourceTracker,
        finished: AtomicInteger,
        sources: List<*>,
        index: Int,
        results: List<*>,
        running: AtomicInteger,
        isEpisode: Boolean,
        done: Job,
        lock: Any,
        workerScope: CoroutineScope,
        nextIndex: AtomicInteger,
        bestMatch: ResultRef,
        collector: ResultCollector,
        episode: SeasonEpisode?,
        pendingMatch: ResultRef,
    ) {
        val source = sources[index] as SourceTask
        try {
            // A failing search counts as no results. Each candidate is then expanded, and a failed
            // or null expansion keeps the candidate alone.
            val found = runCatching { source.search(episode) }.getOrDefault(emptyList())
                .flatMap { candidate -> runCatching { expandCandidate(candidate) }.getOrNull() ?: listOf(candidate) }
            // The lock lets one worker at a time update the tracker, the collector and the two
            // match slots.
            synchronized(lock) {
                tracker.finish(source.name, found.size)
                collector.add(found)
                // The first worker whose list is not empty fills bestMatch; after that, the next
                // such worker fills pendingMatch, and later ones change neither.
                if (bestMatch.value == null) bestMatch.value = found.firstOrNull()
                else if (pendingMatch.value == null) pendingMatch.value = found.firstOrNull()
            }
        } finally {
            // In finally, the slot is freed and the source counted even when the search threw or
            // was cancelled. When the finished count reaches the number of sources, done is
            // completed, but only if it is a CompletableJob.
            running.decrementAndGet()
            if (finished.incrementAndGet() >= sources.size && done is CompletableJob) done.complete()
            // Episode searches run at most 4 sources at once, and other searches at most 6.
            launchPending(
                done, if (isEpisode) 4 else 6, running, nextIndex, sources, jobs = ArrayList(), workerScope, tracker,
                finished, results, isEpisode, lock, bestMatch, collector, episode, pendingMatch,
            )
        }
    }

    // Pages of the wfilmizle site carry their vidpapi embeds in the page itself.
    private suspend fun resolveWfilmizle(candidate: StreamCandidate): List<StreamCandidate>? {
        val html = fetchPage(candidate.pageUrl)
        // The first embed on the page that matches the video URL pattern is used; none gives null.
        val embed = Regex("src=[\"'](https://vidpapi\\.[a-z.]+/video/[a-f0-9]{16,})[\"']").find(html)?.groupValues?.get(1)
            ?: return null
        // If the stream cannot be resolved, null makes runSource keep the original candidate.
        val stream = ScrapeUtils.resolveVidpapiStream(embed, candidate.pageUrl) ?: return null
        // Returns a single candidate that replaces the original and carries the embed as its
        // referer.
        return listOf(candidate.copy(url = embed, streamUrl = stream, referer = embed, streamType = "hls"))
    }

    // dizimom and dizigom episode pages link their player in an iframe.
    private suspend fun resolveDizimom(candidate: StreamCandidate): List<StreamCandidate>? {
        val html = fetchPage(candidate.pageUrl)
        // Takes the first iframe src; a protocol-relative URL gets https.
        val iframe = Regex("<iframe[^>]+src=[\"']((?:https?:)?//[^\"']+)[\"']").find(html)?.groupValues?.get(1)
            ?.let { if (it.startsWith("//")) "https:$it" else it } ?: return null
        // The player URL replaces the candidate's URL, with the episode page as referer.
        return listOf(candidate.copy(url = iframe, referer = candidate.pageUrl))
    }
}
