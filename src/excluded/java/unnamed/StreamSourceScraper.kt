package unnamed

import android.util.Base64
import java.net.URI
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.OkHttpClient
import okhttp3.Request

object StreamSourceScraper {

    // Last decrypted secureData as (length, hashCode, result)
    @Volatile
    var cache: Triple<Int, Int, String?>? = null

    val retryPolicy = RetryPolicy(3, 2, null)

    // Host -> reachability result of isHostReachable
    val decryptCache = ConcurrentHashMap<String, Boolean>()

    // OkHttpClient instances
    val httpClient by lazy { OkHttpClient() }
    val lazyBackupClient by lazy { OkHttpClient() }
    val lazyFallbackClient by lazy { OkHttpClient() }

    // Regex nesneleri
    private val UNWANTED_PATH_REGEX = Regex("/(kategori|film-kategori|arsiv|film-arsivi|liste|ulkeler|yonetmenler|oyuncular|hakkimizda|iletisim|gizlilik|kaydol|giris|wp-|feed|comments|page|film-ara|kf_random)", RegexOption.IGNORE_CASE)
    private val PREMIUM_TERMS = setOf("turkce-dublaj", "turkce-altyazili", "dublaj", "altyazili")

    // --- ANA LOGIC METHODLARI ---

    fun pickBestVideoUrl(videoembedHtml: String): String? {
        val pattern = Pattern.compile("videos[^:]{0,40}:(\\[.*?])", Pattern.DOTALL)
        val matcher = pattern.matcher(videoembedHtml)

        if (!matcher.find()) return null
        val rawJsonArray = matcher.group(1) ?: return null

        val cleanJson = rawJsonArray.replace("&quot;", "\"").replace("", "&").replace("&#039;", "'").replace("", "&").replace("\\/", "/")

        data class VideoOption(val label: String, val url: String)

        val options = Regex("").findAll(cleanJson)
            .map { match -> VideoOption(match.groupValues[1], match.groupValues[2]) }
            .toList()

        if (options.isEmpty()) return null

        val preferredOrder1 = listOf("ultra", "quad", "full", "", "", "", "mobile")
        for (target in preferredOrder1) {
            options.firstOrNull { it.label.lowercase() == target }?.let { return it.url }
        }
        return options.first().url
    }

    fun classifyHostKind(s: String?): Int {
        val host = (s ?: "").lowercase()
        return when {
            host.contains("") || host.contains("kultfilmler") || host.contains("filmekseni") -> 2
            host.contains("") || host.contains("dizilab") || host.contains("dizipod") -> 1
            host.contains("dizitime") || host.contains("roketdizi") || host.contains("") || host.contains("dizipal") || host.contains("sinemafilmizle") -> -2
            host.contains("wfilmizle") || host.contains("dizist2") -> -1
            else -> 0
        }
    }

    fun queueHostCheck(scope: CoroutineScope, jobs: MutableList<Deferred<Any?>>, existing: List<*>, host: String, enabled: Boolean, extra: Any?) {
        if (enabled) {
            // Hosts switched off in the synced configuration are skipped
            val hostStates = SlugCatalog.hostStates
            if (hostStates != null) {
                val state = hostStates[host]
                if (state != null && !state.enabled) return
            }
            if (HostFilter.isDisabled(host)) return
            jobs.add(scope.async(Dispatchers.IO) { runSourceCheck(host, existing, extra) })
        }
    }

    fun extractOrigin(u: String): String {
        val match = Regex("(https?://[^/]+)").find(u)
        return match?.groupValues?.get(1) ?: u
    }

    suspend fun scrapeDiziBox(titles: List<String>, qi: CacheItem): List<Account> {
        val results = mutableListOf<Account>()

        for (title in titles) {
            for (alias in SlugCatalog.seriesSlugs(title)) {
                val url = "https://www.dizibox.live/dizi/$alias/"
                val html = fetchHtml(url, "dizibox")
                if (html.length < 20000 || html.contains("Sayfa bulunamadı")) continue

                var targetUrl = findEpisodeUrl(qi.season, qi.episode, html, alias)
                if (targetUrl == null) {
                    // The episode is not listed on the series page; look on the season page
                    val seasonPattern = "href=[\"'](" + Pattern.quote("https://www.dizibox.live") + "/dizi/" + Pattern.quote(alias) + "/" + qi.season + "-sezon-[^\"']*?)[\"']"
                    val seasonUrl = Regex(seasonPattern, RegexOption.IGNORE_CASE).findAll(html)
                        .map { it.groupValues[1] }
                        .firstOrNull() ?: continue
                    val seasonHtml = fetchHtml(seasonUrl, "dizibox-sezon")
                    targetUrl = if (seasonHtml.length >= 20000 && !seasonHtml.contains("Sayfa bulunamadı")) {
                        findEpisodeUrl(qi.season, qi.episode, seasonHtml, alias)
                    } else {
                        null
                    }
                    if (targetUrl == null) continue
                }

                val source = fetchHtml(targetUrl, "dizibox-bolum")

                val glxplyRegex = "https://www\\.dizibox\\.live/player/(?:king|haydi|moly)/[a-z]+\\.php\\?[^\"'\\s<>]+"
                val videos = Pattern.compile(glxplyRegex, Pattern.CASE_INSENSITIVE).matcher(source)

                val videoUrl = if (videos.find()) videos.group() else null

                val cookies = "https://www.dizibox.live" to "LockUser=true; isTrustedUser=true; dbxu=1722403730363"
                if (videoUrl != null) {
                    results.add(Account(accountId = "dizibox", name = "DiziBox", pageUrl = targetUrl, embedUrl = videoUrl, videoType = "orijinal", cookies = cookies))
                } else {
                    results.add(Account(accountId = "dizibox", name = "DiziBox", pageUrl = targetUrl, videoType = "orijinal", cookies = cookies))
                }
                return results
            }
        }
        return results
    }

