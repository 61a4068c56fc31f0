/*
 * Gathers playable video sources for a film or a series episode from several streaming sites. It
 * downloads search, title and episode pages, picks the best-matching candidate and pulls embed or
 * direct stream addresses out of the HTML. Title helpers normalize, score and rank slugs against
 * the requested titles, and each scrape method follows its own chain: search or slug guess, then
 * title page, episode page, embed, and stream. Each chain returns BankEntry items and can fall
 * back to a page-only entry when no stream resolves. Downloads go through fetchPage or
 * fetchWithFallback on the IO dispatcher. Because the holder is an object, the decryption slot
 * cachedSecureData and the host map hostCache are shared across all callers.
 */
package unnamed

import android.util.Base64
import java.net.URI
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

object EmbedClientHolder {

    /**
     * Sent on the stream probe requests and stored on stream entries, so the player requests a
     * stream with the same agent the probe used.
     */
    private const val USER_AGENT =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36"

    @Volatile var cachedSecureData: Triple<Int, Int, String?>? = null

    val retryPolicy = RemoteSource(3, null, 0)

    /**
     * Maps a host name to the last definite answer from checkHostReachable. Nothing shown removes
     * entries, so an answer lasts for the life of the process. It is a concurrent map because
     * checks can run from several coroutines.
     */
    val hostCache = ConcurrentHashMap<String, Boolean>()
    /**
     * Built on the first httpClient() call. newBuilder derives it from HttpClients.baseClient, so
     * OkHttp shares that client's connection pool and dispatcher.
     */
    private val okHttpClient: OkHttpClient by lazy { HttpClients.baseClient.newBuilder().build() }

    /**
     * scrapeKultFilmler uses this with containsMatchIn, so a listing, archive, account or info
     * segment anywhere in a URL drops that link from the film candidates.
     */
    val excludedPathPattern = Regex("/(kategori|film-kategori|arsiv|film-arsivi|liste|ulkeler|yonetmenler|oyuncular|hakkimizda|iletisim|gizlilik|kaydol|giris|wp-|feed|comments|page|film-ara|kf_random)", RegexOption.IGNORE_CASE)

    val dubSlugSuffixes = setOf("turkce-dublaj", "turkce-altyazili", "dublaj", "altyazili")

    /**
     * Lets titles and slugs be compared word by word by folding case and the Turkish letters to
     * ASCII. For example, "Çılgın" lowercases to "çılgın" and then becomes "cilgin".
     */
    fun normalizeTitle(a: String): String {
        var b = a.lowercase()
        // This runs after lowercase(), so only the lowercase forms of the Turkish letters need
        // mapping.
        b = b.replace('\u0131', 'i').replace('\u011F', 'g').replace('\u00FC', 'u')
            .replace('\u015F', 's').replace('\u00F6', 'o').replace('\u00E7', 'c')
        b = b.replace(Regex(""), " ")
        return b.trim()
    }

    /** Site adina gore oncelik degeri dondurur. */
    fun classifySite(a: String?): Int {
        // A null site name is treated as an empty name. The branches are tested top to bottom and
        // the first hit decides. Positive values raise a site's priority, negative values lower
        // it, and 0 means the site is unknown.
        val s = (a ?: "").lowercase()
        return when {
            s.contains("") || s.contains("kultfilmler") || s.contains("filmekseni") -> 2
            s.contains("") || s.contains("dizilab") || s.contains("dizipod") -> 1
            s.contains("dizitime") || s.contains("roketdizi") || s.contains("") ||
                s.contains("dizipal") || s.contains("sinemafilmizle") -> -2
            s.contains("wfilmizle") || s.contains("dizist2") -> -1
            else -> 0
        }
    }

    fun extractBaseUrl(url: String): String =
        Regex("(https?://[^/]+)").find(url)?.groupValues?.get(1) ?: url

    /** Goreli veya protokolsuz baglantiyi tam URL'ye cevirir. */
    fun resolveUrl(url: String, base: String): String = when {
        url.startsWith("http") -> url
        url.startsWith("//") -> "https:$url"
        else -> base.trimEnd('/') + url
    }

    fun urlEncodeTitle(ad: String): String {
        val clean = ad.replace(Regex(""), "").replace(Regex(""), "")
        // URLEncoder uses form encoding, so a space becomes '+' and non-ASCII letters become UTF-8
        // percent escapes.
        return URLEncoder.encode(clean, "UTF-8")
    }

    /**
     * Pattern.quote makes the key match as literal text even if it contains regex metacharacters.
     * The result is capture group 1 of the first match, or null when nothing matches.
     */
    fun findFirstGroup(text: String, key: String): String? =
        Regex(Pattern.quote(key) + "").find(text)?.groupValues?.get(1)

    /**
     * A named alias so scrape code can test a fetched page against HtmlUtils.isChallengePage.
     */
    fun isBlockedPage(html: String): Boolean =
        HtmlUtils.isChallengePage(html)

    /**
     * Returns the same lazily built client on every call.
     */
    fun httpClient(): OkHttpClient = okHttpClient

    /** Sayfayi IO dispatcher'inda indirir. */
    suspend fun fetchPage(url: String, tag: String): String =
        withContext(Dispatchers.IO, FetchPageTask(url, tag, null))

    /** Embed sayfasindan oynatilabilir akis adresini cozer. */
    suspend fun resolveEmbedStream(url: String, referer: String): String? =
        withContext(Dispatchers.IO, EmbedStreamTask(url, referer, null))

