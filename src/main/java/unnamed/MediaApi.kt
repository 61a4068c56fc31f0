/*
 * Resolves a media source entry to a playable stream by trying a fixed chain of strategies in
 * order: the result cache, a direct link, a page-to-embed lookup, host-specific extractors,
 * generic host resolvers, Pichive chains, an HLS manifest check, script and iframe scraping, the
 * built-in embed parser, and finally the backend's /api/resolve. The first step that yields a
 * stream ends the chain. The singleton holds shared state in volatile fields and concurrent
 * caches, including apiDisabledFlag: once a backend error sets it, every later resolution stops
 * before the network call. It also expands dubbed variants of selected providers within a time
 * limit, and loads a season's episodes from the show's episode groups or from /api/season,
 * recording per-season numbering data in SeriesScraper.
 */
package unnamed

import android.content.Context
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Ana API nesnesi (Singleton).
 *
 * Bu bölüm kaynak çözümleme işlevini içerir.
 */
object MediaApi {

    @Volatile
    var initialized: Boolean = false

    @Volatile
    var sourceRegistry: Any? = null

    /**
     * Context used for the page-URL cache, MissingVideoStore and EmbedParser; while it is null,
     * those steps are skipped. ensureInitialized fills it.
     */
    @Volatile
    var context: Context? = null

    /**
     * Set only when /api/resolve answers with an error and no URL; from then on, resolveSource
     * returns null before sending any request, for every caller of this singleton.
     */
    @Volatile
    var apiDisabledFlag: Boolean = false

    /**
     * First choice when ensureInitialized fills an empty context, ahead of fallbackContext and
     * ApiClient.earlyContext.
     */
    @Volatile
    var appContext: Context? = null

    @Volatile
    var fallbackContext: Context? = null

    @Volatile
    var loggingEnabled: Boolean = false

    @Volatile
    var lastSources: List<String>? = null

    @Volatile
    var cachedFlag: Boolean? = null

    /**
     * Matches "tt" followed by 7 to 9 digits, for example tt0111161; the pattern is not anchored,
     * so it also matches inside longer text.
     */
    val imdbIdPattern: Regex = Regex("tt\\d{7,9}")
    val lazyDefaults: Lazy<Any> = lazy { ApiClient.httpClient }
    /**
     * Delegated property: both reads and writes go to BackendApi.baseUrl, so changing either one
     * changes the other; resolveSource builds the /api/resolve endpoint from it.
     */
    var baseUrl: String by BackendApi::baseUrl
    val browserKey: String
    val apiKey: String
    val sessionState: SessionState
    val excludedHosts: Set<String>
    val blockedHosts: Set<String>
    val cacheStore: ConcurrentHashMap<String, Any>
    val httpClient: OkHttpClient
    val httpClientLazy: Lazy<Any>
    val countriesLazy: Lazy<Any>
    /**
     * Read through resultKey; a hit at the start of resolveSource skips every other step.
     */
    val resultCache: ConcurrentHashMap<String, Any>
    val workScope: CoroutineScope
    val skippedHosts: Set<String>
    val hostListLazy: Lazy<Any>
    val discoverCache: ConcurrentHashMap<String, Any>
    val resultArrayCache: ConcurrentHashMap<String, Any>
    val failureCounts: ConcurrentHashMap<String, Any>
    val visitedUrls: Set<String>
    val failedUrls: Set<String>
    val adBlockRegex: Regex
    val settingsLazy: Lazy<Any>