    suspend fun scrapeDizilla(titles: List<String>, qi: CacheItem): List<Account> {
        val baseUrl = "https://dizilla.now"

        for (title in titles) {
            for (alias in SlugCatalog.seriesSlugs(title)) {
                val seasonPageUrl = "$baseUrl/dizi/$alias"
                val page = fetchHtml(seasonPageUrl, "dizilla")
                if (page.length < 20000) continue

                var episodeLink = findSeasonEpisodeLink(qi.season, qi.episode, page)
                if (episodeLink == null) {
                    val seasonMatch = Regex("href=[\"']([^\"']*?-" + qi.season + "-sezon(?:-c\\d+)?[^\"']*?)[\"']", RegexOption.IGNORE_CASE)
                        .findAll(page)
                        .map { it.groupValues[1] }
                        .firstOrNull() ?: continue
                    val seasonPage = fetchHtml(resolveUrl(seasonMatch, baseUrl), "dizilla-sezon")
                    episodeLink = findSeasonEpisodeLink(qi.season, qi.episode, seasonPage) ?: continue
                }

                val episodeUrl = resolveUrl(episodeLink, baseUrl)
                val validHtml = fetchHtml(episodeUrl, "dizilla-bolum")

                val hostConfigs = parseNextDataSources(validHtml)
                val reachable = hostConfigs.filter { isHostReachable(it.first) }
                if (hostConfigs.isNotEmpty() && reachable.isEmpty()) return emptyList()

                val results = mutableListOf<Account>()
                for ((hostUrl, playerId) in reachable.take(3)) {
                    results.add(Account(
                        accountId = if (playerId == "tr-dublaj") "dizilla-d" else "dizilla",
                        name = "Dizilla",
                        pageUrl = episodeUrl,
                        embedUrl = hostUrl,
                        videoType = playerId
                    ))
                }

                if (results.isEmpty()) {
                    results.add(Account(accountId = "dizilla", name = "Dizilla", pageUrl = episodeUrl, videoType = "orijinal"))
                }
                return results
            }
        }
        return emptyList()
    }

    suspend fun scrapeDizimom(titles: List<String>, qi: CacheItem): List<Account> {
        val baseUrl = "https://www.dizimom.diy"

        for (title in titles) {
            val cleanTitle = title.replace(Regex(""), "")
            val queryUrl = baseUrl + "" + URLEncoder.encode(cleanTitle, "UTF-8")

            val searchPage = fetchHtml(queryUrl, "dizimom")
            if (searchPage.length < 5000) continue

            val slug = SlugCatalog.slugVariants(title, true).firstOrNull() ?: continue
            val slugWords = slug.split("-").filter { it.length > 2 }

            // A series link matches when it holds two slug words or the whole slug
            val seriesUrl = Regex("href=\\\\?\"(" + baseUrl + "/diziler/(?:\\d+-)?[a-z0-9-]+-izle-hd/[^\"\\\\]*)")
                .findAll(searchPage)
                .map { it.groupValues[1] }
                .firstOrNull { link ->
                    val linkSlug = link.trimEnd('/').substringAfterLast('/')
                    slugWords.count { linkSlug.contains(it) } >= 2 || linkSlug.contains(slug)
                } ?: continue

            val seriesPage = fetchHtml(seriesUrl, "dizimom-dizi")

            val episodeUrl = Regex("href=\\\\?\"(" + baseUrl + "" + qi.season + "-sezon-" + qi.episode + "-bolum-izle[^\"\\\\]*)")
                .findAll(seriesPage)
                .map { it.groupValues[1] }
                .firstOrNull { link -> slugWords.any { link.contains(it) } } ?: continue

            val episodePage = fetchHtml(episodeUrl, "dizimom-bolum")

            val sourceMatch = Regex("hdplayersystem\\.(?:com|live)/player/index\\.php\\?data=([a-f0-9]{32})", RegexOption.IGNORE_CASE).find(episodePage)
            val dataId = sourceMatch?.groupValues?.get(1)
            if (dataId != null) {
                val playerUrl = withContext(Dispatchers.IO) { resolveHdPlayerStream(dataId, episodeUrl) }
                if (playerUrl != null) {
                    return listOf(Account(
                        accountId = "dizimom",
                        name = "",
                        pageUrl = episodeUrl,
                        videoType = "orijinal",
                        videoUrl = playerUrl,
                        referer = "https://hdplayersystem.com/",
                        origin = "",
                        userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"
                    ))
                }
            }
            return listOf(Account(accountId = "dizimom", name = "", pageUrl = episodeUrl, videoType = "orijinal"))
        }
        return emptyList()
    }

