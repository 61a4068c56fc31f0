package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import okhttp3.Request

// The IO steps of EmbedClientHolder's scrapers, each a block it runs with withContext/async.

private const val BROWSER_AGENT =
    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"

private fun getText(url: String, referer: String?): String = runCatching {
    val builder = Request.Builder().url(url).header("User-Agent", BROWSER_AGENT)
        .header("Accept-Language", "tr-TR,tr;q=0.9")
    if (referer != null) builder.header("Referer", referer)
    EmbedClientHolder.httpClient().newCall(builder.build()).execute().use { response ->
        if (response.isSuccessful) response.body?.string().orEmpty() else ""
    }
}.getOrDefault("")

/** An ok.ru video's id in its page or embed address (as MediaApi reads it). */
private val OK_RU_ID = Regex("(?:ok\\.ru|odnoklassniki\\.ru)/video(?:embed)?/(\\d{5,20})")

/** A page as text through the shared client (the code's PageTextFetcher); "" when it fails or answers other than 200. */
class FetchPageTask(private val url: String, private val tag: String, completion: Any?) : suspend (CoroutineScope) -> String {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): String =
        (PageTextFetcher(true, url, tag, null) as suspend CoroutineScope.() -> String).invoke(scope)
}

/** The second try for a page that came back empty or as a bot check: once more on a client of its own (PageTextFetcher). */
class FallbackFetchTask(private val url: String, private val tag: String, completion: Any?) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        @Suppress("UNCHECKED_CAST")
        val html = (PageTextFetcher(false, url, tag, null) as suspend CoroutineScope.() -> String).invoke(scope)
        return if (HtmlUtils.isChallengePage(html)) "" else html
    }
}

/** The search pages of [queries] (title to URL) fetched side by side, as (title, page) pairs in order. */
class ParallelFetchTask(
    private val queries: List<Pair<String, String>>,
    private val tag: String,
    completion: Any?,
) : suspend (CoroutineScope) -> List<Pair<String, String>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<String, String>> =
        queries.map { (title, url) -> scope.async(Dispatchers.IO) { title to EmbedClientHolder.fetchPage(url, tag) } }
            .awaitAll()
}

/**
 * The stream of a player embed: vidpapi's getVideo for its /video/ embeds, ok.ru's videoembed page (VideoEmbedFetcher), Mail.ru's
 * player metadata (VideoUrlParser), else the player page's stream: its packed script's (EvalPackerUtils), or the
 * page's media links as MediaSourceExtractor finds them (escaped links, m.php playlists, ads left out, HLS first).
 */
class EmbedStreamTask(private val url: String, private val referer: String, completion: Any?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = when {
        Regex("""https://vidpapi\.[a-z.]+/video/[a-f0-9]{16,}""").containsMatchIn(url) ->
            VideoSourceFetcher(url, referer).fetch()?.first
        // MediaApi's ok.ru step: the video's embed page by its id (VideoEmbedFetcher, OkRuFetchTask there).
        OK_RU_ID.containsMatchIn(url) -> @Suppress("UNCHECKED_CAST")
            (VideoEmbedFetcher(OK_RU_ID.find(url)!!.groupValues[1], null) as suspend CoroutineScope.() -> String?).invoke(scope)
        url.contains("ok.ru/") || url.contains("odnoklassniki.ru/") -> EmbedClientHolder.resolveOkRuStream(url)
        VideoUrlParser.VIDEO_URL_PATTERN.containsMatchIn(url) ->
            suspendCoroutineUninterceptedOrReturn<String?> { cont -> VideoUrlParser.fetchVideoInfo(url, cont) }
        // The player page, with its page as Referer (the code's HttpPageFetcher).
        else -> @Suppress("UNCHECKED_CAST") (HttpPageFetcher(url, referer, false, "", null) as suspend CoroutineScope.() -> String)
            .invoke(scope).takeIf { it.isNotEmpty() }
            ?.let { html ->
                // As MediaApi's page step: a packed script's stream (EvalPackerUtils), else the page's own media links.
                val unpacked = EvalPackerUtils.unpackEvalPacked(html)
                if (unpacked != null) EvalPackerUtils.findStreamUrl(unpacked) else MediaSourceExtractor.findMediaUrls(html, url).firstOrNull()
            }
    }
}

/**
 * Dizipod's player list for a post (its AJAX answer). The code names no endpoint for it, so there is
 * none to ask: null, and the search goes on without dizipod.
 */
class DizipodAjaxTask(
    private val base: String,
    private val postId: String,
    private val pageUrl: String,
    completion: Any?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = null
}