    /**
     * Checks the cache slot first. Otherwise it Base64-decodes the input and decrypts it with
     * AES/CBC/PKCS5 padding. It accepts the plaintext only when it begins, after trimming, with
     * '{', as a JSON object would. Every outcome is stored in cachedSecureData, including failures
     * as null, so feeding the same payload again returns at once without decrypting. Two inputs
     * count as the same when both their length and their hashCode agree.
     */
    fun decryptPayload(encrypted: String): String? {
        // Ayni payload tekrar gelirse onbellekteki sonucu kullan
        val cacheKey = encrypted.length
        val configHash = encrypted.hashCode()
        val cached = cachedSecureData
        if (cached != null && cached.first == cacheKey && cached.second == configHash) {
            return cached.third
        }

        // Bad Base64, a padding error or any other exception becomes a cached null rather than
        // reaching the caller.
        return try {
            val raw = Base64.decode(encrypted, Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec("".toByteArray(Charsets.UTF_8), "AES")
            // The IV is 16 bytes, which matches the AES block size that CBC mode requires.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ByteArray(16)))
            val out = String(cipher.doFinal(raw), Charsets.UTF_8)
            // Text that decrypts but does not look like a JSON object is cached as null, the same
            // as a failure.
            val result = if (out.trim().startsWith("{")) out else null
            cachedSecureData = Triple(cacheKey, configHash, result)
            result
        } catch (e: Exception) {
            cachedSecureData = Triple(cacheKey, configHash, null)
            null
        }
    }

    /**
     * Blanks a very large secureData string value inside a page of 300,000 characters or more. It
     * finds the first "secureData", skips the colon, whitespace and backslashes, and requires an
     * opening quote. It then scans to the next quote or backslash, and removes the value only when
     * it is at least 10,000 characters. For example, "secureData":"<50k chars>" becomes
     * "secureData":"". Smaller pages and short values are returned untouched.
     */
    fun stripSecureData(html: String): String {
        // Pages below the size threshold are never scanned, so ordinary pages pay only the length
        // check.
        if (html.length < 300_000) return html
        val idx = html.indexOf("secureData")
        if (idx < 0) return html
        var i = html.indexOf(':', idx)
        if (i < 0) return html
        // Steps past the colon, so the following loop sees the value side.
        i++
        while (i < html.length && (html[i].isWhitespace() || html[i] == '\\')) i++
        if (i >= html.length || html[i] != '"') return html
        // Steps over the opening quote, so start is the first character of the value.
        i++
        val start = i
        // The scan also stops at a backslash, so in escaped markup the value ends just before the
        // \" sequence, and that sequence is kept.
        while (i < html.length && html[i] != '"' && html[i] != '\\') i++
        if (i - start < 10000) return html
        // Sadece secureData degerini bosalt
        return html.substring(0, start) + html.substring(i)
    }

    /**
     * Walks every occurrence of "secureData" and returns the first string value that looks like a
     * long Base64 blob. Around the key and the colon it tolerates whitespace and a single
     * backslash before a quote. It reads the value up to an unescaped quote, decoding only \", \/
     * and \\. If an occurrence has no colon, no quoted value or a value that fails the check, the
     * search moves on to the next occurrence. It returns null when none qualifies.
     */
    fun findSecureDataJson(html: String): String? {
        var f = html.indexOf("secureData")
        while (f >= 0) {
            // The key name "secureData" is 10 characters long, so i starts just past it.
            var i = f + 10
            while (i < html.length && html[i].isWhitespace()) i++
            if (i < html.length && html[i] == '\\') i++
            // Anahtarin kapanis tirnagini ve ardindaki bosluklari atla
            if (i < html.length && html[i] == '"') i++
            while (i < html.length && html[i].isWhitespace()) i++
            if (i < html.length && html[i] == ':') {
                // Steps over the colon separating the key from its value.
                i++
                while (i < html.length && html[i].isWhitespace()) i++
                if (i < html.length && html[i] == '\\') i++
                if (i < html.length && html[i] == '"') {
                    // After this step, i points at the first character of the value, and the loop
                    // below reads it.
                    i++  // degerin basindaki '"' i gec
                    // String degerini oku — escape'leri icte coz
                    val sb = StringBuilder(4096)
                    while (i < html.length) {
                        // The bounds check keeps a lone trailing backslash from reading past the
                        // end. That backslash falls through and is appended as an ordinary
                        // character.
                        if (html[i] == '\\' && i + 1 < html.length) {
                            val next = html[i + 1]
                            // These three are the escapes a Base64 value can legitimately contain.
                            // Any other escape keeps its backslash, and the character check below
                            // then rejects the value.
                            if (next == '"' || next == '/' || next == '\\') {
                                sb.append(next); i += 2
                                continue
                            }
                            // Diger escape'ler: olduğu gibi al
                            sb.append(html[i]); i++
                            continue
                        }
                        // An unescaped quote closes the value. A value holding \" gains a literal
                        // quote instead, which the character check rejects.
                        if (html[i] == '"') break  // degerin sonu
                        sb.append(html[i]); i++
                    }
                    // A value that reached the end of the HTML without a closing quote is still
                    // tested here.
                    val result = sb.toString()
                    // Yalnizca base64 karakterlerinden olusan uzun degeri kabul et
                    if (result.length > 100 && result.all { it.isLetterOrDigit() && it.code < 128 || it == '+' || it == '/' || it == '=' || it == '\r' || it == '\n' }) {
                        // The check below requires more than 100 characters, all of them ASCII
                        // letters, digits, '+', '/', '=', CR or LF. So a short token or a value
                        // with spaces or escapes is skipped.
                        return result
                    }
                }
            }
            // Searching from f + 1 finds the next occurrence. indexOf returns -1 when there are no
            // more, which ends the loop.
            f = html.indexOf("secureData", f + 1)
        }
        return null
    }

    /** Film/dizi sayfasından kf-srcdata script bloğunu parse eder.
     *  Döndürür: [(embed_url, isDublaj)] sıralı liste. */
    fun parseKfSources(filmHtml: String): List<Pair<String, Boolean>> {
        // The non-greedy body stops at the first </script> after the tag. The id may use either
        // quote style, and other attributes may come before or after it.
        val re = Pattern.compile(
            """<script[^>]+id=["']kf-srcdata["'][^>]*>([\s\S]*?)</script>"""
        )
        val m = re.matcher(filmHtml)
        // A page without this script block yields no sources.
        if (!m.find()) return emptyList()
        val rawJson = m.group(1) ?: return emptyList()
        val result = mutableListOf<Pair<String, Boolean>>()
        try {
            // The block must parse as a JSON array. A parse failure is caught below and turns the
            // whole result empty.
            val items = JSONArray(rawJson.trim())
            for (i in 0 until items.length()) {
                // Entries that are not JSON objects are skipped without ending the loop.
                val item = items.optJSONObject(i) ?: continue
                val htmlField = item.optString("html")
                // An entry is kept only if its html contains an https src on that host pattern
                // with /video/ and at least 16 lowercase hex characters. optString gives "" for a
                // missing field, so such an entry simply fails to match.
                val srcMatch = Pattern.compile("""src=["'](https://vidpapi\.[a-z.]+/video/[a-f0-9]{16,})["']""").matcher(htmlField)
                if (!srcMatch.find()) continue
                val srcUrl = srcMatch.group(1) ?: continue
                val langLabel = item.optString("langLabel")
                // The match is case-insensitive, so "Türkçe Dublaj" counts as dubbed. A missing
                // langLabel gives "", which counts as not dubbed.
                val isDublaj = langLabel.contains("dublaj", ignoreCase = true)
                result.add(srcUrl to isDublaj)
            }
        } catch (_: Exception) {
            return emptyList()
        }
        // distinctBy keeps the first occurrence of each URL, so JSON order is preserved and the
        // first label wins for duplicate URLs.
        return result.distinctBy { it.first }
    }

    /** videoembed sayfasindan en iyi kalitedeki video URL'sini cikarir. */
    fun extractVideoUrl(videoembedHtml: String): String? {
        // videos dizisini bul ve en iyi kaliteyi sec
        val videosRe = Pattern.compile(
            """videos[^:]{0,40}:(\[.*?])""",
            setOf(RegexOption.DOT_MATCHES_ALL).fold(0) { acc, o -> acc or o.value }
        )
        // The pattern finds "videos", up to 40 non-colon characters, a colon and then the shortest
        // bracketed list. DOT_MATCHES_ALL lets that list span line breaks, and the first ']' ends
        // it.
        val m = videosRe.matcher(videoembedHtml)
        // This is simply group 1 of the first match, or a null return when the page has no videos
        // list.
        val rawArray = (m.find().takeIf { it }?.let { Pair(videosRe, m) })
            ?.second?.group(1) ?: return null
        // HTML entities decode
        val cleaned = rawArray
            .replace("&quot;", "\"").replace("", "&")
            .replace("&#039;", "'").replace("", "&")
            .replace("\\/", "/")
        // Kalite adi ve URL ciftlerini cikar
        val items = Regex("").findAll(cleaned)
            .map { it.groupValues[1] to it.groupValues[2] }
            .toList()
        // The list matched but yielded no quality/URL pairs.
        if (items.isEmpty()) return null
        // Quality names are listed from preferred to least preferred.
        val order = arrayOf("ultra", "quad", "full", "", "", "", "mobile")
        // For each name in order, the first pair whose lowercased quality equals it is returned.
        // So a higher name in the list wins even if it appears later in the page.
        for (q in order) items.find { it.first.lowercase() == q }?.let { return it.second }
        // If no listed quality name is present, the first pair in page order is used.
        return items.first().second
    }

    /**
     * Scores how well a slug fits one requested title, or returns null to reject it. Title words
     * shorter than 3 characters are ignored. A long key word must appear, a year in the slug must
     * agree, and at least half the words must match. Example: title "Kara Sevda", year "2015" and
     * slug words {kara, sevda, 2015} give 2 matches × 2 + 2 for the exact set = 6.0. With an extra
     * slug word "izle", the set is no longer exact and the extra word costs 1, giving 4 − 1 = 3.0.
     */
    fun scoreTitleMatch(slug: String, istenenAd: String, yil: String): Double? {
        val terms = normalizeTitle(istenenAd).split(' ').filter { it.length >= 3 }
        if (terms.isEmpty()) return null

        // En uzun terimi belirle
        val longestTerm = terms.maxBy { it.length }
        val slugKelimeleri = normalizeTitle(slug).split(' ').filter { !it.isBlank() }.toSet()

        // En uzun terim 5+ karakter ve slug'da yoksa, bu sonuc eslesmiyor
        if (longestTerm.length >= 5) {
            // The longest word must equal a whole slug word. A substring inside a longer slug word
            // does not count.
            if (slugKelimeleri.none { it == longestTerm }) {
                return null
            }
        }

        // Yil uyumu kontrolu — slug'da yil varsa, hedef yilla eslesmeli
        if (yil.length >= 4 && yil.all { it in '0'..'9' }) {
            // Only a 4-digit slug token counts as a year. A slug without one passes, and so does a
            // year argument that is blank or not numeric, because then this block is skipped.
            val slugYili = slugKelimeleri.firstOrNull { it.length == 4 && it.all { c -> c in '0'..'9' } }
            if (slugYili != null && slugYili != yil) {
                return null
            }
        }

        // With one word, that word must match. Otherwise (n+1)/2 words must match: 2 words need 1,
        // 3 or 4 need 2, and 5 need 3.
        val minEslesme = if (terms.size == 1) 1 else (terms.size + 1) / 2
        var eslesen = 0
        for (t in terms) {
            if (slugKelimeleri.contains(t)) eslesen++
        }
        // Duplicate title words are each counted, because terms is a list and not a set.
        if (eslesen < minEslesme) return null

        // Slug'daki yil haric tutularak hedef basligin tokenlari ile tam eslesme kontrolu
        val slugSemantik = if (yil.length >= 4 && slugKelimeleri.contains(yil)) slugKelimeleri.minus(yil) else slugKelimeleri
        val hedefSet = terms.toSet()
        val tamEslesme = slugSemantik == hedefSet
        // Each slug word outside the title's word set costs one point, so among slugs that match
        // equally, the one with fewer extra words scores higher.
        val degerlendirme = eslesen * 2.0 + (if (tamEslesme) 2.0 else 0.0) - (slugSemantik - hedefSet).size * 1.0
        return degerlendirme
    }

    /** Aday sayfalari basliklara gore puanlar ve en iyiden kotuye URL listesi dondurur. */
    fun rankCandidates(list: ArrayList<Pair<String, String>>, basliklar: List<String>, yil: String): List<String> {
        // Normalized once so the shadow check below can compare the titles with each other.
        val normalized = basliklar.map { normalizeTitle(it) }
        // These words are ignored only in the shadow check, when deciding which extra slug words a
        // shorter title may tolerate.
        val stopWords = setOf("izle", "film", "filmi", "", "altyazili", "turkce", "dublaj", "full", "",
            "parca", "", "", "online", "seyret", "the", "movie", "sinema", "orijinal")
        val scored = ArrayList<ScoredCandidate>()
        for ((index, candidate) in list.withIndex()) {
            val (url, slug) = candidate
            val slugTokens = normalizeTitle(slug).split(' ').filter { !it.isBlank() }.toSet()
            // Stays at negative infinity when no title accepts the slug, which marks the candidate
            // for dropping.
            var best = Double.NEGATIVE_INFINITY
            var hits = 0
            for ((ti, title) in basliklar.withIndex()) {
                // Daha uzun bir baslik bunu kapsiyorsa slug'daki fazla kelimeler yalnizca yil olabilir
                val shadowed = normalized.indices.any { other ->
                    other != ti && normalized[other].startsWith(normalized[ti] + " ")
                }
                // A title is shadowed when a longer title starts with it plus a space. For
                // example, "yuzuklerin efendisi" is shadowed by "yuzuklerin efendisi iki kule".
                if (shadowed) {
                    // Slug words that belong neither to the shorter title nor to the noise list
                    // are treated as extras.
                    val extra = slugTokens - normalized[ti].split(' ').toSet() - stopWords
                    // Extras that are all 4-digit years let the shorter title score the slug. Any
                    // other extra word means the slug likely belongs to the longer title, so the
                    // shorter title is skipped.
                    if (extra.any { !(it.length == 4 && it.all { c -> c.isDigit() }) }) continue
                }
                // A title that rejects the slug adds neither a hit nor a score.
                val score = scoreTitleMatch(slug, title, yil) ?: continue
                hits++
                if (score > best) best = score
            }
            if (best != Double.NEGATIVE_INFINITY) {
                // The word count is used in the sort, so a shorter slug wins ties, and a plain
                // title beats one carrying sequel or suffix words.
                val tokenCount = normalizeTitle(slug).split(' ').filter { !it.isBlank() }.size
                scored.add(ScoredCandidate(url, best, hits, tokenCount, index))
            }
        }
        // Sorted descending by score and hits, then ascending by word count and original index, so
        // equal candidates keep their input order.
        return scored.sortedWith(
            compareByDescending<ScoredCandidate> { it.score }
                .thenByDescending { it.matchCount }
                .thenBy { it.tokenCount }
                .thenBy { it.index }
        ).map { it.url }.distinct()
    }

    /** Sayfadaki dizi baglantilarini (url, baslik) olarak toplar. */
    fun extractSeriesLinks(html: String, kok: String): ArrayList<Pair<String, String>> {
        // The LinkedHashMap removes duplicate URLs while keeping the order in which links first
        // appear in the page.
        val links = LinkedHashMap<String, String>()
        // Only double-quoted href attributes on anchor tags are picked up.
        for (m in Regex("<a[^>]+href=\"([^\"]+)\"", RegexOption.IGNORE_CASE).findAll(html)) {
            var url = m.groupValues[1]
            // A root-relative link is prefixed with the site root, so the check below can keep it.
            if (url.startsWith("/")) url = kok + url
            // Links that lead to other hosts are dropped.
            if (!url.startsWith(kok)) continue
            // The path is the part after the root with its slashes trimmed. An empty path means
            // the home page itself.
            val path = url.substringAfter(kok, url).trim('/')
            // A path needs a hyphen to qualify, and cast and episode-list paths are excluded,
            // because only series pages are wanted.
            if (path.isEmpty() || !path.contains("-") || path.contains("", ignoreCase = true) ||
                path.contains("oyuncular") || path.contains("bolumler")) continue
            // The title is taken from the last path segment.
            val title = Regex("").replace(path.substringAfterLast('/', path), "")
            // Titles shorter than 4 characters are dropped, and the first title seen for a URL is
            // kept.
            if (title.length >= 4 && !links.containsKey(url)) links[url] = title
        }
        return ArrayList(links.map { it.key to it.value })
    }

    /**
     * Builds a pattern from the literal site root, the literal slug and "-S-sezon-E-bolum", then
     * captures up to the closing quote. For example, season 2, episode 5 needs
     * "...-2-sezon-5-bolum". Episode 50 does not match, because "-bolum" has to follow the 5
     * directly.
     */
    fun findDiziboxEpisodeLink(sezon: Int, bolum: Int, html: String, slug: String): String? {
        val pattern = "" + Pattern.quote("https://www.dizibox.live") + "" + Pattern.quote(slug) +
            "-" + sezon + "-sezon-" + bolum + "-bolum[^\"']*?)[\"']"
        // distinct() removes repeated links to the same episode, keeping page order.
        val matches = pattern.toRegex(RegexOption.IGNORE_CASE).findAll(html).map { it.groupValues[1] }.distinct().toList()
        // The first match that passes the contains filter is preferred. If none passes, the first
        // match is used.
        return matches.firstOrNull { !it.contains("", ignoreCase = true) } ?: matches.firstOrNull()
    }

    fun findDizillaEpisodeUrl(sezon: Int, bolum: Int, html: String): String? {
        // The hyphen before the season number stops season 1 from matching inside "-11-sezon". An
        // optional "-c" plus digits may follow "bolum".
        val pattern = "href=[\"']([^\"']*?-" + sezon + "-sezon-" + bolum + "-bolum(?:-c\\d+)?[^\"']*?)[\"']"
        val regex = pattern.toRegex(RegexOption.IGNORE_CASE)
        // Returns the first qualifying link in page order, or null when there is none.
        return regex.findAll(html).mapNotNull { m -> m.groupValues.getOrNull(1) }
            .firstOrNull()
    }

    /** Bolum sayfasindaki sifreli veriden kaynak iframe'lerini (url, dil) cikarir. */
    fun parseEpisodeSources(html: String): List<Pair<String, String>> {
        // Works only on pages with the embedded data marker. It locates the secureData blob,
        // decrypts it, and limits the search to the part after "getEpisodeSources". For each
        // object there it reads the source_content field, unescapes it and takes the iframe src.
        // Any exception empties the whole result.
        if (!html.contains("__NEXT_DATA__")) return emptyList()
        val found = mutableListOf<Pair<String, String>>() // (url, label)
        try {
            val raw = findSecureDataJson(html) ?: return emptyList()
            // A null from decryptPayload, whether from a failed decryption or from output that is
            // not JSON, ends the parse with no sources.
            var jsonStr = decryptPayload(raw) ?: return emptyList()
            // Sadece getEpisodeSources etrafında ara
            val esStart = jsonStr.indexOf("getEpisodeSources")
            // Keeps at most 64,000 characters starting at the marker. A marker at 1,000 in a
            // 200,000-character string keeps 1,000 up to 65,000. Without the marker, the whole
            // string is searched.
            if (esStart >= 0) jsonStr = jsonStr.substring(esStart, min(jsonStr.length, 64000 + esStart))
            val objectRegex = Regex("")
            val fieldRegex = Regex("")
            for (obj in objectRegex.findAll(jsonStr)) {
                val fields = LinkedHashMap<String, String>()
                for (field in fieldRegex.findAll(obj.value)) {
                    // When a key appears twice in one object, the later value overwrites the
                    // earlier one.
                    fields[field.groupValues[1]] = field.groupValues[2]
                }
                // Objects without source_content are not source entries and are skipped.
                val content = fields["source_content"] ?: continue
                // The content is wrapped in quotes so unescapeJsonString reads it as a JSON string
                // literal and decodes escapes such as \" and \/.
                val innerHtml = HtmlUtils.unescapeJsonString("\"" + content + "\"")
                // A missing language_name becomes "", which is then labelled "orijinal".
                val lang = fields["language_name"] ?: ""
                // The src may be unquoted, and the value stops at a quote, whitespace or '>'.
                // Objects with no iframe are skipped.
                var url = Regex("iframe[^>]+src=[\"']?([^\"'\\s>]+)").find(innerHtml)?.groupValues?.get(1) ?: continue
                // A protocol-relative src gets https, so the check below accepts it.
                if (url.startsWith("//")) url = "https:$url"
                // Relative or non-http sources are dropped rather than resolved.
                if (url.startsWith("http")) {
                    // Only a case-insensitive "dublaj" in the language name gives "tr-dublaj".
                    // Every other language is labelled "orijinal".
                    found.add(url to if (lang.contains("dublaj", true)) "tr-dublaj" else "orijinal")
                }
            }
        } catch (_: Exception) {
            return emptyList()
        }
        return found.distinctBy { it.first }
    }

    /** securedLink alanini cikarir ve JSON kacislarini cozer. */
    fun extractSecuredLink(html: String): String? {
        // The pattern matches a full JSON string value, allowing any backslash escape inside. Only
        // the first securedLink in the HTML is used.
        val text = Regex("\"securedLink\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").find(html)?.groupValues?.get(1) ?: return null
        // Wrapping the value in quotes turns it back into a JSON literal, so escapes like \/ are
        // decoded.
        val decoded = HtmlUtils.unescapeJsonString("\"$text\"")
        // After decoding, only an absolute http(s) link is returned.
        if (!decoded.startsWith("http")) return null
        return decoded
    }

    /** URL'nin hostunun erisilebilir olup olmadigini onbellekli kontrol eder; belirsizse true doner. */
    suspend fun checkHostReachable(inputUrl: String): Boolean {
        // A URL that fails to parse, or has no host, is treated as reachable.
        val host = try { URI(inputUrl).host } catch (e: Throwable) { null } ?: return true
        // A cached answer, true or false, is returned without a new lookup.
        hostCache[host]?.let { return it }
        // The lookup runs in its own CoroutineScope instead of the caller's, so it is not
        // cancelled when the caller stops waiting or is cancelled.
        val lookup = CoroutineScope(Dispatchers.IO).async(block = HostLookupCheck(host, null) as suspend CoroutineScope.() -> Boolean)
        // The caller waits at most 2.5 seconds for the lookup.
        val ok = withTimeoutOrNull(2500L) { lookup.await() }
        // Only a definite answer is cached. After a timeout the host counts as reachable and is
        // not cached, so the next call checks it again.
        if (ok != null) {
            hostCache[host] = ok
            return ok
        }
        return true
    }

    /** Sayfayi indirir; bos ya da engelli donerse zaman sinirli yedek yontemi dener. */
    suspend fun fetchWithFallback(url: String, tag: String, timeoutMs: Long): String {
        // The plain fetch is tried first. Only an empty page or a challenge page leads to the
        // fallback.
        val html = fetchPage(url, tag)
        if (html.isNotEmpty() && !HtmlUtils.isChallengePage(html)) return html
        return try {
            // The fallback runs under timeoutMs. A timeout gives null and an exception is caught,
            // and both become "", so callers only ever get a string.
            withTimeoutOrNull(timeoutMs, FallbackFetchTask(url, tag, null)) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Ilk uc adayi indirir, yili iceren sayfayi (yoksa ilkini) dondurur. */
    suspend fun findBestSearchMatch(
        list: List<String>,
        year: String,
        tag: String,
        useFallback: Boolean,
    ): Pair<String, String>? {
        // Maps each URL to its HTML in fetch order. Empty downloads are left out.
        val pages = LinkedHashMap<String, String>()
        // The top three ranked URLs are fetched one after another, not in parallel.
        for (url in list.take(3)) {
            val html = if (useFallback) fetchWithFallback(url, "$tag-film", 4500L) else fetchPage(url, "$tag-film")
            // Failed downloads are dropped, so a lower-ranked URL can win when a higher one fails.
            if (html.isNotEmpty()) pages[url] = html
        }
        if (pages.isEmpty()) return null
        // Filtering the original list keeps the ranking order among the pages that downloaded.
        val fetched = list.filter { pages.containsKey(it) }
        val best = when {
            fetched.isEmpty() -> null
            // With a year of at least four characters, the first page whose HTML contains that
            // year anywhere wins. If no page contains it, the top-ranked fetched page wins.
            year.length >= 4 -> fetched.firstOrNull { (pages[it] ?: "").contains(year) } ?: fetched.first()
            else -> fetched.first()
        } ?: return null
        val html = pages[best] ?: return null
        return best to html
    }

    /** Basliklardan arama terimleri uretir ve kaynak aramasini zaman siniri icinde calistirir. */
    suspend fun searchSources(
        title: String,
        altTitle: String,
        contentType: String,
        year: String,
        episode: EpisodeRef?,
        siteIds: Set<String>,
        imdbId: String,
        limit: Int,
        enTitle: String,
    ): List<BankEntry> {
        // The English title is used only when it is non-blank and the regex tests on the title or
        // on the alternative title allow it.
        val addEnglish = !enTitle.isBlank() &&
            (!Regex("").containsMatchIn(title) || !Regex("").containsMatchIn(altTitle))
        // Titles are ordered main, alternative, then English. Blank titles are removed, and so are
        // exact duplicates.
        val titles = (listOf(title, altTitle) + (if (addEnglish) listOf(enTitle) else emptyList()))
            .filter { !it.isBlank() }
            .distinct()
        // The LinkedHashSet removes duplicate queries and keeps them in the order they were
        // generated.
        val queries = LinkedHashSet<String>()
        for (t in titles) {
            // The full title always comes first, ahead of its shortened variants.
            queries.add(t)
            val trimmed = t.trim()
            var variants: List<String> = emptyList()
            if (!trimmed.isBlank()) {
                // Words on this list are removed case-insensitively before the prefixes are built.
                val stopWords = setOf("", "", "", "", "", "", "", "", "", "")
                val words = Regex("").findAll(trimmed).map { it.value }.filter { it.isNotBlank() }.toList()
                    .filter { !stopWords.contains(it.lowercase()) }
                if (words.isNotEmpty()) {
                    val prefixes = LinkedHashSet<String>()
                    // Take the words [yesil, vadi, kardesler, cetesi] as an example. The loop adds
                    // "yesil", "yesil vadi" and "yesil vadi kardesler".
                    for (n in 1..min(3, words.size)) {
                        prefixes.add(words.take(n).joinToString(" "))
                    }
                    // Continuing that example, with more than two words the list minus its first
                    // word is also added: "vadi kardesler cetesi".
                    if (words.size > 2) {
                        prefixes.add(words.drop(1).joinToString(" "))
                    }
                    variants = prefixes.filter { !it.isBlank() }.distinct().toList()
                }
            }
            queries.addAll(variants)
        }
        val searchTerms = queries.filter { !it.isBlank() }.distinct().toList()
        // The synchronized wrapper guards each add, so entries added from different threads do not
        // corrupt the list.
        val results: MutableList<BankEntry> = Collections.synchronizedList(ArrayList())
        // After 11 seconds the search is cancelled and its null result is ignored. Whatever
        // entries are already in results are still returned below.
        withTimeoutOrNull(
            11000L,
            SourceSearchTask(episode, results, year, siteIds, limit, searchTerms, contentType, title, altTitle, enTitle, imdbId, null)
        )
        return results
    }

    /** Site etkinse aramayi IO dispatcher'inda baslatir ve isi listeye ekler. */
    fun launchSiteSearch(
        scope: CoroutineScope,
        jobs: ArrayList<Job>,
        names: List<String>,
        site: String,
        enabled: Boolean,
        listener: SearchListener,
    ) {
        // A search starts only when the caller enables it and SiteSettings does not disable the
        // site.
        if (enabled) {
            if (!SiteSettings.isDisabled(site)) {
                // The Deferred is added to jobs, so the caller can await or cancel every site
                // search. It runs on IO as a child of the given scope.
                jobs.add(scope.async(Dispatchers.IO, block = SiteSearchTask(site, names, listener, null)))
            }
        }
    }

    /**
     * Tries every slug of every name until a series page yields a link to the requested episode,
     * checking the series page first and then the season page. The first hit ends both loops. The
     * episode page is then fetched and searched for a player URL. Any found episode gives one
     * entry, with embedUrl only when a player URL matched. If no episode is found, the list is
     * empty.
     */
    suspend fun scrapeDizibox(names: List<String>, episode: EpisodeRef): List<BankEntry> {
        val result = ArrayList<BankEntry>()
        var foundEpisode: String? = null
        search@ for (name in names) {
            for (slug in SlugGenerator.seriesSlugs(name)) {
                val html = fetchPage("https://www.dizibox.live/dizi/$slug/", "dizibox")
                // A response under 20,000 characters, or one containing the not-found text, is
                // treated as a missing page.
                if (html.length < 20000 || html.contains("Sayfa bulunamad\u0131")) continue
                var link = findDiziboxEpisodeLink(episode.sezon, episode.bolum, html, slug)
                if (link == null) {
                    // Bolum dizi sayfasinda yoksa sezon sayfasinda ara
                    val seasonPattern = "href=[\"'](" + Pattern.quote("https://www.dizibox.live") + "/dizi/" +
                        Pattern.quote(slug) + "/" + episode.sezon + "-sezon-[^\"']*?)[\"']"
                    // Takes the first link to the requested season's page. A slug with no such
                    // link moves on to the next slug.
                    val seasonUrl = Regex(seasonPattern, RegexOption.IGNORE_CASE).findAll(html)
                        .map { it.groupValues[1] }.firstOrNull() ?: continue
                    val seasonHtml = fetchPage(seasonUrl, "dizibox-sezon")
                    // The season page must pass the same size and not-found checks before it is
                    // searched.
                    link = if (seasonHtml.length >= 20000 && !seasonHtml.contains("Sayfa bulunamad\u0131")) {
                        findDiziboxEpisodeLink(episode.sezon, episode.bolum, seasonHtml, slug)
                    } else {
                        null
                    }
                    // If the season page does not list the episode, the next slug is tried.
                    if (link == null) continue
                }
                foundEpisode = link
                // The labelled break leaves both the slug loop and the name loop.
                break@search
            }
        }
        // No episode page was found, so the still-empty list is returned.
        val episodeUrl = foundEpisode ?: return result
        val episodeHtml = fetchPage(episodeUrl, "dizibox-bolum")
        // Only player URLs on the three listed player paths with a query string are accepted. The
        // first one in the page is used.
        val playerUrl = Regex(
            "https://www\\.dizibox\\.live/player/(?:king|haydi|moly)/[a-z]+\\.php\\?[^\"'\\s<>]+",
            RegexOption.IGNORE_CASE
        ).find(episodeHtml)?.value
        // Both branches return an entry with the same cookies. They differ only in whether
        // embedUrl is set.
        if (playerUrl != null) {
            result.add(BankEntry(id = "dizibox", name = "DiziBox", pageUrl = episodeUrl, embedUrl = playerUrl,
                language = "orijinal",
                cookies = Pair("https://www.dizibox.live", "LockUser=true; isTrustedUser=true; dbxu=1722403730363")))
        } else {
            result.add(BankEntry(id = "dizibox", name = "DiziBox", pageUrl = episodeUrl, language = "orijinal",
                cookies = Pair("https://www.dizibox.live", "LockUser=true; isTrustedUser=true; dbxu=1722403730363")))
        }
        return result
    }

    /**
     * Follows the same slug, series page, season page and episode page search as scrapeDizibox.
     * The episode page's encrypted data is then decoded by parseEpisodeSources, and each source
     * host is checked for reachability. At most three reachable sources become entries. Episode
     * links may be relative, so they are resolved against base.
     */
    suspend fun scrapeDizilla(names: List<String>, episode: EpisodeRef): List<BankEntry> {
        val base = "https://dizilla.now"
        var foundEpisode: String? = null
        search@ for (name in names) {
            for (slug in SlugGenerator.seriesSlugs(name)) {
                val html = fetchPage("$base/dizi/$slug", "dizilla")
                // Series pages shorter than 20,000 characters are treated as missing.
                if (html.length < 20000) continue
                var link = findDizillaEpisodeUrl(episode.sezon, episode.bolum, html)
                if (link == null) {
                    // The season link pattern uses the same leading hyphen and optional "-c" plus
                    // digits as the episode pattern.
                    val seasonLink = Regex(
                        "href=[\"']([^\"']*?-" + episode.sezon + "-sezon(?:-c\\d+)?[^\"']*?)[\"']",
                        RegexOption.IGNORE_CASE
                    ).findAll(html).map { it.groupValues[1] }.firstOrNull() ?: continue
                    val seasonHtml = fetchPage(resolveUrl(seasonLink, base), "dizilla-sezon")
                    // The season page is not size-checked. A page with no matching link just moves
                    // on to the next slug.
                    link = findDizillaEpisodeUrl(episode.sezon, episode.bolum, seasonHtml) ?: continue
                }
                foundEpisode = link
                break@search
            }
        }
        val episodeLink = foundEpisode ?: return emptyList()
        val episodePageUrl = resolveUrl(episodeLink, base)
        val episodeHtml = fetchPage(episodePageUrl, "dizilla-bolum")
        val sources = parseEpisodeSources(episodeHtml)
        val entries = ArrayList<BankEntry>()
        val reachable = ArrayList<Pair<String, String>>()
        // Hosts are checked one by one. Each uncached host can add up to 2.5 seconds.
        for (source in sources) {
            if (checkHostReachable(source.first)) reachable.add(source)
        }
        // If sources exist but none is reachable, the list is empty, without even a page entry. If
        // no sources were found, the code below returns a page-only entry instead.
        if (sources.isNotEmpty() && reachable.isEmpty()) return emptyList()
        // At most the first three reachable sources are kept, in page order.
        for ((url, lang) in reachable.take(3)) {
            // Dubbed sources get their own id, so they can be told apart from original-language
            // ones.
            entries.add(BankEntry(id = if (lang == "tr-dublaj") "dizilla-d" else "dizilla", name = "Dizilla",
                pageUrl = episodePageUrl, embedUrl = url, language = lang))
        }
        if (entries.isEmpty()) {
            entries.add(BankEntry(id = "dizilla", name = "Dizilla", pageUrl = episodePageUrl, language = "orijinal"))
        }
        return entries
    }

    /**
     * For each name, it searches the site, picks a series link whose last segment resembles the
     * name's first slug variant, and then finds the episode link on the series page. The first
     * name that yields an episode ends the loop. If the episode page has a 32-hex player hash,
     * HdPlayerUrlFetcher is asked for a stream. Otherwise, or when no stream comes back, a
     * page-only entry is returned.
     */
    suspend fun scrapeDizimom(names: List<String>, episode: EpisodeRef): List<BankEntry> {
        val base = "https://www.dizimom.diy"
        var foundEpisode: String? = null
        for (name in names) {
            val cleaned = name.replace(Regex(""), "")
            val html = fetchPage(base + "" + URLEncoder.encode(cleaned, "UTF-8"), "dizimom")
            // Search results under 5,000 characters are treated as failures.
            if (html.length < 5000) continue
            val slug = SlugGenerator.slugVariants(name, true).firstOrNull() ?: continue
            // Slug parts of two characters or fewer are ignored when matching links.
            val parts = slug.split("-").filter { it.length > 2 }
            // The optional backslash lets the pattern match escaped href=\" attributes in
            // script-embedded HTML. The series path may start with a number and must end in
            // "-izle-hd".
            val seriesUrl = Regex("href=\\\\?\"(" + base + "/diziler/(?:\\d+-)?[a-z0-9-]+-izle-hd/[^\"\\\\]*)")
                .findAll(html).map { it.groupValues[1] }
                .firstOrNull { link ->
                    val trimmed = link.trimEnd('/')
                    val last = trimmed.substringAfterLast('/', trimmed)
                    val hits = parts.count { last.contains(it) }
                    // A link is accepted when its last segment contains at least two slug parts or
                    // the whole slug. For example, the parts [kurtlar, vadisi, pusu] all occur in
                    // "kurtlar-vadisi-pusu-izle-hd".
                    hits >= 2 || last.contains(slug)
                } ?: continue
            val seriesHtml = fetchPage(seriesUrl, "dizimom-dizi")
            val episodeUrl = Regex(
                "href=\\\\?\"(" + base + "" + episode.sezon + "-sezon-" + episode.bolum + "-bolum-izle[^\"\\\\]*)"
            ).findAll(seriesHtml).map { it.groupValues[1] }
                .firstOrNull { link -> parts.any { link.contains(it) } } ?: continue
            foundEpisode = episodeUrl
            break
        }
        val episodeUrl = foundEpisode ?: return emptyList()
        val episodeHtml = fetchPage(episodeUrl, "dizimom-bolum")
        // The hash must be exactly 32 lowercase or uppercase hex characters on one of the two
        // player host forms.
        val hash = Regex(
            "hdplayersystem\\.(?:com|live)/player/index\\.php\\?data=([a-f0-9]{32})",
            RegexOption.IGNORE_CASE
        ).find(episodeHtml)?.groupValues?.get(1)
        if (hash != null) {
            val streamUrl = withContext(Dispatchers.IO, HdPlayerUrlFetcher(hash, episodeUrl, null) as suspend CoroutineScope.() -> String?)
            if (streamUrl != null) {
                // The stream entry carries a fixed Referer and USER_AGENT for playback.
                return listOf(BankEntry(id = "dizimom", name = "", pageUrl = episodeUrl, language = "orijinal",
                    streamUrl = streamUrl, referer = "https://hdplayersystem.com/", origin = "", userAgent = USER_AGENT))
            }
        }
        return listOf(BankEntry(id = "dizimom", name = "", pageUrl = episodeUrl, language = "orijinal"))
    }

    /**
     * Guesses each episode URL directly from a slug variant plus "-S-sezon-E-bolum/". The first
     * page that is large enough and has a post id is used, and an ajax request is sent for that
     * id. The embed address from the ajax reply is fetched and its packed script is unpacked to
     * find a "file" stream. That stream is probed before it is returned with playback headers.
     */
    suspend fun scrapeDizipod(names: List<String>, episode: EpisodeRef): List<BankEntry> {
        val base = "https://dizipod.com"
        var foundPage: String? = null
        var foundJson: String? = null
        search@ for (name in names) {
            for (slug in SlugGenerator.slugVariants(name, false)) {
                val url = base + "/" + slug + "-" + episode.sezon + "-sezon-" + episode.bolum + "-bolum/"
                val html = fetchPage(url, "dizipod")
                // Pages under 20,000 characters are treated as missing.
                if (html.length < 20000) continue
                val postId = Regex("data-post-id=\"(\\d+)\"").find(html)?.groupValues?.get(1) ?: continue
                // The search stops at the first page with a post id, even if this request returns
                // null. In that case the method returns empty below.
                foundJson = withContext(Dispatchers.IO, DizipodAjaxTask(base, postId, url, null))
                foundPage = url
                break@search
            }
        }
        val pageUrl = foundPage ?: return emptyList()
        val ajaxJson = foundJson ?: return emptyList()
        val unescaped = HtmlUtils.unescapeJsonString(ajaxJson)
        val embedUrl = Regex("", RegexOption.IGNORE_CASE).find(unescaped)?.groupValues?.get(1)
            ?.let { if (it.startsWith("//")) "https:$it" else it }
            ?.takeIf { it.startsWith("http") && !HtmlUtils.isBlockedHost(it) }
            ?: return listOf(BankEntry(id = "dizipod", name = "Dizipod", pageUrl = pageUrl, language = "orijinal"))
        val embedHtml = fetchPage(embedUrl, "dizipod-embed")
        // Paketlenmis (p,a,c,k,e,d) betigi acip "file" adresini bul
        val streamUrl: String? = run {
            if (embedHtml.isEmpty()) return@run null
            // The unpacking starts at the packer's eval call. If it is missing, streamUrl stays
            // null.
            val evalIdx = embedHtml.indexOf("eval(function(p,a,c,k,e,d)")
            if (evalIdx < 0) return@run null
            // "}('" marks the start of the quoted payload argument.
            var payloadStart = embedHtml.indexOf("}('", evalIdx)
            if (payloadStart < 0) return@run null
            // The dictionary is the quoted string that ends just before ".split('|')".
            val splitIdx = embedHtml.indexOf(".split('|')", payloadStart)
            if (splitIdx < 0) return@run null
            val dictEnd = splitIdx - 1
            // The character just before .split must be the dictionary's closing quote, otherwise
            // the layout is not recognized.
            if (dictEnd <= payloadStart || embedHtml[dictEnd] != '\'') return@run null
            // dictStart is the ",'" that opens the dictionary string. It must lie after the
            // payload start.
            val dictStart = embedHtml.lastIndexOf(",'", dictEnd)
            if (dictStart < payloadStart) return@run null
            // The radix and the word count sit just before the dictionary. At most 40 characters
            // are examined, and never anything before the payload start.
            val header = embedHtml.substring(max(payloadStart, dictStart - 40), dictStart + 2)
            val headerMatch = Regex("").find(header) ?: return@run null
            val radix = headerMatch.groupValues[1].toIntOrNull() ?: return@run null
            val count = headerMatch.groupValues[2].toIntOrNull() ?: return@run null
            // Int.toString(radix) supports only radixes 2 to 36, so anything outside that range is
            // rejected.
            if (radix < 2 || radix >= 37) return@run null
            val words = embedHtml.substring(dictStart + 2, dictEnd).split("|")
            // A dictionary with fewer words than the declared count cannot fill every index, so
            // the page is rejected.
            if (words.size < count) return@run null
            // Skips the three characters of "}('" so the payload starts at its first character.
            payloadStart += 3
            // The payload end is found by backing up from dictStart over the digits of both header
            // numbers and one separator.
            val payloadEnd = dictStart - headerMatch.groupValues[2].length - headerMatch.groupValues[1].length - 1
            if (payloadEnd <= payloadStart) return@run null
            val packed = embedHtml.substring(payloadStart, payloadEnd)
            val dict = HashMap<String, String>(count * 2)
            for (i in 0 until count) {
                // Each word's key is its index written in the radix. For example, index 10 in
                // radix 36 is "a". Empty words are not stored, so their tokens stay as written.
                if (words[i].isNotEmpty()) dict[i.toString(radix)] = words[i]
            }
            // Every token found in the dictionary is replaced by its word. Tokens not in the
            // dictionary are left unchanged.
            val unpacked = Regex("").replace(packed) { dict[it.value] ?: it.value }
            // Reads "file" values as JSON strings, allowing escapes, and keeps the first one that
            // passes the content filter and the blocked-host check.
            Regex("\"file\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").findAll(unpacked)
                .map { it.groupValues[1] }
                .firstOrNull { it.contains("", ignoreCase = true) && !HtmlUtils.isBlockedHost(it) }
        }
        if (streamUrl != null) {
            // StreamProbe runs on IO and its result is cast to Boolean. Only a true result makes
            // the entry carry the stream.
            val playable = withContext(Dispatchers.IO) { StreamProbe(streamUrl, USER_AGENT, embedUrl, null).invoke(this, null) as Boolean }
            if (playable) {
                return listOf(BankEntry(id = "dizipod", name = "Dizipod", pageUrl = pageUrl, embedUrl = embedUrl,
                    language = "orijinal", streamUrl = streamUrl, referer = embedUrl, origin = "", userAgent = USER_AGENT))
            }
        }
        // An unplayable or missing stream still yields an entry with the page and the embed.
        return listOf(BankEntry(id = "dizipod", name = "Dizipod", pageUrl = pageUrl, embedUrl = embedUrl, language = "orijinal"))
    }

    /**
     * Returns a page-only entry for the first slug whose film page is at least 20,000 characters.
     * No embed or stream is extracted.
     */
    suspend fun scrapeFullHdFilmizle(names: List<String>): List<BankEntry> {
        val base = "https://fullhdfilmizle.now"
        for (name in names) {
            for (slug in SlugGenerator.slugVariants(name, false)) {
                val pageUrl = "$base/film/$slug/"
                val html = fetchPage(pageUrl, "fullhdfilmizle")
                if (html.length >= 20000) {
                    return listOf(BankEntry(id = "fullhdfilmizle", name = "FullHDFilmIzle", pageUrl = pageUrl, language = "orijinal"))
                }
            }
        }
        return emptyList()
    }

    /**
     * For each slug variant, it tries the bare slug, then slug-year and slug-year-izle when a year
     * is given. It returns the first page that passes the checks and yields an embed URL.
     */
    suspend fun scrapeHdFilmCehennemi(names: List<String>, year: String): List<BankEntry> {
        val base = "https://hdfilmcehennemini.org"
        for (name in names) {
            for (slug in SlugGenerator.slugVariants(name, true)) {
                val candidates = buildList {
                    add(slug)
                    if (!year.isBlank()) {
                        add("$slug-$year")
                        add("$slug-$year-izle")
                    }
                }
                for (candidate in candidates) {
                    val pageUrl = "$base/$candidate/"
                    val html = fetchPage(pageUrl, "hdfilmcehennemini")
                    // The page must have at least 5,000 characters, and the not-found text must be
                    // absent from its first 4,000 characters.
                    if (html.length >= 5000 && !html.take(4000).contains("Bulunamad")) {
                        val embedUrl = SlugGenerator.findEmbedUrls(html, base).firstOrNull()
                        // A page without an embed does not end the search. The next candidate is
                        // tried.
                        if (embedUrl != null) {
                            return listOf(BankEntry(id = "hdfilmcehennemini", name = "HDFilmcehennemi", pageUrl = pageUrl,
                                embedUrl = embedUrl, language = "orijinal"))
                        }
                    }
                }
            }
        }
        return emptyList()
    }

    /**
     * Searches the site for all names in parallel and collects film links, keyed by URL with a
     * cleaned slug. It ranks them against the names and year, opens the best of the top three, and
     * takes its first embed from one of two hosts. The resolved stream for that embed comes first
     * in the result. Every other embed the page labels as dubbed is added, with a stream when one
     * resolves.
     */
    suspend fun scrapeKultFilmler(names: List<String>, year: String): List<BankEntry> {
        val found = LinkedHashMap<String, String>()
        // Blank names, and names that normalize to nothing, are not searched.
        val queries = names.filter { !it.isBlank() && normalizeTitle(it).isNotEmpty() }
            .map { it to "https://kultfilmler.net/?s=" + urlEncodeTitle(it) }
        // Each query pair is the name and its search URL. Only the HTML half of each result is
        // used below.
        val pages = coroutineScope(ParallelFetchTask(queries, "kultfilmler", null))
        for ((_, html) in pages) {
            if (html.length < 5000) continue
            val links = LinkedHashMap<String, String>()
            // Only site links whose first path segment has four or more lowercase letters, digits
            // or hyphens are considered.
            for (m in Regex("href=\"(https://kultfilmler\\.net/([a-z0-9-]{4,})/?)\"").findAll(html)) {
                val url = m.groupValues[1]
                if (excludedPathPattern.containsMatchIn(url)) continue
                // Removes the "-izle" suffix and an optional "-N" after it. For example,
                // "matrix-izle-2" becomes "matrix".
                val slug = Regex("-izle(-\\d+)?$").replace(m.groupValues[2], "")
                if (!links.containsKey(url)) links[url] = slug
            }
            for ((url, slug) in links) {
                // Across search pages, the first slug seen for a URL is kept.
                if (!found.containsKey(url)) found[url] = slug
            }
        }
        if (found.isEmpty()) return emptyList()
        val ranked = rankCandidates(ArrayList(found.map { it.key to it.value }), names, year)
        if (ranked.isEmpty()) return emptyList()
        // The candidates are fetched without the fallback fetch. If none of the top three
        // downloads, the method returns nothing.
        val best = findBestSearchMatch(ranked, year, "kultfilmler", false) ?: return emptyList()
        val pageUrl = best.first
        val filmHtml = best.second
        // Embeds on the first host pattern are preferred. Protocol-relative links on the second
        // pattern are turned into https. A page with neither gives an empty list.
        val embedUrl = Regex("<iframe[^>]+src=\"(https://vidpapi\\.[a-z.]+/video/[a-f0-9]{16,})\"")
            .find(filmHtml)?.groupValues?.get(1)
            ?: Regex("<iframe[^>]+src=\"((?:https?:)?//odnoklassniki\\.ru/videoembed/\\d+)\"")
                .find(filmHtml)?.groupValues?.get(1)
                ?.let { if (it.startsWith("//")) "https:$it" else it }
            ?: return emptyList()
        val sources = parseKfSources(filmHtml)
        // The main embed is labelled dubbed only when the page's source list marks that same URL
        // as dubbed.
        val isDub = sources.any { it.first == embedUrl && it.second }
        val entries = scrapeKultFilmlerSource(embedUrl, pageUrl, filmHtml)
            .map { if (isDub) it.copy(language = "tr-dublaj") else it }
        // Diger dublaj kaynaklarini da ekle
        val extras = ArrayList<BankEntry>()
        // Only the other embeds marked dubbed are added. The main embed is excluded, so it is not
        // listed twice.
        for ((src, _) in sources.filter { it.second && it.first != embedUrl }) {
            // These are resolved one at a time. Each unresolved stream leaves an entry without
            // playback headers.
            val stream = resolveEmbedStream(src, pageUrl)
            extras.add(BankEntry(id = "kultfilmler", name = "K\u00fcltFilmler", pageUrl = pageUrl, embedUrl = src,
                language = "tr-dublaj", streamUrl = stream,
                referer = if (stream != null) src else null,
                origin = if (stream != null) "" else null,
                userAgent = if (stream != null) USER_AGENT else null))
        }
        return entries + extras
    }

    /** Secili embed icin akis adresini ve ek bilgiyi cozer. */
    suspend fun scrapeKultFilmlerSource(embedUrl: String, pageUrl: String, filmHtml: String): List<BankEntry> {
        // Embeds not on the vidpapi host take this branch.
        if (!embedUrl.contains("vidpapi")) {
            if (embedUrl.contains("")) {
                val streamUrl = resolveOkRuStream(embedUrl)
                    ?: return listOf(BankEntry(id = "kultfilmler", name = "K\u00fcltFilmler", pageUrl = pageUrl,
                        embedUrl = embedUrl, language = "orijinal"))
                // runCatching makes a subtitle failure give a null subtitle without losing the
                // stream.
                val extra = runCatching {
                    withContext(Dispatchers.IO, KultSubtitleTask(embedUrl, pageUrl, filmHtml, null))
                }.getOrNull()
                return listOf(BankEntry(id = "kultfilmler", name = "K\u00fcltFilmler", pageUrl = pageUrl,
                    embedUrl = embedUrl, language = "orijinal", streamUrl = streamUrl, referer = embedUrl,
                    origin = "", userAgent = USER_AGENT, subtitleUrl = extra))
            }
            // Embeds on other hosts get only a page and embed entry.
            return listOf(BankEntry(id = "kultfilmler", name = "K\u00fcltFilmler", pageUrl = pageUrl,
                embedUrl = embedUrl, language = "orijinal"))
        }
        // If no stream resolves, the embed is still returned without a stream.
        val streamUrl = resolveEmbedStream(embedUrl, pageUrl)
            ?: return listOf(BankEntry(id = "kultfilmler", name = "K\u00fcltFilmler", pageUrl = pageUrl,
                embedUrl = embedUrl, language = "orijinal"))
        val extra = runCatching {
            withContext(Dispatchers.IO, KultSubtitleTask(embedUrl, pageUrl, filmHtml, null))
        }.getOrNull()
        return listOf(BankEntry(id = "kultfilmler", name = "K\u00fcltFilmler", pageUrl = pageUrl,
            embedUrl = embedUrl, language = "orijinal", streamUrl = streamUrl, referer = embedUrl,
            origin = "", userAgent = USER_AGENT, subtitleUrl = extra))
    }

    /** ok.ru embed sayfasindan akis adresini cikarir ve erisilebilirligini dogrular. */
    suspend fun resolveOkRuStream(url: String): String? {
        // Rewrites a /video/ link to its /videoembed/ form. A link already in embed form is
        // unchanged.
        val embedHtml = fetchPage(url.replace("/video/", "/videoembed/"), "kultfilmler-okru")
        val video = extractVideoUrl(embedHtml) ?: return null
        val streamUrl = HtmlUtils.unescapeJsonString("\"" + video + "\"")
        if (!streamUrl.startsWith("http")) return null
        // The probe asks for a single byte with a Range header and a 6-second call timeout. Any
        // 2xx code counts as playable, including 206. Any exception counts as not playable.
        val playable = runCatching {
            HttpClients.baseClient.newBuilder().callTimeout(6L, TimeUnit.SECONDS).build()
                .newCall(Request.Builder().url(streamUrl).header("Range", "bytes=0-0").header("Referer", url)
                    .header("User-Agent", USER_AGENT).build()).execute()
                .use { it.code in 200..299 }
        }.getOrDefault(false)
        // Only a stream that passed the probe is returned.
        return if (playable) streamUrl else null
    }

    /**
     * For each name, it searches the site and picks a result link whose last segment shares slug
     * parts with the name. It opens that film page and takes its video-embed link. The first name
     * with an embed ends the loop. The embed page's best-quality video is then probed, and the
     * entry carries the stream only if the probe succeeds.
     */
    suspend fun scrapeRareFilmm(names: List<String>): List<BankEntry> {
        val base = "https://rarefilmm.com"
        var foundFilm: String? = null
        var foundOk: String? = null
        for (name in names) {
            val searchHtml = fetchPage(base + "" + urlEncodeTitle(name), "rarefilmm")
            // Search pages under 5,000 characters are treated as failures.
            if (searchHtml.length < 5000) continue
            val links = Regex("href=\\\\?\"(" + base + "").findAll(searchHtml)
                .map { it.groupValues[1] }.distinct().toList()
            if (links.isEmpty()) continue
            val slug = SlugGenerator.slugVariants(name, false).firstOrNull() ?: continue
            // If every slug part is two characters or fewer, the whole slug is used as the only
            // part.
            val parts = slug.split("-").filter { it.length > 2 }.ifEmpty { listOf(slug) }
            val filmUrl = links.firstOrNull { link ->
                val last = link.substringAfterLast('/', "").trimEnd('/')
                // First choice: a link whose last segment contains at least two parts, or all of
                // them when there is only one.
                parts.count { last.contains(it) } >= min(2, parts.size)
            } ?: links.firstOrNull { link ->
                val last = link.substringAfterLast('/', "").trimEnd('/')
                // Second choice: a link that contains any part at all.
                parts.any { last.contains(it) }
            } ?: continue
            val filmHtml = fetchPage(filmUrl, "rarefilmm-film")
            // Both src and data-src are checked, with or without quotes. A protocol-relative link
            // is resolved to https.
            val okUrl = Regex("(?:src=|data-src=)[\"']?((?:https?:)?//ok\\.ru/videoembed/\\d+)", RegexOption.IGNORE_CASE)
                .find(filmHtml)?.groupValues?.get(1)?.let { resolveUrl(it, base) } ?: continue
            foundFilm = filmUrl
            foundOk = okUrl
            break
        }
        val filmUrl = foundFilm ?: return emptyList()
        val okUrl = foundOk ?: return emptyList()
        // The page and the probe both use the /videoembed/ form, which also becomes the probe's
        // Referer.
        val embedUrl = okUrl.replace("/video/", "/videoembed/")
        val embedHtml = fetchPage(embedUrl, "rarefilmm-okru")
        val video = extractVideoUrl(embedHtml)
            ?: return listOf(BankEntry(id = "rarefilmm", name = "RareFilmm", pageUrl = filmUrl, embedUrl = okUrl, language = "orijinal"))
        val streamUrl = HtmlUtils.unescapeJsonString("\"" + video + "\"")
        // This is the same one-byte, 6-second probe as resolveOkRuStream, but with the embed page
        // as Referer.
        val playable = runCatching {
            HttpClients.baseClient.newBuilder().callTimeout(6L, TimeUnit.SECONDS).build()
                .newCall(Request.Builder().url(streamUrl).header("Range", "bytes=0-0").header("Referer", embedUrl)
                    .header("User-Agent", USER_AGENT).build()).execute()
                .use { it.code in 200..299 }
        }.getOrDefault(false)
        if (!playable) {
            return listOf(BankEntry(id = "rarefilmm", name = "RareFilmm", pageUrl = filmUrl, embedUrl = okUrl, language = "orijinal"))
        }
        return listOf(BankEntry(id = "rarefilmm", name = "RareFilmm", pageUrl = filmUrl, embedUrl = okUrl,
            language = "orijinal", streamUrl = streamUrl, referer = embedUrl, origin = "", userAgent = USER_AGENT))
    }

    /**
     * When imdbId passes the format check, it first searches by that id. Each resulting series
     * page is fetched, and one that contains the id is used as soon as it yields an episode.
     * Otherwise it searches by each name with two query suffixes, ranks the collected series links
     * and opens the best of the top three. All these fetches use the fallback with a 4.5-second
     * limit.
     */
    suspend fun scrapeSezonlukDizi(names: List<String>, episode: EpisodeRef, year: String, imdbId: String): List<BankEntry> {
        val base = ""
        // Once IMDb kimligi ile dogrudan eslesmeyi dene
        if (Regex("").matches(imdbId)) {
            val html = fetchWithFallback("" + imdbId, "", 4500L)
            if (html.isNotEmpty() && !HtmlUtils.isChallengePage(html)) {
                // Series links are tried in page order until one gives episode entries.
                for ((seriesUrl, _) in extractSeriesLinks(html, base)) {
                    val seriesHtml = fetchWithFallback(seriesUrl, "", 4500L)
                    if (seriesHtml.isEmpty() || HtmlUtils.isChallengePage(seriesHtml)) continue
                    // A series is accepted only if its page mentions the requested id, so
                    // unrelated search hits are skipped.
                    if (Regex("").matches(imdbId) && seriesHtml.contains(imdbId)) {
                        val entries = scrapeSezonlukEpisode(seriesUrl, base, episode)
                        // If the id match gives no entries, the next link is tried. When all links
                        // fail, the name search below runs.
                        if (entries.isNotEmpty()) return entries
                    }
                }
            }
        }
        // Isimle arama
        val found = LinkedHashMap<String, String>()
        for (name in names) {
            // Names that are blank or normalize to nothing are skipped.
            if (name.isBlank() || normalizeTitle(name).isEmpty()) continue
            for (suffix in listOf("", "")) {
                val html = fetchWithFallback(base + "" + urlEncodeTitle(name) + suffix, "", 4500L)
                if (html.isEmpty() || HtmlUtils.isChallengePage(html)) continue
                // Links from all names and suffixes are merged. The first title seen for a URL is
                // kept.
                for ((url, title) in extractSeriesLinks(html, base)) {
                    if (!found.containsKey(url)) found[url] = title
                }
            }
        }
        if (found.isEmpty()) return emptyList()
        val ranked = rankCandidates(ArrayList(found.map { it.key to it.value }), names, year)
        if (ranked.isEmpty()) return emptyList()
        // This is the call that enables the fallback fetch, with a 4.5-second limit per page.
        val best = findBestSearchMatch(ranked, year, "", true) ?: return emptyList()
        // If the chosen page is a challenge page, nothing is returned.
        if (isBlockedPage(best.second)) return emptyList()
        return scrapeSezonlukEpisode(best.first, base, episode)
    }

    /** Dizinin bolum listesinden istenen bolumu bulur ve ajax uzerinden iframe kaynagini cozer. */
    suspend fun scrapeSezonlukEpisode(seriesUrl: String, base: String, episode: EpisodeRef): List<BankEntry> {
        val trimmedUrl = seriesUrl.trimEnd('/')
        val slug = trimmedUrl.substringAfterLast('/', trimmedUrl)
        if (slug.isBlank()) return emptyList()
        // The episode list lives under /bolumler/ plus the slug.
        val listHtml = fetchWithFallback(base + "/bolumler/" + slug, "", 4500L)
        if (listHtml.isEmpty() || HtmlUtils.isChallengePage(listHtml)) return emptyList()
        val rowRegex = Regex("", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
        var foundEpisode: String? = null
        for (row in rowRegex.findAll(listHtml)) {
            val text = Regex("").replace(row.value, " ")
            // The season is read from text like "3. Sezon", with optional spaces around the dot.
            // Rows without it are skipped.
            val season = Regex("(\\d+)\\s*\\.\\s*Sezon", RegexOption.IGNORE_CASE).find(text)
                ?.groupValues?.get(1)?.toIntOrNull() ?: continue
            // The episode is read from text like "7. Bölüm". Rows without it are skipped as well.
            val number = Regex("(\\d+)\\s*\\.\\s*B\u00f6l\u00fcm", RegexOption.IGNORE_CASE).find(text)
                ?.groupValues?.get(1)?.toIntOrNull() ?: continue
            // Only the first row matching both numbers is used. Its link is resolved against base.
            if (season == episode.sezon && number == episode.bolum) {
                val href = Regex("").find(row.value)?.groupValues?.get(1) ?: continue
                foundEpisode = resolveUrl(href, base)
                break
            }
        }
        val pageUrl = foundEpisode ?: return emptyList()
        val episodeHtml = fetchWithFallback(pageUrl, "", 4500L)
        // If the episode page is unusable, the result is a page-only entry.
        if (episodeHtml.isEmpty() || HtmlUtils.isChallengePage(episodeHtml)) {
            return listOf(BankEntry(id = "", name = "SezonlukDizi", pageUrl = pageUrl, language = "orijinal"))
        }
        // The site script is fetched to read the ajax path suffixes that follow the dataAlternatif
        // and dataEmbed keys.
        val siteJs = fetchPage(base + "/js/site.min.js", "")
        val alternatifPath = if (siteJs.isNotEmpty() && !HtmlUtils.isChallengePage(siteJs)) findFirstGroup(siteJs, "dataAlternatif") else null
        val embedPath = if (siteJs.isNotEmpty() && !HtmlUtils.isChallengePage(siteJs)) findFirstGroup(siteJs, "dataEmbed") else null
        // The language id comes from the dilsec element's data-id, whichever order the attributes
        // appear in.
        val dilId = Regex("id=\"dilsec\"[^>]*data-id=\"(\\d+)\"").find(episodeHtml)?.groupValues?.get(1)
            ?: Regex("data-id=\"(\\d+)\"[^>]*id=\"dilsec\"").find(episodeHtml)?.groupValues?.get(1)
        if (dilId != null) {
            val altPaths = listOfNotNull(alternatifPath, if (alternatifPath != "") "" else null).distinct()
            val embedPaths = listOfNotNull(embedPath, if (embedPath == "") null else "").distinct()
            for (lang in listOf("1", "0")) {
                for (altPath in altPaths) {
                    val altJson = withContext(Dispatchers.IO,
                        FormPostRequest(base + "/ajax/dataAlternatif" + altPath + "", "" + dilId + "" + lang, pageUrl, "", null) as suspend CoroutineScope.() -> String)
                    // A reply without a "success" key gives no options for this path.
                    val options = if (!altJson.contains("\"success\"")) {
                        emptyList()
                    } else {
                        val itemRegex = Regex("")
                        Regex("").findAll(altJson).mapNotNull { m ->
                            itemRegex.find(m.value)?.let { it.groupValues[1] to it.groupValues[2] }
                        }.toList()
                    }
                    // Only the first three options are tried. The label lets an ajax iframe skip
                    // straight to the next option.
                    option@ for ((optionId, _) in options.take(3)) {
                        for (embPath in embedPaths) {
                            val embedJson = withContext(Dispatchers.IO,
                                FormPostRequest(base + "/ajax/dataEmbed" + embPath + "", "" + optionId, pageUrl, "", null) as suspend CoroutineScope.() -> String)
                            // An empty reply moves on to the next embed path.
                            if (embedJson.isEmpty()) continue
                            // A protocol-relative src gets https and a root-relative src gets
                            // base. The result must be http(s) and not on a blocked host.
                            val iframe = Regex("<iframe[^>]+src=[\"']?([^\"'\\s>]+)", RegexOption.IGNORE_CASE)
                                .find(embedJson)?.groupValues?.get(1)
                                ?.let { if (it.startsWith("//")) "https:$it" else it }
                                ?.let { if (it.startsWith("/")) base + it else it }
                                ?.takeIf { it.startsWith("http") && !HtmlUtils.isBlockedHost(it) }
                                ?: continue
                            // Ajax'a yonlenen iframe bu secenekte kullanilamaz; sonraki secenege gec
                            if (iframe.contains("/ajax/", ignoreCase = true)) continue@option
                            val isDub = lang == "0"
                            val fallback = BankEntry(id = "", name = "SezonlukDizi", pageUrl = pageUrl, language = "orijinal")
                            val entry = BankEntry(id = if (isDub) "" else "", name = "SezonlukDizi", pageUrl = pageUrl,
                                embedUrl = iframe, language = if (isDub) "tr-dublaj" else "orijinal")
                            // The first usable iframe returns two entries: the embed entry,
                            // followed by a page-only fallback.
                            return listOf(entry, fallback)
                        }
                    }
                }
            }
        }
        // Reached when no language id was found or no option yielded an iframe.
        return listOf(BankEntry(id = "", name = "SezonlukDizi", pageUrl = pageUrl, language = "orijinal"))
    }

    /**
     * Searches the site for all names in parallel and collects result links, keyed by URL with the
     * last path segment as slug. It then tries every ranked candidate in order. It returns at the
     * first film page whose encoded block decodes to an iframe, with a stream when one resolves.
     */
    suspend fun scrapeSinezy(names: List<String>, year: String): List<BankEntry> {
        val found = LinkedHashMap<String, String>()
        val queries = names.filter { !it.isBlank() && normalizeTitle(it).isNotEmpty() }
            .map { it to "https://sinezy.news/arama/?s=" + urlEncodeTitle(it) }
        val pages = coroutineScope(ParallelFetchTask(queries, "sinezy", null))
        for ((_, html) in pages) {
            if (html.length < 5000) continue
            // Only anchors with class="image" count as results. Their title attribute is read but
            // not used.
            val links = Regex("class=\"image\" href=\"([^\"]+)\" title=\"([^\"]+)\"").findAll(html)
                .map { it.groupValues[1] to it.groupValues[2] }.toList()
            for ((url, _) in links) {
                val trimmed = url.trimEnd('/')
                // Ranking uses the URL's last path segment, not the displayed title.
                val slug = trimmed.substringAfterLast('/', trimmed)
                if (!found.containsKey(url)) found[url] = slug
            }
        }
        if (found.isEmpty()) return emptyList()
        // Unlike findBestSearchMatch, this loop may fetch every ranked candidate, one at a time,
        // until one has an iframe.
        for (filmUrl in rankCandidates(ArrayList(found.map { it.key to it.value }), names, year)) {
            val html = fetchPage(filmUrl, "sinezy-film")
            if (html.isEmpty()) continue
            val encoded = Regex("").find(html)?.groupValues?.get(1)
            val decoded = encoded?.let {
                try {
                    // A block that is not valid Base64 gives null, and that candidate is skipped.
                    String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8)
                } catch (e: Exception) {
                    null
                }
            }
            val embedUrl = decoded?.let { text ->
                Regex("iframe[^>]+src=[\"']?([^\"'\\s>]+)").find(text)
                    ?.let { resolveUrl(it.groupValues[1], "https://sinezy.to") }
            } ?: continue
            val streamUrl = resolveEmbedStream(embedUrl, filmUrl)
            // The first candidate with an iframe ends the search, even if its stream does not
            // resolve.
            return if (streamUrl != null) {
                listOf(BankEntry(id = "sinezy", name = "Sinezy", pageUrl = filmUrl, embedUrl = embedUrl,
                    language = "orijinal", streamUrl = streamUrl, referer = embedUrl, origin = "", userAgent = USER_AGENT))
            } else {
                listOf(BankEntry(id = "sinezy", name = "Sinezy", pageUrl = filmUrl, embedUrl = embedUrl, language = "orijinal"))
            }
        }
        return emptyList()
    }
}