    suspend fun scrapeDizipod(titles: List<String>, qi: CacheItem): List<Account> {
        val baseUrl = "https://dizipod.com"

        for (title in titles) {
            for (slug in SlugCatalog.slugVariants(title, false)) {
                val pageUrl = "$baseUrl/$slug-${qi.season}-sezon-${qi.episode}-bolum/"
                val html = fetchHtml(pageUrl, "dizipod")
                if (html.length < 20000) continue
                val postId = Regex("data-post-id=\"(\\d+)\"").find(html)?.groupValues?.get(1) ?: continue

                val ajaxJson = withContext(Dispatchers.IO) { fetchDizipodPlayer(baseUrl, postId, pageUrl) }
                val decodedJson = try {
                    JsonUtils.decodeString(ajaxJson)
                } catch (ex: OutOfMemoryError) {
                    ""
                }
                val embedMatch = Regex("", RegexOption.IGNORE_CASE).find(decodedJson)
                var embedCandidate: String? = null
                if (embedMatch != null) {
                    var src = embedMatch.groupValues[1]
                    if (src.startsWith("//")) src = "https:$src"
                    embedCandidate = if (!src.startsWith("http") || JsonUtils.isBlockedUrl(src)) null else src
                }
                val embedUrl = embedCandidate
                    ?: return listOf(Account(accountId = "dizipod", name = "Dizipod", pageUrl = pageUrl, videoType = "orijinal"))

                val embedHtml = fetchHtml(embedUrl, "dizipod-embed")

                // Unpacks an eval(function(p,a,c,k,e,d)...) script and reads its "file" entry
                val streamUrl: String? = run {
                    if (embedHtml.isEmpty()) return@run null
                    val evalStart = embedHtml.indexOf("eval(function(p,a,c,k,e,d)")
                    if (evalStart < 0) return@run null
                    var payloadStart = embedHtml.indexOf("}('", evalStart)
                    if (payloadStart < 0) return@run null
                    val splitIndex = embedHtml.indexOf(".split('|')", payloadStart)
                    if (splitIndex < 0) return@run null
                    val wordsEnd = splitIndex - 1
                    if (wordsEnd <= payloadStart || embedHtml[wordsEnd] != '\'') return@run null
                    val wordsStart = embedHtml.lastIndexOf(",'", wordsEnd)
                    if (wordsStart < payloadStart) return@run null
                    val wordsBegin = wordsStart + 2
                    val header = embedHtml.substring(maxOf(payloadStart, wordsStart - 40), wordsBegin)
                    val headerMatch = Regex("").find(header) ?: return@run null
                    val radix = headerMatch.groupValues[1].toIntOrNull() ?: return@run null
                    val count = headerMatch.groupValues[2].toIntOrNull() ?: return@run null
                    if (radix < 2 || radix >= 37) return@run null
                    val words = embedHtml.substring(wordsBegin, wordsEnd).split("|")
                    if (words.size < count) return@run null
                    payloadStart += 3
                    val payloadEnd = wordsStart - headerMatch.groupValues[2].length - headerMatch.groupValues[1].length - 1
                    if (payloadEnd <= payloadStart) return@run null
                    val payload = embedHtml.substring(payloadStart, payloadEnd)
                    val dictionary = HashMap<String, String>(count * 2)
                    for (index in 0 until count) {
                        if (words[index].isNotEmpty()) dictionary[index.toString(radix)] = words[index]
                    }
                    val unpacked = Regex("").replace(payload) { dictionary[it.value] ?: it.value }
                    Regex("\"file\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").findAll(unpacked)
                        .map { it.groupValues[1] }
                        .firstOrNull { it.contains("", ignoreCase = true) && !JsonUtils.isBlockedUrl(it) }
                }

                if (streamUrl == null) {
                    return listOf(Account(accountId = "dizipod", name = "Dizipod", pageUrl = pageUrl, embedUrl = embedUrl, videoType = "orijinal"))
                }
                val playable = withContext(Dispatchers.IO) { isStreamReachable(streamUrl, embedUrl) }
                if (playable) {
                    return listOf(Account(
                        accountId = "dizipod",
                        name = "Dizipod",
                        pageUrl = pageUrl,
                        embedUrl = embedUrl,
                        videoType = "orijinal",
                        videoUrl = streamUrl,
                        referer = embedUrl,
                        origin = "",
                        userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"
                    ))
                }
                return listOf(Account(accountId = "dizipod", name = "Dizipod", pageUrl = pageUrl, embedUrl = embedUrl, videoType = "orijinal"))
            }
        }
        return emptyList()
    }

    suspend fun scrapeFullHdFilmIzle(titles: List<String>): List<Account> {
        val baseUrl = "https://fullhdfilmizle.now"
        for (title in titles) {
            for (slug in SlugCatalog.slugVariants(title, false)) {
                val pageUrl = "$baseUrl/film/$slug/"
                val html = fetchHtml(pageUrl, "fullhdfilmizle")
                if (html.length >= 20000) {
                    return listOf(Account(accountId = "fullhdfilmizle", name = "FullHDFilmIzle", pageUrl = pageUrl, videoType = "orijinal"))
                }
            }
        }
        return emptyList()
    }

