package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The steps MediaApi.resolveSource calls, written from it; each hands on to the code's built piece that does that work.

/** A source to resolve as MediaApi takes it: its provider, the page it was found on and its player (embed), or a ready stream. */
data class Account(
    val provider: String,
    val pageUrl: String? = null,
    val embedUrl: String? = null,
    val audioLang: String? = null,
    val type: String? = null,
    val directUrl: String? = null,
    val referer: String? = null,
    val subtitle: String? = null,
    val userAgent: String? = null,
    val cookies: String? = null,
)

/** The title a source is resolved for: its IMDb id and length, sent with the backend's resolve. */
data class Config(val imdbId: String?, val durationMinutes: Double?)

/** One episode of a season (the backend's /api/season rows); a resolve for an episode passes it. */
data class CacheItem(
    val season: Int,
    val episode: Int,
    val name: String? = null,
    val date: String? = null,
    val overview: String? = null,
    val still: String? = null,
    val runtime: Int? = null,
)

/** A stream the downloaded parser (p.bin) found for a page. */
class ParsedStream(val url: String, val type: String, val subtitle: String?, val headers: Map<String, String>)

/** A stream a pichive player chain gave, with its subtitle and its audio's label. */
class PichiveStream(val url: String, val subtitle: String?, val audioLabel: String, val format: String)

private const val BROWSER_AGENT =
    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"

/** A page through the code's HttpPageFetcher (Turkish Accept-Language, [referer] as Referer); "" when it fails. */
private suspend fun fetchText(url: String, referer: String?, scope: CoroutineScope): String = runCatching {
    @Suppress("UNCHECKED_CAST")
    (HttpPageFetcher(url, referer ?: url, false, "", null) as suspend CoroutineScope.() -> String).invoke(scope)
}.getOrDefault("")

/** A vidpapi or other "/video/<hash>" player (FirePlayer's getVideo endpoint). */
private val FIRE_PLAYER = Regex("""https?://[a-z0-9.-]+/video/[a-f0-9]{16,}""", RegexOption.IGNORE_CASE)

/** True for a direct stream link (HLS playlist or MP4 file). */
internal fun isPlayableUrl(url: String): Boolean = Regex("""\.(m3u8|mp4)(\?|$)""", RegexOption.IGNORE_CASE).containsMatchIn(url)

/** The parser's blocklist (UrlBlocklist's hashes of hosts and path pairs). */
internal fun isBlockedUrl(url: String): Boolean = UrlBlocklist.isBlockedUrl(url)

internal fun optStringOrNull(json: org.json.JSONObject, key: String): String? = SyvatiaApi.optTrimmedString(json, key)

/** Pages whose player has no video; a page once marked is not asked again. */
object MissingVideoStore {
    val pages: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun mark(context: Context, pageUrl: String?) {
        if (!pageUrl.isNullOrBlank()) pages.add(pageUrl)
    }
}

/** A page's resolved player address, kept 7 days (the code's EmbedCache). */
object ResolvedUrlCache {
    suspend fun get(context: Context, pageUrl: String): String? = EmbedCache.findCachedUrl(context, pageUrl)

    suspend fun put(context: Context, pageUrl: String, embedUrl: String) = EmbedCache.storeEntry(context, pageUrl, embedUrl)

    suspend fun remove(context: Context, pageUrl: String) = EmbedCache.removeEntry(context, pageUrl)
}

/** Mail.ru's player: its metadata's best file (VideoUrlParser). */
object MailRuExtractor {
    val urlRegex: Regex = VideoUrlParser.VIDEO_URL_PATTERN

    suspend fun extract(url: String): String? =
        suspendCoroutineUninterceptedOrReturn<String?> { VideoUrlParser.fetchVideoInfo(url, it) }
}

/** A host's embed page whose own media links name the stream (MediaSourceExtractor, ads left out). */
open class EmbedPageExtractor(pattern: String, private val referer: String) {
    val urlRegex: Regex = Regex(pattern, RegexOption.IGNORE_CASE)

    suspend fun streamOf(url: String): String? = kotlinx.coroutines.coroutineScope {
        val html = fetchText(url, referer, this)
        if (html.isBlank()) null else MediaSourceExtractor.findMediaUrls(html, url).firstOrNull()
    }
}

/** tau-video.xyz players. */
object TauVideoExtractor : EmbedPageExtractor("""tau-video\.xyz/(?:embed|v|e)/([A-Za-z0-9_-]+)""", "https://tau-video.xyz/") {
    suspend fun extract(url: String): String? = streamOf(url)
}

/** rumble.com players: the stream and its format. */
object RumbleExtractor : EmbedPageExtractor("""rumble\.com/embed/([A-Za-z0-9]+)""", "https://rumble.com/") {
    suspend fun extract(url: String): Pair<String, String>? =
        streamOf(url)?.let { it to if (it.contains(".m3u8")) "hls" else "mp4" }
}