    /**
     * httpClient is the same instance as ApiClient.httpClient, while the lazy fields build their
     * values only on first access.
     */
    init {
        browserKey = ""
        apiKey = ""
        sessionState = NoSession
        excludedHosts = emptySet()
        blockedHosts = emptySet()
        cacheStore = ConcurrentHashMap()
        httpClient = ApiClient.httpClient
        httpClientLazy = lazy { SyvatiaApi.httpClient }
        countriesLazy = lazy { emptyMap<String, String>() }
        resultCache = ConcurrentHashMap()
        // The SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope; work runs on the IO dispatcher.
        workScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        skippedHosts = emptySet()
        hostListLazy = lazy { emptySet<String>() }
        discoverCache = ConcurrentHashMap()
        resultArrayCache = ConcurrentHashMap()
        failureCounts = ConcurrentHashMap()
        // newKeySet gives a set backed by a ConcurrentHashMap, so threads can add to it without
        // outside locking.
        visitedUrls = ConcurrentHashMap.newKeySet()
        failedUrls = ConcurrentHashMap.newKeySet()
        adBlockRegex = MediaSourceExtractor.adPattern
        settingsLazy = lazy { emptyMap<String, String>() }
    }

    /** The key a resolved stream is kept under in [resultCache]: the source's player (or page) and the TV flag. */
    fun resultKey(entry: Account, pkg: CacheItem?): String = "cozum|" + (entry.embedUrl ?: entry.pageUrl) + "|" + (pkg != null)

    /** A stream this source resolved to before, kept in [resultCache]. */
    private fun takeCachedResult(entry: Account, pkg: CacheItem?): ResolvedStream? = resultCache[resultKey(entry, pkg)] as? ResolvedStream

    /** The context the parser and caches use: the app's, once it is known. */
    private fun ensureInitialized() {
        // Fills context only while it is null, trying appContext, then fallbackContext, then
        // ApiClient.earlyContext; a context set later in appContext does not replace one already
        // chosen.
        if (context == null) context = appContext ?: fallbackContext ?: ApiClient.earlyContext
        // Set even when every candidate was null and context stays null.
        initialized = true
    }

    /**
     * The shared ApiClient client, used for /api/resolve when isTv is false.
     */
    private fun getPrimaryClient(): OkHttpClient = httpClient

    /**
     * SyvatiaApi's client, created on first access; used for /api/resolve when isTv is true.
     */
    private fun getSecondaryClient(): OkHttpClient = httpClientLazy.value as OkHttpClient

    /** The show's own seasons (SyvatiaApi's episode groups), each season's episodes as the backend's rows. */
    private suspend fun loadShowEpisodes(showId: Int): ShowDetails? = SyvatiaApi.loadShowEpisodes(showId)?.let { info ->
        ShowDetails(info.episodesBySeason.mapValues { (_, eps) -> eps.map { CacheItem(it.seasonNumber, it.episodeNumber, it.name, it.airDate, it.overview, it.stillUrl, it.runtime) } })
    }

    private fun getCachedValue(key: String): Any? = SyvatiaApi.getCachedValue(key)

    private fun putCachedValue(key: String, value: Any) {
        // Stores the value paired with the current time in milliseconds in SyvatiaApi's cache,
        // under the same keys getCachedValue reads.
        SyvatiaApi.cache[key] = Pair(System.currentTimeMillis(), value)
    }

    private suspend fun fetchJson(path: String): String = SyvatiaApi.fetchJson(path)

    private fun optTrimmedString(json: JSONObject, key: String): String? = SyvatiaApi.optTrimmedString(json, key)

    // ======================== resolveSource metodu ========================