    suspend fun scrapeRareFilmm(titles: List<String>): List<Account> {
        val baseUrl = "https://rarefilmm.com"

        for (title in titles) {
            val htmlContent = fetchHtml(baseUrl + "" + encodeSearchTerm(title), "rarefilmm")
            if (htmlContent.length < 5000) continue

            val links = Regex("href=\\\\?\"(" + baseUrl + "").findAll(htmlContent)
                .map { it.groupValues[1] }
                .distinct()
                .toList()
            if (links.isEmpty()) continue

            val slug = SlugCatalog.slugVariants(title, false).firstOrNull() ?: continue
            val slugWords = slug.split("-").filter { it.length > 2 }.ifEmpty { listOf(slug) }

            // Prefer a link holding enough slug words, else any link holding one
            val filmUrl = links.firstOrNull { link ->
                val segment = link.substringAfterLast('/', "").trimEnd('/')
                slugWords.count { segment.contains(it) } >= minOf(2, slugWords.size)
            } ?: links.firstOrNull { link ->
                val segment = link.substringAfterLast('/', "").trimEnd('/')
                slugWords.isNotEmpty() && slugWords.any { segment.contains(it) }
            } ?: continue

            val filmHtml = fetchHtml(filmUrl, "rarefilmm-film")
            val okruUrl = Regex("(?:src=|data-src=)[\"']?((?:https?:)?//ok\\.ru/videoembed/\\d+)", RegexOption.IGNORE_CASE)
                .find(filmHtml)?.groupValues?.get(1)
                ?.let { resolveUrl(it, baseUrl) } ?: continue

            val requestRefer = okruUrl.replace("/video/", "/videoembed/")
            val embedHtml = fetchHtml(requestRefer, "rarefilmm-okru")
            val blobPath = pickBestVideoUrl(embedHtml)
                ?: return listOf(Account(accountId = "rarefilmm", name = "RareFilmm", pageUrl = filmUrl, embedUrl = okruUrl, videoType = "orijinal"))

            val videoUrl = "\"$blobPath\"".let { dataUrlWrapper ->
                try {
                    JsonUtils.decodeString(dataUrlWrapper)
                } catch (ex: OutOfMemoryError) {
                    ""
                }
            }

            val reqUa = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"

            // Requests a single byte to see whether the stream answers
            val sampleHeadResponse: Boolean = try {
                val client = NetworkClients.baseClient.newBuilder().callTimeout(6, TimeUnit.SECONDS).build()
                val resultResponse = client.newCall(Request.Builder().url(videoUrl).header("Range", "bytes=0-0").header("Referer", requestRefer).header("User-Agent", reqUa).build()).execute()
                resultResponse.use { res -> res.code() in 200..299 }
            } catch (err: Throwable) {
                false
            }

            if (!sampleHeadResponse) {
                return listOf(Account(accountId = "rarefilmm", name = "RareFilmm", pageUrl = filmUrl, embedUrl = okruUrl, videoType = "orijinal"))
            }

            val activeUserAgentHeader = reqUa

            return listOf(Account(
                accountId = "rarefilmm",
                name = "RareFilmm",
                pageUrl = filmUrl,
                embedUrl = okruUrl,
                videoType = "orijinal",
                videoUrl = videoUrl,
                referer = requestRefer,
                origin = "",
                userAgent = activeUserAgentHeader
            ))
        }
        return emptyList()
    }

    suspend fun scrapeSinezy(titles: List<String>, qi: String): List<Account> {
        val slugs = titles.filter { !it.isBlank() && normalizeTitle(it).isNotEmpty() }
            .map { T -> T to "https://sinezy.news/arama/?s=" + encodeSearchTerm(T) }

        val links = LinkedHashMap<String, String>()

        val pages = coroutineScope { fetchSearchPages(this, slugs) }
        for (queryPair in pages) {
            val pageDataContent = queryPair.second
            if (pageDataContent.length < 5000) continue

            val linkPattern = "class=\"image\" href=\"([^\"]+)\" title=\"([^\"]+)\""
            val linkMatches = Regex(linkPattern).findAll(pageDataContent).toList()

            for (match in linkMatches) {
                val sourceUrl = match.groupValues[1]
                val sourceSlug = sourceUrl.trimEnd('/').substringAfterLast('/')
                if (!links.containsKey(sourceUrl)) {
                    links[sourceUrl] = sourceSlug
                }
            }
        }

        if (links.isEmpty()) return emptyList()

        val candidates = matchSearchResults(links.entries.map { it.key to it.value }, titles, qi)
        for (targetUrl in candidates) {
            val html = fetchHtml(targetUrl, "sinezy-film")
            if (html.isEmpty()) continue

            // The player iframe is kept base64 encoded in the page
            val encoded = Regex("").find(html)?.groupValues?.get(1)
            val embedUrl = encoded?.let { value ->
                val decoded = try {
                    String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
                } catch (ex: Exception) {
                    null
                }
                decoded?.let { page ->
                    Regex("iframe[^>]+src=[\"']?([^\"'\\s>]+)").find(page)?.let { resolveUrl(it.groupValues[1], "https://sinezy.to") }
                }
            } ?: continue

            val streamUrl = withContext(Dispatchers.IO) { resolveSinezyStream(embedUrl, targetUrl) }
            return if (streamUrl != null) {
                listOf(Account(
                    accountId = "sinezy",
                    name = "Sinezy",
                    pageUrl = targetUrl,
                    embedUrl = embedUrl,
                    videoType = "orijinal",
                    videoUrl = streamUrl,
                    referer = embedUrl,
                    origin = "",
                    userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"
                ))
            } else {
                listOf(Account(accountId = "sinezy", name = "Sinezy", pageUrl = targetUrl, embedUrl = embedUrl, videoType = "orijinal"))
            }
        }
        return emptyList()
    }