/** The known hosts' own resolvers, run on IO: the "/video/<hash>" players' getVideo (VideoSourceFetcher). */
class HostResolveTask(
    private val embedUrl: String?,
    private val pageUrl: String?,
    private val audioLang: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> ResolvedStream? {
    override suspend fun invoke(scope: CoroutineScope): ResolvedStream? {
        val url = embedUrl ?: return null
        if (!Regex("""https://vidpapi\.[a-z.]+/video/[a-f0-9]{16,}""").containsMatchIn(url)) return null
        val (stream, format) = VideoSourceFetcher(url, pageUrl ?: url).fetch() ?: return null
        return ResolvedStream(stream, url, source = "vidpapi", audioLang = audioLang, format = format)
    }
}

/** The hosts the remote resolver script ("uzakjs") knows: its host patterns, its coz, and the URLs it found no video for. */
object HostResolver {
    fun supports(url: String): Boolean = RemoteSourceResolver.hostUyumlu(url)

    suspend fun resolve(url: String, audioLang: String?, pageUrl: String?): ResolvedStream? =
        RemoteSourceResolver.coz(url, audioLang ?: "orijinal", pageUrl)

    @Suppress("UNCHECKED_CAST")
    fun pendingHosts(): MutableSet<String> = RemoteSourceResolver.basarisizUrller() as MutableSet<String>
}

/** ok.ru's embed page by the video's id (the code's VideoEmbedFetcher). */
class OkRuFetchTask(private val videoId: String, completion: Any?) : suspend (CoroutineScope) -> String? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): String? =
        (VideoEmbedFetcher(videoId, null) as suspend CoroutineScope.() -> String?).invoke(scope)
}

/** An embed's text, to see whether it is an HLS manifest itself. */
class EmbedTextTask(private val url: String, private val entry: Account, private val api: MediaApi, completion: Any?) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = fetchText(url, entry.pageUrl, scope)
}

/** A pilavyer player's source script (s.php). */
class PilavyerFetchTask(private val url: String, private val entry: Account, private val api: MediaApi, completion: Any?) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = fetchText(url, entry.pageUrl, scope)
}

/** The player page (or the source's page) whose script names the stream. */
class PageFetchTask(private val url: String, private val entry: Account, private val api: MediaApi, completion: Any?) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = fetchText(url, entry.pageUrl, scope)
}

/** The frame a page holds its player in, with the page as Referer. */
class IframeFetchTask(private val api: MediaApi, private val url: String, private val referer: String, completion: Any?) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = fetchText(url, referer, scope)
}

/** A pilavyer source script's stream and subtitle (its file links, escaped as JSON). */
object PilavyerParser {
    fun extractStream(script: String): String? =
        if (script.isBlank()) null else MediaSourceExtractor.findMediaUrls(script, null).firstOrNull()

    fun extractSubtitle(script: String): String? = if (script.isBlank()) null else MediaSourceExtractor.selectBestSubtitleUrl(script)
}

/** A player page's script: its packed script when it has one, else the page, whose media links name the stream. */
object PageScraper {
    fun extractPlayerScript(html: String): String = EvalPackerUtils.evalPackerPattern.find(html)?.value ?: html

    suspend fun findSubtitle(pageUrl: String, playerUrl: String): String? = kotlinx.coroutines.coroutineScope {
        fetchText(pageUrl, playerUrl, this).takeIf { it.isNotBlank() }?.let { MediaSourceExtractor.selectBestSubtitleUrl(it) }
    }
}

/** eval(function(h,u,n,t,e,r)...) packed player scripts (EvalPackerUtils). */
object PackedScript {
    val packedRegex: Regex = EvalPackerUtils.evalPackerPattern

    fun unpack(script: String): String? = EvalPackerUtils.unpackEvalPacked(script)

    fun extractStream(unpacked: String): String? = EvalPackerUtils.findStreamUrl(unpacked)

    fun extractSubtitle(unpacked: String): String? = EvalPackerUtils.findSubtitleUrl(unpacked)
}

/** A page's frame, media links and best subtitle (MediaSourceExtractor). */
object SourceExtractor {
    fun findIframe(html: String, pageUrl: String): String? = MediaSourceExtractor.extractIframeSrc(html, 0, pageUrl)

    fun findSources(html: String, pageUrl: String): List<String> = MediaSourceExtractor.findMediaUrls(html, pageUrl)

    fun findSubtitle(script: String): String? = MediaSourceExtractor.selectBestSubtitleUrl(script)
}

/** pichive players: a page's player address, and the chain from the player to its m.php playlist. */
object Pichive {
    private val host = Regex("""pichive\.[a-z]+""", RegexOption.IGNORE_CASE)

