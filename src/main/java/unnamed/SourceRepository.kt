package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The playable sources of a movie or an episode, found with the code's pieces that are built: the
 * downloaded source index (IndexManager) and the remote resolver script's sources
 * (RemoteSourceResolver.kaynaklar), and the site scrapers' finds (EmbedClientHolder), their pages checked against the
 * title (EntryFactory) and split by their player's audio (LanguageSourceFetcher); each is resolved to a stream by the
 * code's resolve chain, MediaApi.resolveSource (Mail.ru, the known hosts: vidpapi and the script's, ok.ru, an embed that
 * is a manifest, a pilavyer script, the player page with its frame and its plain or packed script, the downloaded parser
 * p.bin, then the backend's /api/resolve); ranked by the backend's quality card and dubbed first, cached for 10 minutes;
 * the script's matched pages are kept in the match ledger (MatchStore) for 30 days.
 */
object SourceRepository {
    val baseUrl: String get() = BackendApi.baseUrl

    /** Null until a lookup says; false when the episode asked for is not out yet. */
    @Volatile var episodeReleased: Boolean? = null

    /** True when the movie asked for has no digital release yet. */
    @Volatile var notYetDigital: Boolean = false

    private val cache = ConcurrentHashMap<String, Pair<Long, List<ResolvedStream>>>()

    private class Candidate(
        val provider: String,
        val url: String,
        val audioLang: String,
        val referer: String? = null,
        val format: String? = null,
        val ready: Boolean = false,
    )

    suspend fun fetchText(url: String): String = ApiClient.fetchText(url, false)

    /** The player's finder (PlayerSources.finder): the sources of [media], or of its [episode]. */
    suspend fun find(context: Context, media: MovieDetail, episode: EpisodeRef?): List<ResolvedStream> = withContext(Dispatchers.IO) {
        findSources(
            media.title, media.originalTitle ?: "", media.date?.take(4) ?: "", media.type, episode,
            media.imdbId ?: "", media.runtime ?: 0, context, media.tmdbId, media.originalLanguage ?: "",
        )
    }