    suspend fun scrapeSezonlukDizi(pageUrl: String, baseUrl: String, qi: CacheItem): List<Account> {
        val slug = pageUrl.trimEnd('/').substringAfterLast('/')
        if (slug.isBlank()) return emptyList()

        val listHtml = fetchWithTimeout(baseUrl + "/bolumler/" + slug, "", 4500)
        if (listHtml.isEmpty() || isCloudflareChallenge(listHtml)) return emptyList()

        val blockOptions = setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)
        var episodeUrl: String? = null
        for (block in Regex("", blockOptions).findAll(listHtml)) {
            val text = block.value.replace(Regex(""), " ")
            val season = Regex("(\\d+)\\s*\\.\\s*Sezon", RegexOption.IGNORE_CASE).find(text)?.groupValues?.get(1)?.toIntOrNull() ?: continue
            val episode = Regex("(\\d+)\\s*\\.\\s*Bölüm", RegexOption.IGNORE_CASE).find(text)?.groupValues?.get(1)?.toIntOrNull() ?: continue
            if (season == qi.season && episode == qi.episode) {
                val link = Regex("").find(block.value)?.groupValues?.get(1)
                if (link != null) {
                    episodeUrl = resolveUrl(link, baseUrl)
                    break
                }
            }
        }
        val episodePage = episodeUrl ?: return emptyList()

        val episodeHtml = fetchWithTimeout(episodePage, "", 4500)
        if (episodeHtml.isEmpty() || isCloudflareChallenge(episodeHtml)) {
            return listOf(Account(accountId = "", name = "SezonlukDizi", pageUrl = episodePage, videoType = "orijinal"))
        }

        // The ajax endpoint paths are read from the site script
        val siteJs = fetchHtml("$baseUrl/js/site.min.js", "")
        val alternatifPath = if (siteJs.isNotEmpty() && !isCloudflareChallenge(siteJs)) findAttributeValue(siteJs, "dataAlternatif") else null
        val embedPath = if (siteJs.isNotEmpty() && !isCloudflareChallenge(siteJs)) findAttributeValue(siteJs, "dataEmbed") else null

        val dataId = Regex("id=\"dilsec\"[^>]*data-id=\"(\\d+)\"").find(episodeHtml)?.groupValues?.get(1)
            ?: Regex("data-id=\"(\\d+)\"[^>]*id=\"dilsec\"").find(episodeHtml)?.groupValues?.get(1)
            ?: return listOf(Account(accountId = "", name = "SezonlukDizi", pageUrl = episodePage, videoType = "orijinal"))

        val alternatifPaths = listOfNotNull(alternatifPath, if (alternatifPath != "") "" else null).distinct()
        val embedPaths = listOfNotNull(embedPath, if (embedPath == "") null else "").distinct()