    fun isPichiveUrl(url: String?): Boolean = url != null && host.containsMatchIn(url)

    /** The page's player frame; "\u0000videosuz" when the page holds no player and no media link. */
    suspend fun findVideoUrl(pageUrl: String): String? = kotlinx.coroutines.coroutineScope {
        val html = fetchText(pageUrl, pageUrl, this)
        if (html.isBlank()) return@coroutineScope null
        MediaSourceExtractor.extractIframeSrc(html, 0, pageUrl)
            ?: if (MediaSourceExtractor.findMediaUrls(html, pageUrl).isEmpty()) "\u0000videosuz" else null
    }

    suspend fun resolveChain(embedUrl: String, referer: String): PichiveStream? = kotlinx.coroutines.coroutineScope {
        val html = fetchText(embedUrl, referer, this)
        val stream = MediaSourceExtractor.findMediaUrls(html, embedUrl).firstOrNull() ?: return@coroutineScope null
        PichiveStream(
            stream, MediaSourceExtractor.selectBestSubtitleUrl(html), "",
            if (stream.contains(".mp4", true)) "mp4" else "hls",
        )
    }
}

/** The downloaded parser (p.bin) run on a page (UrlBlocklist.evaluateScript); null when none is installed or it finds nothing. */
object EmbedParser {
    suspend fun parse(context: Context, url: String, isTv: Boolean): ParsedStream? {
        val parsed = suspendCoroutineUninterceptedOrReturn<MediaResult?> { UrlBlocklist.evaluateScript(context, url, isTv, it) }
        val stream = parsed?.url ?: return null
        @Suppress("UNCHECKED_CAST")
        return ParsedStream(stream, if (parsed.mediaType == "file") "mp4" else parsed.mediaType, parsed.subtitle, (parsed.headers as Map<String, String>?).orEmpty())
    }
}

/** The "/video/<hash>" players (FirePlayer): the player address in a stream URL the parser gave. */
object FirePlayer {
    fun findPlayerUrl(url: String): String? = FIRE_PLAYER.find(url)?.value
}

/** A FirePlayer's stream and format through its getVideo endpoint (VideoSourceFetcher). */
class FirePlayerFetchTask(private val playerUrl: String, private val referer: String, completion: Any?) :
    suspend (CoroutineScope) -> Pair<String, String>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String>? = VideoSourceFetcher(playerUrl, referer).fetch()
}

/** The backend's /api/resolve: the JSON body posted on [client]; "" when it fails. */
class ResolveRequestTask(
    private val payload: String,
    private val client: OkHttpClient,
    private val endpoint: String,
    completion: Any?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = runCatching {
        val request = Request.Builder().url(endpoint).header("User-Agent", BROWSER_AGENT)
            .post(payload.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        client.newCall(request).execute().use { it.body?.string().orEmpty() }
    }.getOrDefault("")
}

/** A show's seasons as MediaApi.loadSeasonEpisodes reads them: each season's episodes. */
class ShowDetails(val seasons: Map<Int, List<CacheItem>>?)

/** What MediaApi.loadSeasonEpisodes learns of a season: its first episode, its title numbers' offset, each episode's overview. */
object SeriesScraper {
    val firstEpisodeBySeason = ConcurrentHashMap<Pair<Int, Int>, Int>()
    val videoIdsByShow = ConcurrentHashMap<Pair<Int, Int>, Int>()
    val showtvSlugs = ConcurrentHashMap<Pair<Int, Int>, Map<Int, String>>()
}

/** MediaApi.filterDubbedSources' probe: each page is asked for its dubbed version in parallel (ListFetcher), null where that fails. */
class DubbedProbe(private val orphans: List<SourceEntry>) : suspend (CoroutineScope) -> List<List<SourceEntry>?> {
    override suspend fun invoke(scope: CoroutineScope): List<List<SourceEntry>?> =
        orphans.map { entry -> scope.async(Dispatchers.IO) { ListFetcher(entry).fetch() } }.awaitAll()
}

/** A found page's dubbed version as SyvatiaApi.expandCandidate finds it: the page itself and its dubbed player, or null. */
object StreamApi {
    suspend fun resolveDubbedStreams(entry: Bundle2): List<Bundle2>? {
        val candidate = StreamCandidate(
            entry.id, entry.pageUrl, entry.embedUrl ?: entry.pageUrl, entry.language, entry.streamUrl, entry.referer,
            entry.format, entry.userAgent,
        )
        return SyvatiaApi.expandCandidate(candidate)?.map {
            entry.copy(
                embedUrl = it.url.takeIf { url -> url != entry.pageUrl }, language = it.language, streamUrl = it.streamUrl,
                referer = it.referer, format = it.streamType, userAgent = it.userAgent,
            )
        }
    }
}