    /**
     * Kaynak çözümleme (suspend) — video URL'sini çıkarır.
     * Döner: ResolvedStream veya null.
     */
    suspend fun resolveSource(entry: Account, item: Config, pkg: CacheItem?, isTv: Boolean): ResolvedStream? {
        // YouTube kaynakları çözümlenmez
        if (entry.type == "youtube") return null

        // 1. Önbellekten kontrol
        takeCachedResult(entry, pkg)?.let { return it }

        // 2. Doğrudan bağlantı varsa onu kullan
        val directUrl = entry.directUrl
        // A source that already carries a direct link is returned as is, with the entry's own
        // referer, user agent and cookies, and no extraction.
        if (directUrl != null) {
            return ResolvedStream(
                directUrl, entry.referer, entry.subtitle, false, "ks-okru", entry.audioLang,
                entry.type, entry.userAgent, entry.cookies, null, null
            )
        }

        // 3. Gömülü adres yoksa sayfa adresinden çözümlenen adresi kullan (önbellekli)
        var current = entry
        val suffix = entry.embedUrl
        // The page-to-embed lookup runs only when the entry has no embed URL but does have a page
        // URL.
        if (suffix.isNullOrBlank()) {
            val altUrl = entry.pageUrl
            if (!altUrl.isNullOrBlank()) {
                val ctx = context
                val pageUrl = entry.pageUrl!!
                var resolved: String? = null
                // Without a context there is no cache and no fetch, so resolved stays null and
                // current keeps its missing embed URL.
                if (ctx != null) {
                    resolved = ResolvedUrlCache.get(ctx, pageUrl)
                    if (resolved == null) {
                        // Any exception from Pichive.findVideoUrl becomes null, so the chain goes
                        // on with the page URL alone.
                        val fetched = runCatching { Pichive.findVideoUrl(pageUrl) }.getOrNull()
                        // "\u0000videosuz" sayfada video olmadığını belirtir; önbelleğe yazılmaz
                        if (fetched != null && fetched != "\u0000videosuz") {
                            // A failed cache write is ignored; the fetched value is still used for
                            // this call.
                            runCatching { ResolvedUrlCache.put(ctx, pageUrl, fetched) }
                        }
                        resolved = fetched
                    }
                }
                // The same marker can come from the cache or from a fresh fetch; in both cases the
                // page is marked as having no video and resolution stops.
                if (resolved == "\u0000videosuz") {
                    if (ctx != null) MissingVideoStore.mark(ctx, pageUrl)
                    return null
                }
                if (resolved != null && !resolved.isBlank()) {
                    // copy changes only the local working entry; the caller's entry keeps its
                    // original fields.
                    current = current.copy(embedUrl = resolved)
                }
            }
        }

        val embedUrl = current.embedUrl

        // 4. Mail.ru
        var mailRuUrl = embedUrl ?: current.pageUrl
        // The candidate is kept only when the extractor's regex matches and captures group 1;
        // otherwise the Mail.ru step is skipped. The page URL is tried when there is no embed URL.
        if (mailRuUrl != null && MailRuExtractor.urlRegex.find(mailRuUrl, 0)?.groupValues?.get(1) == null) {
            mailRuUrl = null
        }
        if (mailRuUrl != null) {
            // A null result falls through to the next step rather than ending resolution.
            val mailRuStream = MailRuExtractor.extract(mailRuUrl)
            if (mailRuStream != null) {
                return ResolvedStream(
                    mailRuStream, "https://my.mail.ru/", null, false, "mailru", current.audioLang,
                    "mp4", null, null, null, null
                )
            }
        }

        // 5. Tau-video
        var tauUrl = embedUrl ?: current.pageUrl
        // Same gate as the Mail.ru step, using the tau-video regex.
        if (tauUrl != null && TauVideoExtractor.urlRegex.find(tauUrl, 0)?.groupValues?.get(1) == null) {
            tauUrl = null
        }
        if (tauUrl != null) {
            val tauStream = TauVideoExtractor.extract(tauUrl)
            if (tauStream != null) {
                return ResolvedStream(
                    tauStream, "https://tau-video.xyz/", null, false, "tauvideo", current.audioLang,
                    "mp4", null, null, null, null
                )
            }
        }

        // 6. Bilinen barındırıcı çözümleyicileri
        val hosted = withContext(
            Dispatchers.IO,
            HostResolveTask(embedUrl, current.pageUrl, current.audioLang, null)
        ) as ResolvedStream?
        if (hosted != null) return hosted

        // distinct keeps a URL from being resolved twice when the embed and page URLs are equal;
        // embed comes first, so it wins when both resolve.
        for (candidate in listOfNotNull(embedUrl, current.pageUrl).distinct()) {
            if (HostResolver.supports(candidate)) {
                val stream = HostResolver.resolve(candidate, current.audioLang, current.pageUrl)
                if (stream != null) return stream
                // When resolution failed and the candidate was still in the pending-host set,
                // remove returns true and the page is marked as having no video.
                if (HostResolver.pendingHosts().remove(candidate)) {
                    val ctx = context
                    if (ctx != null) MissingVideoStore.mark(ctx, current.pageUrl)
                }
            }
        }

        // 7. Rumble
        var rumbleUrl = embedUrl ?: current.pageUrl
        // Same gate as the Mail.ru step, using Rumble's regex; the extractor's pair carries the
        // stream URL first and its format second.
        if (rumbleUrl != null && RumbleExtractor.urlRegex.find(rumbleUrl, 0)?.groupValues?.get(1) == null) {
            rumbleUrl = null
        }
        if (rumbleUrl != null) {
            val rumble = RumbleExtractor.extract(rumbleUrl)
            if (rumble != null) rumble.second.toString()
            if (rumble != null) {
                return ResolvedStream(
                    rumble.first, "https://rumble.com/", null, false, "rumble", current.audioLang,
                    rumble.second, null, null, null, null
                )
            }
        }

        // 8. ok.ru
        val okRuSource = embedUrl ?: current.pageUrl
        val okRuId = if (okRuSource != null) {
            // Takes 5 to 20 digits after /video/ or /videoembed/ on ok.ru or odnoklassniki.ru; for
            // example, ok.ru/videoembed/123456789 gives the ID 123456789.
            Regex("(?:ok\\.ru|odnoklassniki\\.ru)/video(?:embed)?/(\\d{5,20})").find(okRuSource, 0)?.groupValues?.get(1)
        } else {
            null
        }
        if (okRuId != null) {
            // The format is hls when the returned link contains .m3u8 and mp4 otherwise, and a
            // fixed desktop user agent goes with the stream.
            val okRuStream = withContext(Dispatchers.IO, OkRuFetchTask(okRuId, null)) as String?
            if (okRuStream != null) {
                return ResolvedStream(
                    okRuStream, "https://ok.ru/", null, false, "okru", current.audioLang,
                    if (okRuStream.contains(".m3u8")) "hls" else "mp4",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36",
                    null, null, null
                )
            }
        }

        // 9. Pichive zinciri
        if (embedUrl != null && !embedUrl.isBlank() && !isPlayableUrl(embedUrl) && Pichive.isPichiveUrl(embedUrl)) {
            val pichive = runCatching { Pichive.resolveChain(embedUrl, current.pageUrl ?: embedUrl) }.getOrNull()
            if (pichive != null) {
                // Audio: a label containing "dublaj" in any case maps to tr-dublaj, any other
                // non-blank label maps to orijinal, and a blank label keeps the entry's own
                // language.
                return ResolvedStream(
                    pichive.url, embedUrl, pichive.subtitle, false, "pichive-zincir",
                    if (pichive.audioLabel.contains("dublaj", true)) "tr-dublaj"
                    else if (!pichive.audioLabel.isBlank()) "orijinal" else current.audioLang,
                    pichive.format,
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36",
                    null, null, null
                )
            }
        }

        // 10. Gömülü adres doğrudan bir HLS manifestosu mu?
        if (embedUrl != null && !embedUrl.isBlank() && !isPlayableUrl(embedUrl)) {
            // A failed fetch yields an empty string, which cannot pass the manifest check below.
            val manifest = runCatching {
                withContext(Dispatchers.IO, EmbedTextTask(embedUrl, current, this, null)) as String
            }.getOrDefault("")
            // #EXTM3U is the required first tag of an HLS playlist; leading whitespace is trimmed
            // first, and the embed URL itself is then returned as the stream.
            if (manifest.trim().startsWith("#EXTM3U")) {
                return ResolvedStream(
                    embedUrl, current.pageUrl, null, false, "embed-manifest", current.audioLang,
                    "hls", null, null, null, null
                )
            }
        }

        // 11. Pilavyer betiği
        val scriptUrl = current.embedUrl
        // Only embed URLs that point at this script path are fetched as Pilavyer scripts.
        if (scriptUrl != null && scriptUrl.contains("/assets/js/s.php?s=")) {
            val scriptText = runCatching {
                withContext(Dispatchers.IO, PilavyerFetchTask(scriptUrl, current, this, null)) as String
            }.getOrDefault("")
            val pilavyerStream = PilavyerParser.extractStream(scriptText)
            if (pilavyerStream != null) {
                // The subtitle is looked for only after a stream was found in the same script
                // text.
                val pilavyerSubtitle = PilavyerParser.extractSubtitle(scriptText)
                return ResolvedStream(
                    pilavyerStream, scriptUrl, pilavyerSubtitle, false, "pilavyer", current.audioLang,
                    "hls", null, null, null, null
                )
            }
        }

        // 12. Sayfa (ve gerekirse iframe) içeriğinden kaynak ayıklama
        val startUrl = current.embedUrl ?: current.pageUrl
        // Scraping is skipped when the start URL is already playable; an exception while fetching
        // the page gives an empty string.
        if (startUrl != null && !startUrl.isBlank() && !isPlayableUrl(startUrl)) {
            val html = runCatching {
                withContext(Dispatchers.IO, PageFetchTask(startUrl, current, this, null)) as String
            }.getOrDefault("")
            // Starts from the page's own player script; the iframe may replace it below.
            var script = PageScraper.extractPlayerScript(html)
            var refererUrl: String = startUrl
            // An iframe is followed only when the page has no packed script, because a packed
            // script on the page is unpacked further down.
            if (!html.isBlank() && !PackedScript.packedRegex.containsMatchIn(html)) {
                val iframeUrl = SourceExtractor.findIframe(html, startUrl)
                if (iframeUrl != null && !iframeUrl.isBlank()) {
                    val iframeHtml = runCatching {
                        withContext(Dispatchers.IO, IframeFetchTask(this, iframeUrl, startUrl, null)) as String
                    }.getOrDefault("")
                    refererUrl = iframeUrl
                    // A packed iframe always replaces the script; an unpacked iframe replaces it
                    // only if findSources finds something there, and otherwise the referer goes
                    // back to the page URL.
                    if (!iframeHtml.isBlank() && PackedScript.packedRegex.containsMatchIn(iframeHtml)) {
                        script = iframeHtml
                    } else if (iframeHtml.isBlank() || SourceExtractor.findSources(iframeHtml, refererUrl).isEmpty()) {
                        refererUrl = startUrl
                    } else {
                        script = iframeHtml
                    }
                }
            }

            // Plain extraction only; packed scripts take the branch below.
            if (!script.isBlank() && !PackedScript.packedRegex.containsMatchIn(script)) {
                // Kaynak dosyası bir değişkene bağlıysa düz adres ayıklanamaz
                val pattern = Pattern.compile("sources\\s*:\\s*\\[\\s*\\{\\s*file\\s*:\\s*[A-Za-z_\$][\\w\$]*\\s*[,}]")
                // A match means the file is a variable name, as in sources:[{file:src}], so no
                // sources are taken; a quoted URL after file: does not match, because a quote
                // cannot start an identifier.
                val find = pattern.matcher(script).find()
                val sources: List<String> = if (find) emptyList() else SourceExtractor.findSources(script, refererUrl)
                // Only the first playable source counts; a list of only non-playable entries gives
                // no stream here.
                val stream = sources.firstOrNull { isPlayableUrl(it) }
                if (stream == null) {
                    sources.size
                    sources.firstOrNull()?.take(60)
                }
                if (stream != null) {
                    val subtitle = SourceExtractor.findSubtitle(script)
                    Regex("[\\w.-]{1,40}\\.(?:vtt|srt)", RegexOption.IGNORE_CASE)
                        .findAll(script.replace("\\/", "/"))
                        .map { it.value }
                        .distinct()
                        .take(6)
                        .toList()
                        .toString()
                    // The format is mp4 when the stream contains .mp4 in any case, and hls
                    // otherwise; the referer is the iframe URL when the iframe supplied the
                    // script.
                    return ResolvedStream(
                        stream, refererUrl, subtitle, false, "duz", current.audioLang,
                        if (stream.contains(".mp4", true)) "mp4" else "hls", null, null, null, null
                    )
                }
            }

            // Paketlenmiş (packed) betik
            if (!script.isBlank() && PackedScript.packedRegex.containsMatchIn(script)) {
                // A null unpack result, or no stream inside it, falls through to the parser step.
                val unpacked = PackedScript.unpack(script)
                if (unpacked != null) {
                    val stream = PackedScript.extractStream(unpacked)
                    if (stream != null) {
                        val subtitle = PackedScript.extractSubtitle(unpacked)
                        return ResolvedStream(
                            stream, refererUrl, subtitle, false, "paket", current.audioLang,
                            if (stream.contains(".mp4", true)) "mp4" else "hls", null, null, null, null
                        )
                    }
                }
            }
        }

        // 13. Yerleşik ayrıştırıcıyla dene
        run parser@{
            // Without a context the parser step is skipped and resolution moves on to
            // /api/resolve.
            val ctx = context ?: return@parser
            val targetUrl = current.embedUrl ?: current.pageUrl
            if (targetUrl == null || targetUrl.isBlank()) return@parser

            // The TV flag passed to the parser is pkg != null; exceptions are kept in the Result
            // instead of being thrown.
            val parsed = runCatching { EmbedParser.parse(ctx, targetUrl, pkg != null) as ParsedStream? }
            val host = runCatching { URI(targetUrl).host }.getOrNull()
            if (parsed.isFailure) {
                parsed.exceptionOrNull()?.message?.take(80)
            } else if (parsed.getOrNull() == null) {
                runCatching { URI(targetUrl).path }.getOrNull()?.take(24)
            } else {
                parsed.getOrNull()?.url?.take(70)
            }
            // Whether the parser failed or found nothing, with no embed URL the cached
            // page-to-embed entry is removed, so the next call looks the page up again.
            if (parsed.getOrNull() == null && current.embedUrl == null) {
                val page = current.pageUrl
                if (page != null && !page.isBlank()) {
                    runCatching { ResolvedUrlCache.remove(ctx, current.pageUrl!!) }
                }
            }

            // From here on, a return@parser drops through to /api/resolve.
            val stream = parsed.getOrNull() ?: return@parser
            // A non-playable URL that differs from the target goes through the host resolvers
            // first; a URL equal to the target is not resolved again.
            if (!isPlayableUrl(stream.url) && stream.url != targetUrl) {
                var resolved = withContext(
                    Dispatchers.IO,
                    HostResolveTask(stream.url, current.pageUrl, current.audioLang, null)
                ) as ResolvedStream?
                if (resolved == null) {
                    resolved = if (HostResolver.supports(stream.url)) {
                        HostResolver.resolve(stream.url, current.audioLang, current.pageUrl)
                    } else {
                        null
                    }
                }
                stream.type.isBlank()
                stream.url.take(50)
                // Without a host result, the parser's own stream is handled by the checks below.
                if (resolved != null) return resolved
            }

            // Blocked URLs skip the rest of the parser step and go straight to /api/resolve.
            if (isBlockedUrl(stream.url)) {
                stream.url.take(60)
            } else {
                val playerUrl = FirePlayer.findPlayerUrl(stream.url)
                if (playerUrl != null) {
                    val media = runCatching {
                        // The pair holds the media URL first and its format second; a failure
                        // gives null.
                        withContext(Dispatchers.IO, FirePlayerFetchTask(playerUrl, targetUrl, null)) as Pair<String, String>?
                    }.getOrNull()
                    playerUrl.substringAfter("//").substringBefore('/')
                    // The parser's subtitle is preferred, and the page is scraped only when it has
                    // none.
                    val subtitle = stream.subtitle
                        ?: runCatching { PageScraper.findSubtitle(targetUrl, playerUrl) as String? }.getOrNull()
                    if (media != null) {
                        return ResolvedStream(
                            media.first, playerUrl, subtitle, false, "parser-fireplayer", current.audioLang,
                            media.second, null, null, null, null
                        )
                    }
                    // A FirePlayer URL whose fetch failed ends the parser step, so the generic
                    // parser result below is not used.
                    return@parser
                }
                val pattern = Pattern.compile("pichive\\.[a-z]+/m\\.php\\?v=")
                val find = pattern.matcher(stream.url).find()
                // The parser result is accepted when it is playable, has a type, or is a Pichive
                // m.php link.
                if (isPlayableUrl(stream.url) || !stream.type.isBlank() || find) {
                    var referer: String? = targetUrl
                    // The target URL serves as referer only when both the stream and the target
                    // are Pichive; otherwise the Referer header is used in either letter case, and
                    // may be null.
                    if (!(find && Pichive.isPichiveUrl(targetUrl))) {
                        referer = stream.headers["Referer"] ?: stream.headers["referer"]
                    }
                    // Pichive m.php links are forced to hls, and a blank type becomes null.
                    return ResolvedStream(
                        stream.url, referer, stream.subtitle, false, "parser", current.audioLang,
                        if (find) "hls" else stream.type.takeUnless { it.isBlank() }, null, null, null, null
                    )
                }
            }
        }

        // 14. Son çare: /api/resolve
        val body = JSONObject()
        // When both URLs are null, org.json's put with a null value leaves the key out of the
        // body.
        body.put("url", current.embedUrl ?: current.pageUrl)
        body.put("lang", 1)
        // The body's TV flag comes from pkg, while the isTv parameter only picks the HTTP client
        // below.
        body.put("isTv", pkg != null)
        body.put("provider", current.provider)
        val imdbId = item.imdbId
        if (imdbId != null) {
            body.put("imdbId", imdbId)
        }
        // The duration is sent only for movies, that is when pkg is null, converted with toInt.
        if (pkg == null) {
            val duration = item.durationMinutes
            if (duration != null) {
                body.put("sureDk", duration.toInt())
            }
        }
        ensureInitialized()
        // Checked after building the body, so a disabled API returns null without any request.
        if (apiDisabledFlag) return null

        val endpoint = baseUrl + "/api/resolve"
        val payload = body.toString()
        val client = if (isTv) getSecondaryClient() else getPrimaryClient()
        // ResolveRequestTask sends the JSON payload to the endpoint on the IO dispatcher with the
        // chosen client.
        val response = withContext(Dispatchers.IO, ResolveRequestTask(payload, client, endpoint, null)) as String
        // An empty response is treated as no result.
        if (response.length == 0) return null

        return try {
            val json = JSONObject(response)
            val url = optStringOrNull(json, "url")
            // A blank url together with an error or hata key disables the API for all later calls
            // in the process.
            if (url.isNullOrBlank() && (json.has("error") || json.has("hata"))) {
                // Sunucu hata bildirdiyse sonraki çağrılarda API kullanılmaz
                if (!apiDisabledFlag) {
                    apiDisabledFlag = true
                }
                return null
            }
            // Only the Referer inside headers is kept, subZorunlu defaults to false, and a body
            // that is not valid JSON ends in the catch and returns null.
            ResolvedStream(
                optStringOrNull(json, "url"),
                json.optJSONObject("headers")?.let { optStringOrNull(it, "Referer") },
                optStringOrNull(json, "sub"),
                json.optBoolean("subZorunlu", false),
                optStringOrNull(json, "source"),
                optStringOrNull(json, "audioLang"),
                optStringOrNull(json, "tur"),
                null, null, null, null
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * For the providers in the set, probes for dubbed versions of sources that have none and
     * splices them in place of the original entries.
     */
    suspend fun filterDubbedSources(sources: List<SourceEntry>): List<SourceEntry> {
        val rawList = sources
        val fallbackProviders = setOf("diziyou", "kultfilmler", "wfilmizle", "dizimom", "dizigom")
        // Dublajlı kaynakları ayrı tut.
        val dubbed = sources.filter { it.language == "tr-dublaj" }
        // Keys strip a trailing -d from the provider; for example, dizigom-d with link L gives
        // dizigom|L, which marks dizigom with link L as already covered.
        val reactiveKeys = dubbed.map { ra -> ra.provider.removeSuffix("-d") + "|" + ra.link }.toSet()
        // Dublajlı karşılığı olmayan en fazla 6 kaynak 4 sn içinde yoklanır.
        val orphans = sources.filter { r: SourceEntry ->
            r.provider in fallbackProviders && r.language != "tr-dublaj" && (r.provider + "|" + r.link) !in reactiveKeys
        }.distinctBy { z -> z.provider + "|" + z.link }.take(6)
        // With nothing to probe, the input list is returned unchanged.
        if (orphans.isEmpty()) return sources
        @Suppress("UNCHECKED_CAST")
        val raw = withTimeoutOrNull(4_000L, DubbedProbe(orphans)) as List<List<SourceEntry>?>? ?: return rawList
        // Only orphans whose probe gave a non-null list are replaced; the rest stay as they are.
        val found = orphans.indices.mapNotNull { i -> if (raw[i] != null) orphans[i] to raw[i] else null }.toMap()
        if (found.isEmpty()) return rawList
        // Each source is replaced in place by its probe list, keeping the order: for sources [A,
        // B] where A's probe gave [X, Y], the result is [X, Y, B].
        val result = rawList.flatMap { s -> found[s] ?: listOf(s) }
        return result
    }

    /**
     * Takes the season's rows from the show details, falling back to fetchSeasonEpisodes. It
     * records the smallest episode number and an offset between titles and episode order: a row
     * named "25. Bölüm" with episode 1 gives 24, and only positive differences count.
     */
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
        // The most frequent difference wins, and on a tie maxByOrNull keeps the first maximum it
        // meets. With no matching titles or no positive difference, the old entry is removed so a
        // stale offset does not remain.
        if (mostCommonOffset != null) {
            SeriesScraper.videoIdsByShow[showId to season] = mostCommonOffset
        } else SeriesScraper.videoIdsByShow.remove(showId to season)
        // Maps each episode number to its overview, with null stored as an empty string; for
        // duplicate episode numbers, associate keeps the last row.
        SeriesScraper.showtvSlugs[showId to season] = raw.associate { it.episode to (it.overview ?: "") }
        // Returned in source order, without sorting or filtering.
        return raw
    }

    suspend fun fetchSeasonEpisodes(showId: Int, season: Int): List<CacheItem> {
        // For example, show 12, season 3 gives the key season|12|3, shared with SyvatiaApi's
        // cache.
        val cacheKey = "season|$showId|$season"

        // Cache yoksa API'den al
        getCachedValue(cacheKey)?.let {m ->
            @Suppress("UNCHECKED_CAST")
            val seederMetadata = m as List<CacheItem>
            // A cached list is returned without any network call.
            return@fetchSeasonEpisodes seederMetadata
        }
        val url = "/api/season/" + showId + "/" + season
        val body = fetchJson(url) as String
        // An empty body returns an empty list and caches nothing, so the next call tries again.
        if (body.isNotEmpty()) {
            try {
                val arr = JSONArray(body)
                val episodes = (0 until arr.length()).map { i ->
                    val o = arr.getJSONObject(i)
                    // optInt gives 0 for a missing or non-numeric field.
                    val s = o.optInt("season")
                    val episode = o.optInt("episode")
                    val episodeName: String?= optTrimmedString(o, "name")
                    val d = optTrimmedString(o, "date")
                    val overview = optTrimmedString(o, "overview")
                    val runtime = o.optInt("runtime")
                    // A runtime of 0 or less, which includes a missing value, is stored as null.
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
                // Cached only after every row parsed; one bad row throws, the catch returns an
                // empty list, and nothing is stored.
                putCachedValue(cacheKey, episodes)
                return episodes
            } catch (_: Exception) {
                // JSON parse hatası → boş dön
            }
        }
        return emptyList()
    }
}