        for (language in listOf("1", "0")) {
            for (alternatifItem in alternatifPaths) {
                val alternatifJson = withContext(Dispatchers.IO) {
                    postAjax(baseUrl + "/ajax/dataAlternatif" + alternatifItem + "", "" + dataId + "" + language, episodePage, "")
                }
                val alternatives = if (!alternatifJson.contains("\"success\"")) {
                    emptyList()
                } else {
                    val itemRegex = Regex("")
                    Regex("").findAll(alternatifJson)
                        .mapNotNull { match -> itemRegex.find(match.value)?.let { it.groupValues[1] to it.groupValues[2] } }
                        .toList()
                }
                for ((alternativeId, _) in alternatives.take(3)) {
                    for (embedItem in embedPaths) {
                        val embedResponse = withContext(Dispatchers.IO) {
                            postAjax(baseUrl + "/ajax/dataEmbed" + embedItem + "", "" + alternativeId, episodePage, "")
                        }
                        if (embedResponse.isEmpty()) continue
                        val iframeMatch = Regex("<iframe[^>]+src=[\"']?([^\"'\\s>]+)", RegexOption.IGNORE_CASE).find(embedResponse)
                        var iframeCandidate: String? = null
                        if (iframeMatch != null) {
                            var src = iframeMatch.groupValues[1]
                            if (src.startsWith("//")) src = "https:$src"
                            if (src.startsWith("/")) src = baseUrl + src
                            iframeCandidate = if (!src.startsWith("http") || JsonUtils.isBlockedUrl(src)) null else src
                        }
                        val iframeUrl = iframeCandidate ?: continue
                        // Another ajax page instead of a player: try the next alternative
                        if (iframeUrl.contains("/ajax/", ignoreCase = true)) break
                        val dubbed = language == "0"
                        val fallback = Account(accountId = "", name = "SezonlukDizi", pageUrl = episodePage, videoType = "orijinal")
                        val found = Account(
                            accountId = if (dubbed) "" else "",
                            name = "SezonlukDizi",
                            pageUrl = episodePage,
                            embedUrl = iframeUrl,
                            videoType = if (dubbed) "tr-dublaj" else "orijinal"
                        )
                        return listOf(found, fallback)
                    }
                }
            }
        }
        return listOf(Account(accountId = "", name = "SezonlukDizi", pageUrl = episodePage, videoType = "orijinal"))
    }

    // --- YARDIMCI METHODLAR ---

    fun normalizeTitle(s: String): String {
        val g = s.lowercase(Locale.ROOT)
        return g.replace('\u0131', 'i')
            .replace('\u011f', 'g')
            .replace('\u00fc', 'u')
            .replace('\u015f', 's')
            .replace('\u00f6', 'o')
            .replace('\u00e7', 'c').replace(Regex(""), " ").trim()
    }

    fun extractSecureData(html: String): String? {
        val secureKey = "secureData"
        var pos = html.indexOf(secureKey)
        while (pos >= 0) {
            var i = pos + secureKey.length
            while (i < html.length && html[i].isWhitespace()) i++
            if (i < html.length && html[i] == '\\') i++
            if (i < html.length && html[i] == '"') i++
            while (i < html.length && html[i].isWhitespace()) i++
            if (i < html.length && html[i] == ':') {
                i++
                while (i < html.length && html[i].isWhitespace()) i++
                if (i < html.length && html[i] == '\\') i++
                if (i < html.length && html[i] == '"') {
                    i++
                    val sb = StringBuilder(4096)
                    while (i < html.length) {
                        val c = html[i]
                        if (c == '\\' && i + 1 < html.length) {
                            val next = html[i + 1]
                            if (next == '"' || next == '/' || next == '\\') {
                                sb.append(next); i += 2; continue
                            }
                        }
                        if (c == '"') break
                        sb.append(c); i++
                    }
                    val value = sb.toString()
                    if (value.length <= 100) {
                        pos = html.indexOf(secureKey, pos + 1)
                        continue
                    }
                    // Only plain base64 text is accepted
                    if (value.all { (it.isLetterOrDigit() && it < '\u0080') || it == '+' || it == '/' || it == '=' || it == '\r' || it == '\n' }) {
                        return value
                    }
                }
            }
            pos = html.indexOf(secureKey, pos + 1)
        }
        return null
    }

    fun decryptSecureData(encryptedString: String): String? {
        val eLen = encryptedString.length
        val keyHash = encryptedString.hashCode()
        cache?.let { if (it.first == eLen && it.second == keyHash) return it.third }
        var resultStr: String? = null
        try {
            val encryptedBytes = Base64.decode(encryptedString, Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec("".toByteArray(Charsets.UTF_8), "AES")
            val ivBytes = ByteArray(16)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ivBytes))
            val decrypted = cipher.doFinal(encryptedBytes)
            val str = String(decrypted, Charsets.UTF_8)
            if (str.trimStart().startsWith("{")) resultStr = str
        } catch (_: Exception) {}
        cache = Triple(eLen, keyHash, resultStr)
        return resultStr
    }

    fun isCloudflareChallenge(html: String): Boolean =
        html.contains("Just a moment") || html.contains("challenges.cloudflare.com") || html.contains("cf-challenge")

    // --- ANA FETCH ENGELLERİ ---

    suspend fun fetchHtml(url: String, referer: String): String =
        withContext(Dispatchers.IO) { downloadPage(url, referer) }

    suspend fun fetchAsync(url: String, referer: String): String? =
        withContext(Dispatchers.IO) { loadWithReferer(referer, url) }

    // Falls back to a time-limited second fetch when the page is empty or a Cloudflare challenge
    suspend fun fetchWithTimeout(url: String, referer: String, timeoutMs: Long): String {
        val html = fetchHtml(url, referer)
        if (html.isNotEmpty() && !isCloudflareChallenge(html)) return html
        return try {
            withTimeoutOrNull(timeoutMs) { downloadPageFallback(url, referer) } ?: ""
        } catch (_: Exception) { "" }
    }

    // --- UTILITY METHODLARI ---
    fun resolveUrl(s: String, baseUrl: String): String {
        var target = s
        if (!target.startsWith("http")) {
            target = if (target.startsWith("//")) "https:$target" else baseUrl.trimEnd('/') + target
        }
        return target
    }

    suspend fun isHostReachable(url: String): Boolean {
        val host = try { URI(url).host } catch (ignored: Throwable) { null } ?: return true
        decryptCache[host]?.let { return it }
        val probe = CoroutineScope(Dispatchers.IO).async { probeHost(host) }
        val reachable = withTimeoutOrNull(2500) { probe.await() }
        if (reachable != null) {
            decryptCache[host] = reachable
            return reachable
        }
        return true
    }

    fun encodeSearchTerm(ad: String): String {
        val normalized = ad.replace(Regex(""), "").replace(Regex(""), "")
        return URLEncoder.encode(normalized, "UTF-8")
    }

    fun findEpisodeUrl(season: Int, episode: Int, html: String, slug: String): String? {
        val pattern = "" + Pattern.quote("https://www.dizibox.live") + "" + Pattern.quote(slug) + "-" + season + "-sezon-" + episode + "-bolum[^\"']*?)[\"']"
        val matches = Regex(pattern, RegexOption.IGNORE_CASE).findAll(html).map { it.groupValues[1] }.distinct().toList()
        return matches.firstOrNull { !it.contains("", ignoreCase = true) } ?: matches.firstOrNull()
    }

    fun findSeasonEpisodeLink(season: Int, episode: Int, html: String): String? {
        return Regex("href=[\"']([^\"']*?-$season-sezon-$episode-bolum(?:-c\\d+)?[^\"']*?)[\"']", RegexOption.IGNORE_CASE)
            .find(html)?.groupValues?.get(1)
    }

    // --- EXTRA UTILS & HELPERS ---

    suspend fun pickBestAlternative(items: List<String>, searchTerm: String, mode: String, includeAll: Boolean): Pair<String, String>? {
        val searchMap = mutableMapOf<String, String>()
        for (item in items.take(3)) {
            val html = if (includeAll) fetchWithTimeout(item, mode + "-film", 4500) else fetchHtml(item, mode + "-film")
            if (html.isNotEmpty()) {
                searchMap[item] = html
            }
        }

        if (searchMap.isEmpty()) return null

        val combined = items.filter { searchMap.containsKey(it) }

        val bestItem = when {
            combined.isEmpty() -> null
            searchTerm.length >= 4 -> combined.firstOrNull { (searchMap[it] ?: "").contains(searchTerm) } ?: combined.first()
            else -> combined.first()
        }

        if (bestItem == null) return null
        val bestHtml = searchMap[bestItem] ?: return null

        return bestItem to bestHtml
    }

    suspend fun searchMovieSources(titles: List<String>, seqi: CacheItem, mutext: String, mutext2: String): List<Account> {
        val baseUrl = ""

        // Direct lookup by id first
        if (Pattern.compile("").matcher(mutext2).matches()) {
            val searchPage = fetchWithTimeout("" + mutext2, "", 4500)
            if (searchPage.isNotEmpty() && !isCloudflareChallenge(searchPage)) {
                for ((link, _) in extractEpisodeLinks(searchPage, baseUrl)) {
                    val html = fetchWithTimeout(link, "", 4500)
                    if (html.isEmpty() || isCloudflareChallenge(html)) continue
                    if (Pattern.compile("").matcher(mutext2).matches() && html.contains(mutext2)) {
                        val found = scrapeSezonlukDizi(link, baseUrl, seqi)
                        if (found.isNotEmpty()) return found
                    }
                }
            }
        }

        val findings = LinkedHashMap<String, String>()
        for (title in titles) {
            if (title.isBlank() || normalizeTitle(title).isEmpty()) continue
            for (suffix in listOf("", "")) {
                val html = fetchWithTimeout(baseUrl + "" + encodeSearchTerm(title) + suffix, "", 4500)
                if (html.isEmpty() || isCloudflareChallenge(html)) continue
                for ((u, slug) in extractEpisodeLinks(html, baseUrl)) {
                    if (findings.containsKey(u)) continue
                    findings[u] = slug
                }
            }
        }

        if (findings.isEmpty()) return emptyList()
        val entries = findings.entries.map { (u, t) -> u to t }
        val resultLinks = matchSearchResults(entries, titles, mutext)
        if (resultLinks.isEmpty()) return emptyList()

        val best = pickBestAlternative(resultLinks, mutext, "", true) ?: return emptyList()
        if (isCloudflareChallenge(best.second)) return emptyList()
        return scrapeSezonlukDizi(best.first, baseUrl, seqi)
    }

    fun extractEpisodeLinks(html: String, kok: String): List<Pair<String, String>> {
        val results = mutableMapOf<String, String>()
        Regex("<a[^>]+href=\"([^\"]+)\"", RegexOption.IGNORE_CASE).findAll(html).forEach {
            var absUrl = it.groupValues[1]
            if (absUrl.startsWith("/")) absUrl = kok + absUrl
            if (absUrl.startsWith(kok)) {
                val seo = absUrl.substringAfter(kok).trim('/')
                if (seo.isNotEmpty() && seo.contains("-") && !seo.contains("", ignoreCase = true) && !seo.contains("oyuncular") && !seo.contains("bolumler")) {
                    val cleanTitle = seo.substringAfterLast('/', seo).replace(Regex(""), "")
                    if (cleanTitle.length >= 4 && !results.containsKey(absUrl)) {
                        results[absUrl] = cleanTitle
                    }
                }
            }
        }
        return results.entries.map { it.key to it.value }
    }

    fun matchSearchResults(list: List<Pair<String, String>>, basliklar: List<String>, yil: String): List<String> {
        val normalList = basliklar.map { normalizeTitle(it) }
        val stopWords = setOf("izle", "film", "filmi", "", "altyazili", "turkce", "dublaj", "full", "", "parca", "", "", "online", "seyret", "the", "movie", "sinema", "orijinal")

        val scoredList = list.mapIndexed { index, (u, t) ->
            val tokens = normalizeTitle(t).split(' ').filter { !it.isBlank() }.toSet()
            var best = Double.NEGATIVE_INFINITY
            var hit = 0

            for ((ix, b) in basliklar.withIndex()) {
                // When a longer title starts with this one, a slug with extra non-year words belongs to the longer title
                val longer = normalList.indices.firstOrNull { it != ix && normalList[it].startsWith(normalList[ix] + " ") }
                if (longer != null) {
                    val extra = tokens - normalList[ix].split(' ').toSet() - stopWords
                    if (extra.any { !(it.length == 4 && it.all { c -> c.isDigit() }) }) continue
                }
                val score = scoreTitleMatch(t, b, yil)
                if (score != null) {
                    hit++
                    if (score > best) best = score
                }
            }

            if (best != Double.NEGATIVE_INFINITY) {
                val terms = normalizeTitle(t).split(' ').filter { !it.isBlank() }.size
                ScoredItem(u, best, hit, terms, index)
            } else null
        }.filterNotNull()

        return scoredList.sortedWith(compareByDescending<ScoredItem> { it.sc }
            .thenByDescending { it.hit }
            .thenBy { it.pos }
            .thenBy { it.ix })
            .map { it.u }
            .distinct()
    }

    fun scoreTitleMatch(slug: String, istenenAd: String, yil: String): Double? {
        val wanted = normalizeTitle(istenenAd).split(' ').filter { it.length >= 3 }
        if (wanted.isEmpty()) return null
        val longest = wanted.reduce { acc, word -> if (word.length > acc.length) word else acc }

        var slugTokens = normalizeTitle(slug).split(' ').filter { !it.isBlank() }.toSet()

        // A long distinctive word must be in the slug
        if (longest.length >= 5 && slugTokens.none { it == longest }) return null

        // A year in the slug must match the wanted year
        if (yil.length >= 4 && yil.all { it in '0'..'9' }) {
            val slugYear = slugTokens.firstOrNull { it.length == 4 && it.all { c -> c in '0'..'9' } }
            if (slugYear != null && slugYear != yil) return null
        }

        val hits = wanted.count { slugTokens.contains(it) }
        if (hits < (if (wanted.size != 1) (wanted.size + 1) / 2 else 1)) return null

        if (yil.length >= 4 && slugTokens.contains(yil)) {
            slugTokens = slugTokens - yil
        }
        val wantedSet = wanted.toSet()
        return hits * 2.0 + (if (slugTokens == wantedSet) 2.0 else 0.0) - (slugTokens - wantedSet).size * 1.0
    }

    fun getHttpClient(): OkHttpClient = httpClient

    fun parseNextDataSources(html: String): List<Pair<String, String>> {
        if (!html.contains("__NEXT_DATA__")) return emptyList()
        val links = mutableListOf<Pair<String, String>>()
        try {
            val secureData = extractSecureData(html) ?: return emptyList()
            var json = decryptSecureData(secureData) ?: return emptyList()
            val sourcesIndex = json.indexOf("getEpisodeSources")
            if (sourcesIndex >= 0) {
                json = json.substring(sourcesIndex, minOf(json.length, 64000 + sourcesIndex))
            }
            val entryRegex = Regex("")
            val fieldRegex = Regex("")
            for (entry in entryRegex.findAll(json)) {
                val fields = LinkedHashMap<String, String>()
                for (field in fieldRegex.findAll(entry.value)) {
                    fields[field.groupValues[1]] = field.groupValues[2]
                }
                val sourceContent = fields["source_content"] ?: continue
                val content = try {
                    JsonUtils.decodeString("" + sourceContent + "\"")
                } catch (e: OutOfMemoryError) {
                    ""
                }
                val language = fields["language_name"] ?: ""
                val iframe = Regex("iframe[^>]+src=[\"']?([^\"'\\s>]+)").find(content) ?: continue
                var src = iframe.groupValues[1]
                if (src.startsWith("//")) src = "" + src
                if (src.startsWith("http")) {
                    links.add(src to if (language.contains("dublaj", ignoreCase = true)) "tr-dublaj" else "orijinal")
                }
            }
        } catch (e: Exception) {
            return emptyList()
        }
        val seen = HashSet<String>()
        return links.filter { seen.add(it.first) }
    }

    fun extractSecuredLink(html: String): String? {
        val pattern = Pattern.compile("\"securedLink\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"")
        val match = pattern.matcher(html)
        if (!match.find()) return null

        val base64 = match.group(1) ?: return null
        val decoded = try { JsonUtils.decodeString("\"${base64}\"") } catch (e: OutOfMemoryError) { "" }
        return if (decoded.startsWith("http")) decoded else null
    }

    // Cuts a very long secureData value out of the page
    fun trimOversizedHtml(html: String): String {
        if (html.length < 300000) return html
        val secureKey = "secureData"
        val idx = html.indexOf(secureKey)
        if (idx < 0) return html

        val colon = html.indexOf(':', idx)
        if (colon < 0) return html

        var i = colon + 1
        while (i < html.length && (html[i].isWhitespace() || html[i] == '\\')) i++
        if (i >= html.length || html[i] != '"') return html
        i++
        var j = i
        while (j < html.length) {
            val c = html[j]
            if (c == '"' || c == '\\') break
            j++
        }
        return if (j - i < 10000) html else html.substring(0, i) + html.substring(j)
    }

    fun findAttributeValue(html: String, attr: String): String? {
        val p = Pattern.compile(Pattern.quote(attr) + "")
        val m = p.matcher(html)
        return if (m.find()) m.group(1) else null
    }

    suspend fun buildSearchResults(title: String, altTitle: String, info_1: String, s_bolum: String, seqi: CacheItem, set: Set<String>, mutex3: String, max: Int, enTitle: String): List<Account> {
        val addEnglish = if (!enTitle.isBlank()) {
            !(Pattern.compile("").matcher(title).find() && Pattern.compile("").matcher(altTitle).find())
        } else {
            false
        }
        val candidates = (listOf(title, altTitle) + (if (addEnglish) listOf(enTitle) else emptyList()))
            .filter { !it.isBlank() }
            .distinct()

        // Each title plus its first one to three significant words
        val queries = LinkedHashSet<String>()
        for (candidate in candidates) {
            queries.add(candidate)
            val trimmed = candidate.trim()
            val variants: List<String> = if (!trimmed.isBlank()) {
                val stopWords = setOf("", "", "", "", "", "", "", "", "", "")
                val words = Regex("").findAll(trimmed)
                    .map { it.value }
                    .filter { it.isNotEmpty() }
                    .toList()
                    .filter { !stopWords.contains(it.lowercase(Locale.ROOT)) }
                if (words.isNotEmpty()) {
                    val prefixes = LinkedHashSet<String>()
                    for (count in 1..minOf(3, words.size)) {
                        prefixes.add(words.take(count).joinToString(" "))
                    }
                    if (words.size > 2) {
                        prefixes.add(words.drop(1).joinToString(" "))
                    }
                    prefixes.filter { !it.isBlank() }.distinct().toList()
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
            queries.addAll(variants)
        }
        val searchTitles = queries.filter { !it.isBlank() }.distinct().toList()

        val results = Collections.synchronizedList(ArrayList<Account>())
        withTimeoutOrNull(11000) {
            collectSources(seqi, results, s_bolum, set, max, searchTitles, info_1, title, altTitle, enTitle, mutex3)
        }
        return results
    }
}