/** The Turkish subtitle a film page or its embed names (a .vtt or .srt link), or null. */
class KultSubtitleTask(
    private val embedUrl: String,
    private val pageUrl: String,
    private val filmHtml: String,
    completion: Any?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val pattern = Regex("""(https?:)?//[^"'\s<>]+?\.(?:vtt|srt)(\?[^"'\s<>]*)?""", RegexOption.IGNORE_CASE)
        val found = pattern.find(filmHtml)?.value ?: pattern.find(getText(embedUrl, pageUrl))?.value ?: return null
        return if (found.startsWith("//")) "https:$found" else found
    }
}

/** Where a names-only site search reports what it found. */
fun interface SearchListener {
    fun onFound(site: String, entries: List<BankEntry>)
}

/** The sites the user turned off; their searches are not started. */
object SiteSettings {
    val disabled: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun isDisabled(site: String): Boolean = site in disabled
}

/** One names-only site search (fullhdfilmizle, rarefilmm), its result handed to [listener]. */
class SiteSearchTask(
    private val site: String,
    private val names: List<String>,
    private val listener: SearchListener,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entries = runCatching {
            when (site) {
                "fullhdfilmizle" -> EmbedClientHolder.scrapeFullHdFilmizle(names)
                "rarefilmm" -> EmbedClientHolder.scrapeRareFilmm(names)
                else -> emptyList()
            }
        }.getOrDefault(emptyList())
        if (entries.isNotEmpty()) listener.onFound(site, entries)
    }
}

/** What one site's search found (MovieSourceSearch's result per site). */
typealias MovieStream = List<BankEntry>

/** The episode a series site search is for, with the page limit the VK provider searches within. */
data class EpisodeInfo(val ref: EpisodeRef, val episodeLimit: Int)

/** Where a search's site results go as each site finishes (SourceSearchTask's list), carried in the search's context. */
class FoundSink(val results: MutableList<BankEntry>) : AbstractCoroutineContextElement(FoundSink) {
    companion object Key : CoroutineContext.Key<FoundSink>
}

/** MovieSourceSearch's fan-out: a site's search started on IO when its flag is true and the site is among the enabled. */
object ProviderDispatch {
    fun addSource(
        scope: CoroutineScope,
        jobs: ArrayList<Deferred<MovieStream?>>,
        enabled: List<String>,
        site: String,
        flag: Boolean,
        search: suspend () -> MovieStream?,
    ) {
        if (!flag || site !in enabled) return
        jobs.add(scope.async(Dispatchers.IO) {
            runCatching { search() }.getOrNull()?.also { found -> scope.coroutineContext[FoundSink]?.results?.addAll(found) }
        })
    }
}

/**
 * The site searches for a title, side by side, as the code's MovieSourceSearch runs them: the series sites for an
 * episode (dizibox, dizilla, dizimom, dizipod, sezonlukdizi), the film sites for a movie (rarefilmm, fullhdfilmizle,
 * kultfilmler, sinezy, hdfilmcehennemini), each site the user has not turned off and that is not in [skip] (a site the
 * index or the script already gave). Each site's entries go into [results] as soon as it finishes, so a search
 * cut off by its time limit keeps what was found.
 */
class SourceSearchTask(
    private val episode: EpisodeRef?,
    private val results: MutableList<BankEntry>,
    private val year: String,
    private val skip: Set<String>,
    private val limit: Int,
    private val names: List<String>,
    private val contentType: String,
    private val title: String,
    private val altTitle: String,
    private val enTitle: String,
    private val imdbId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = SITES.filter { !SiteSettings.isDisabled(it) }
        val search = MovieSourceSearch(
            episode?.let { EpisodeInfo(it, limit) }, enabled, contentType, skip, limit, names, title, year, imdbId, "", enTitle,
        )
        withContext(FoundSink(results)) { with(search) { search() } }
    }

    private companion object {
        val SITES = listOf(
            "dizibox", "dizilla", "rarefilmm", "dizimom", "dizipod", "fullhdfilmizle", "kultfilmler", "vk", "sinezy",
            "hdfilmcehennemini", "sezonlukdizi",
        )
    }
}

/** A Mail.ru video's best stream: its player metadata (my.mail.ru/+/video/meta/ID) read by VideoUrlParser. */
class FetchVideoInfo(private val url: String, completion: Any?) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val id = VideoUrlParser.VIDEO_URL_PATTERN.find(url)?.groupValues?.get(1) ?: return null
        val meta = getText("https://my.mail.ru/+/video/meta/$id", url)
        return if (meta.isEmpty()) null else VideoUrlParser.pickBestVideoUrl(meta)
    }
}
