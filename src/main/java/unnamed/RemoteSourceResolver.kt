/*
 * Calls coz and kaynaklar functions through QuickJsRunner to turn page URLs into playable streams
 * and source lists. uygula parses header lines of the given text into a host pattern, an enabled
 * flag and a version, and coz and kaynaklar then read these fields. Until uygula sets a pattern,
 * hostUyumlu is false and coz returns null. Each call builds a call expression with JSON-quoted
 * arguments, runs it within TIMEOUT_MS and parses the JSON it returns, giving null or an empty
 * list when the run or the parsing fails.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object RemoteSourceResolver {
    /**
     * Read from the syvatia.uzakButceMs system property; a missing or non-numeric value falls back
     * to 10000 ms.
     */
    val TIMEOUT_MS: Long = System.getProperty("syvatia.uzakButceMs")?.toLongOrNull() ?: 10000L
    /**
     * Header names the script may not set. Matching ignores letter case.
     */
    val HEADER_DENY = setOf("Cookie", "Referer", "Origin")

    @Volatile
    var hostKaliplari: Regex? = null
        private set

    @Volatile
    var aktif = false
        private set

    @Volatile
    var currentUrl: String? = null
        private set

    @Volatile
    var versiyon = "-"
        private set

    /**
     * URLs for which the script answered yok; entries are only ever added, and the concurrent set
     * lets coz calls on different threads add to it.
     */
    private val basarisiz = ConcurrentHashMap.newKeySet<String>()

    /**
     * Parsing runs before any field is assigned, so a bad regex leaves hostKaliplari null instead
     * of throwing.
     */
    fun uygula(durum: String) {
        val meta = parseMeta(durum)
        currentUrl = durum
        hostKaliplari = meta.first
        aktif = meta.second
        versiyon = meta.third
    }

    private fun parseMeta(durum: String): Triple<Regex?, Boolean, String> {
        // Only the first 15 lines are searched, so a header further down is ignored; '// @surum:
        // 1.2' gives version '1.2'.
        val ilkler = durum.lines().take(15)
        val hostlar = findMetaDegeri("hostlar", ilkler)
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { Regex(it, RegexOption.IGNORE_CASE) }.getOrNull() }
        val aktif = findMetaDegeri("kaynak", ilkler) == "evet"
        val surum = findMetaDegeri("surum", ilkler) ?: "-"
        return Triple(hostlar, aktif, surum)
    }

    /** The "// @surum:" version of a script, "-" when it has none. */
    fun surumOf(durum: String): String = parseMeta(durum).third

    private fun findMetaDegeri(ad: String, ilkler: List<String>): String? =
        ilkler.firstOrNull { it.trim().startsWith("// @$ad:") }
            ?.substringAfter(":")
            ?.trim()

    /**
     * The pattern only has to match somewhere inside the URL, not the whole URL.
     */
    fun hostUyumlu(url: String?): Boolean =
        url != null && hostKaliplari?.containsMatchIn(url) == true

    suspend fun coz(url: String, dil: String, referer: String?): ResolvedStream? {
        if (!hostUyumlu(url)) return null
        val refArg = referer?.takeIf { it.startsWith("http") && it != url }
        val code = buildString {
            append("coz(")
            append(JSONObject.quote(url))
            if (refArg != null) append(", ").append(JSONObject.quote(refArg))
            append(")")
        }
        // When runTimed returns null, coz returns null.
        val out = withContext(Dispatchers.IO) {
            QuickJsRunner.runTimed(code, TIMEOUT_MS)
        } ?: return null
        return runCatching {
            val json = JSONObject(out)
            // yok records the URL as failed, and the return leaves coz itself, not just the
            // runCatching block.
            if (json.optBoolean("yok")) {
                basarisiz.add(url)
                return null
            }
            val gomme = json.optString("gomme")
            val embed = gomme.takeIf { it.startsWith("https://") }
            val directUrl = json.optString("url")
            if (directUrl.isNotBlank() || embed == null) {
                val streamUrl = json.optString("url")
                if (!streamUrl.startsWith("http")) return null
                val streamReferer = json.optString("referer").takeIf { it.isNotBlank() }
                val altYazi = json.optString("altyazi").takeIf { it.startsWith("http") }
                val altZ = json.optBoolean("altyaziZorunlu", false)
                // Without a tur, the format is guessed: hls when the URL contains .m3u8, otherwise
                // mp4.
                val tur = json.optString("tur").takeIf { it.isNotBlank() }
                    ?: if (streamUrl.contains(".m3u8")) "hls" else "mp4"
                val basliklar = parseHeaderMap(json)
                ResolvedStream(
                    url = streamUrl,
                    referer = streamReferer,
                    subtitle = altYazi,
                    subtitleRequired = altZ,
                    source = "uzakjs",
                    audioLang = dil,
                    format = tur,
                    headers = basliklar,
                    player = json.optString("ses").takeIf { it.isNotBlank() },
                    youtubeVideoId = json.optString("sorgu").takeIf { it.contains('=') },
                )
            } else {
                // RemoteGommeder resolves the embed, using the caller's referer or, when that is
                // null, the original url.
                withContext(Dispatchers.IO) {
                    RemoteGommeder(embed).coz(referer ?: url, dil)
                }
            }
        }.getOrNull()
    }

    /**
     * Drops keys found in HEADER_DENY in any letter case, and values that are blank or 4096
     * characters or longer; a missing basliklar object gives an empty map.
     */
    private fun parseHeaderMap(json: JSONObject): Map<String, String> {
        val obj = json.optJSONObject("basliklar") ?: return emptyMap()
        return obj.keys().asSequence()
            .filter { k -> HEADER_DENY.none { it.equals(k, ignoreCase = true) } }
            .associateWith { obj.optString(it) }
            .filterValues { it.isNotBlank() && it.length < 4096 }
    }

    /**
     * The whole JSON is serialized and passed to the script as one quoted string argument.
     */
    suspend fun kaynaklar(json: JSONObject): List<ResolvedSource> {
        if (!aktif) return emptyList()
        val code = buildString {
            append("kaynaklar(")
            append(JSONObject.quote(json.toString()))
            append(")")
        }
        val out = withContext(Dispatchers.IO) {
            QuickJsRunner.runTimed(code, TIMEOUT_MS)
        } ?: return emptyList()
        return runCatching {
            val arr = JSONArray(out)
            // Array items that are not objects are skipped.
            val list = (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }

            list.mapNotNull { entry ->
                val videoId = entry.optString("url")
                // Entries whose url does not start with http are dropped.
                if (!videoId.startsWith("http")) return@mapNotNull null
                if (entry.optString("tur") == "youtube") {
                    // For YouTube entries, the 11-character id after v= or youtu.be/ is looked up.
                    // A URL from YouTubePlayerFetcher gives a ready mp4 source with a fixed
                    // referer and user agent; otherwise the entry falls through to the generic
                    // source below.
                    val videoIdLookup = Regex("(?:v=|youtu\\.be/)([A-Za-z0-9_-]{11})")
                        .find(videoId)?.groupValues?.get(1)
                    if (videoIdLookup != null) {
                        val direct = withContext(Dispatchers.IO) {
                            YouTubePlayerFetcher.fetch(videoIdLookup)
                        }
                        if (direct != null) {
                            return@mapNotNull ResolvedSource(
                                kimlik = "uzak_${entry.optString("saglayici").ifBlank { "js" }}",
                                baslik = entry.optString("baslik").ifBlank { entry.optString("saglayici") },
                                sayfaUrl = videoId,
                                url = direct,
                                referer = "https://www.youtube.com/",
                                tur = "mp4",
                                userAgent = "com.google.android.youtube/20.10.38 (Linux; U; Android 11) gzip",
                                dil = entry.optString("dil").ifBlank { "orijinal" },
                                kanit = entry.optString("kanit").ifBlank { "bolum-basligi" },
                            )
                        }
                    }
                }
                // In the generic source, hazirUrl and gomme are kept only when they look like http
                // or https URLs, dil defaults to orijinal and kanit to bolum-basligi.
                ResolvedSource(
                    kimlik = "uzak_${entry.optString("saglayici").ifBlank { "js" }}",
                    baslik = entry.optString("baslik").ifBlank { entry.optString("saglayici") },
                    sayfaUrl = videoId,
                    url = entry.optString("hazirUrl").takeIf { it.startsWith("http") },
                    referer = entry.optString("referer").takeIf { it.isNotBlank() },
                    tur = entry.optString("tur").takeIf { it.isNotBlank() },
                    dil = entry.optString("dil").ifBlank { "orijinal" },
                    gommeUrl = entry.optString("gomme").takeIf { it.startsWith("https://") },
                    basliklar = parseHeaderMap(entry),
                    kanit = entry.optString("kanit").ifBlank { "bolum-basligi" },
                )
            }
        }.getOrElse { emptyList() }
    }

    /**
     * Returns the live set itself, so later failures show up in it.
     */
    fun basarisizUrller(): Set<String> = basarisiz
}