    suspend fun findSources(
        title: String,
        altTitle: String,
        year: String,
        type: String,
        episode: EpisodeRef?,
        imdbId: String,
        durationMinutes: Int,
        context: Context?,
        mediaId: Int,
        originalLanguage: String = "",
    ): List<ResolvedStream> {
        val key = SyvatiaApi.streamCacheKey(
            title, altTitle, "", year, type, episode?.let { SeasonEpisode(it.season, it.episode) }, imdbId, mediaId,
        )
        cache[key]?.let { (at, streams) -> if (System.currentTimeMillis() - at <= 600_000L) return streams }
        // A backend error answer stops its resolves for the rest of one search (MediaApi.apiDisabledFlag), not for later ones.
        MediaApi.apiDisabledFlag = false

        // The start-up loaders (the source index, the "uzakjs" resolver script), when nothing has loaded them yet.
        if (context != null && IndexManager.indexPath == null) runCatching { IndexCacheLoader(context).run() }
        if (context != null && RemoteSourceResolver.currentUrl == null) {
            runCatching { coroutineScope { ScriptCacheLoader(context).invoke(this) } }
        }

        val candidates = ArrayList<Candidate>()
        if (mediaId > 0) {
            for ((sid, url) in IndexManager.lookupSources(mediaId, episode?.season, episode?.episode)) {
                candidates += Candidate("ks_$sid", url, "orijinal")
            }
        }
        // The code's request to the script (TvQuickSearchJson): type, titles, year, TMDB and IMDb ids, season, episode
        // and its number counted from the show's first episode.
        val scriptSources = TvQuickSearchJson(type, episode, mediaId, title, altTitle, "", year, imdbId.ifBlank { null })
            .load().orEmpty().filterIsInstance<ResolvedSource>()
        for (source in scriptSources) {
            candidates += Candidate(
                source.kimlik, source.url ?: source.gommeUrl ?: source.sayfaUrl, source.dil, source.referer, source.tur,
                ready = source.url != null,
            )
        }
        // The match ledger (MatchStore): the script's pages are kept with their evidence; a page matched in the last
        // 30 days that no source gave this time is tried again.
        if (context != null && mediaId > 0) {
            runCatching { keepMatches(context, mediaId, episode, scriptSources) }
            val recent = runCatching { MatchStore.loadRecentMatches(context, mediaId, episode?.season, episode?.episode) }
                .getOrDefault(emptyList())
            for (match in recent) {
                if (candidates.none { it.provider == match.provider || it.url == match.url }) {
                    candidates += Candidate(match.provider, match.url, "orijinal")
                }
            }
        }

        // The site scrapers (EmbedClientHolder) for the sites the index and the script did not give already: a
        // source they resolved themselves is ready; else its embed (or page) is resolved as the others are.
        // A page whose player was found before (EmbedCache, 7 days) is played from that player.
        val given = candidates.map { it.provider }.toSet()
        val found = EmbedClientHolder.searchSources(title, altTitle, type, year.take(4), episode, given, imdbId, 0, "") +
            runCatching {
                // A movie in the Yeşilçam channel's Dailymotion uploads, its length near the title's.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, DailymotionMovieFetcher(type, title, altTitle, durationMinutes, null) as suspend CoroutineScope.() -> List<BankEntry>)
            }.getOrDefault(emptyList()) +
            // A Japanese title is looked up on OpenAnime (AnimeSearchFetcher) too.
            if (originalLanguage == "ja" && context != null && mediaId > 0) {
                @Suppress("UNCHECKED_CAST")
                (CachedFetchTask(mediaId, type, imdbId, altTitle, title, episode ?: EpisodeRef(1, 1), context) as? List<BankEntry>).orEmpty()
            } else {
                emptyList()
            }
        // A page a site scraper only found (no stream of its own) is checked against the title (EntryFactory.verify: the
        // year its title names, the season and episode in its address, the length it gives): a page that contradicts it
        // is dropped, one that fits goes into the match ledger with its evidence. A pilavyer player that lists Turkish
        // audio beside another language (LanguageSourceFetcher) makes the page an original and a dubbed source.
        val checked = ArrayList<BankEntry>()
        val fitting = ArrayList<MatchRecord>()
        // A page of diziyou, kultfilmler, wfilmizle, dizimom or dizigom that no dubbed source stands beside is asked for its
        // dubbed version first (MediaApi.filterDubbedSources).
        for (entry in MediaApi.filterDubbedSources(found)) {
            if (entry.streamUrl != null) {
                checked += entry
                continue
            }
            val html = EmbedClientHolder.fetchPage(entry.pageUrl, entry.id)
            val identity = EntryFactory.verify(
                html, entry.pageUrl, if (episode == null) durationMinutes else 0, episode?.season ?: 0, episode?.episode ?: 0,
                imdbId, year.take(4).toIntOrNull() ?: 0,
            )
            if (identity.decision == Verdict.CELISIYOR) continue
            if (identity.decision == Verdict.UYUYOR && mediaId > 0) {
                fitting += MatchRecord(mediaId, entry.id, entry.pageUrl, identity.evidence, episode?.season, episode?.episode, System.currentTimeMillis())
            }
            @Suppress("UNCHECKED_CAST")
            val variants = runCatching {
                withContext(Dispatchers.IO, LanguageSourceFetcher(entry, null) as suspend CoroutineScope.() -> List<BankEntry>?)
            }.getOrNull()
            checked += variants ?: listOf(entry)
        }
        if (context != null && fitting.isNotEmpty()) runCatching { keepRecords(context, fitting) }
        for (entry in checked.sortedWith(PriorityComparator(0, episode) as Comparator<BankEntry>)) {
            if (context != null && entry.embedUrl != null) runCatching { EmbedCache.storeEntry(context, entry.pageUrl, entry.embedUrl) }
            val cachedEmbed = if (context != null && entry.streamUrl == null && entry.embedUrl == null) {
                runCatching { EmbedCache.findCachedUrl(context, entry.pageUrl) }.getOrNull()
            } else {
                null
            }
            val url = entry.streamUrl ?: entry.embedUrl ?: cachedEmbed ?: entry.pageUrl
            if (url.isBlank()) continue
            candidates += Candidate(
                entry.id.ifBlank { entry.name }, url, entry.language,
                if (entry.streamUrl != null) entry.referer else entry.pageUrl.takeIf { entry.embedUrl != null || cachedEmbed != null },
                entry.format,
                ready = entry.streamUrl != null,
            )
        }

        val streams = coroutineScope {
            candidates.distinctBy { it.url to it.audioLang }
                .map { async(Dispatchers.IO) { runCatching { resolve(it, imdbId, durationMinutes, episode, context) }.getOrNull() } }
                .awaitAll()
                .filterNotNull()
        }
        // The IPTV account's streams of this title (IptvEpisodeLoader) come before the others.
        val iptv = if (context == null) emptyList() else runCatching {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, IptvEpisodeLoader(mediaId, null, episode, context, type) as suspend CoroutineScope.() -> List<ResolvedStream>)
        }.getOrDefault(emptyList())
        // The backend's quality card for the title (KaliteCache) drops the providers marked broken (-2) and puts
        // those that gave 200p or more first; then a stable sort puts dubbed streams first (DubFirstComparator breaking
        // the ties of that order), each group in that order.
        val quality = if (mediaId > 0) runCatching { KaliteCache.fetchKalite(type, mediaId) }.getOrDefault(emptyMap()) else emptyMap()
        val ranked = (iptv + KaliteCache.partitionByPriority(quality, streams, true))
            .sortedWith(DubFirstComparator(Comparator<ResolvedStream> { _, _ -> 0 }, true, 0))
        // Empty results are not cached, so the next call searches again.
        if (ranked.isNotEmpty()) cache[key] = System.currentTimeMillis() to ranked
        return ranked
    }

    /** Writes the script's pages for the title into the match ledger, each page once, the newest first. */
    private suspend fun keepMatches(context: Context, mediaId: Int, episode: EpisodeRef?, sources: List<ResolvedSource>) {
        if (sources.isEmpty()) return
        val now = System.currentTimeMillis()
        keepRecords(context, sources.map { MatchRecord(mediaId, it.kimlik, it.sayfaUrl, it.kanit, episode?.season, episode?.episode, now) })
    }

    private suspend fun keepRecords(context: Context, found: List<MatchRecord>) {
        AppContext.dataStore(context).edit { prefs ->
            val kept = MatchStore.parseMatches(prefs[MatchStore.storeKey]).filter { old -> found.none { it.toKey() == old.toKey() } }
            prefs[MatchStore.storeKey] = MatchStore.serializeMatches(found + kept)
        }
    }

    private fun formatOf(url: String) = if (url.contains(".m3u8")) "hls" else "mp4"

    private fun isPlayable(url: String) = Regex("""\.(m3u8|mp4)(\?|$)""", RegexOption.IGNORE_CASE).containsMatchIn(url)

    private suspend fun resolve(c: Candidate, imdbId: String, durationMinutes: Int, episode: EpisodeRef?, context: Context?): ResolvedStream? {
        if (c.ready) return ResolvedStream(c.url, c.referer, source = c.provider, audioLang = c.audioLang, format = c.format ?: formatOf(c.url))
        if (isPlayable(c.url)) return ResolvedStream(c.url, c.referer, source = c.provider, audioLang = c.audioLang, format = formatOf(c.url))
        // The code's resolve chain (MediaApi.resolveSource): Mail.ru, the known hosts (vidpapi, the resolver script's), ok.ru,
        // an embed that is a manifest, a pilavyer script, the player page (its frame, plain or packed script), the downloaded
        // parser (p.bin), then the backend's /api/resolve.
        if (context != null && MediaApi.context == null) MediaApi.context = context.applicationContext
        val account = Account(c.provider, c.referer, c.url, c.audioLang)
        val pkg = episode?.let { CacheItem(it.season, it.episode) }
        val stream = MediaApi.resolveSource(
            account, Config(imdbId.ifBlank { null }, durationMinutes.takeIf { it > 0 }?.toDouble()), pkg, episode != null,
        ) ?: return null
        if (stream.url.isNullOrBlank()) return null
        // The backend's answer may leave out the source and its audio: the candidate's stand.
        val found = stream.copy(source = stream.source ?: c.provider, audioLang = stream.audioLang ?: c.audioLang)
        MediaApi.resultCache[MediaApi.resultKey(account, pkg)] = found
        return found
    }
}
