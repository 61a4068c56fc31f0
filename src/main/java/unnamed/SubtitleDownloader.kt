package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Downloads and normalizes a single subtitle.
 *
 * Sends a desktop User-Agent on the request and the referer when one is given, then applies charset
 * detection, [VttUtils.normalizeSubtitleText], an optional timestamp shift, [VttUtils.cleanVttCues],
 * the bundled dictionary and [VttUtils.mergeVttCues]. Returns the cleaned SRT/VTT bytes, or null on
 * failure/timeout.
 */
class SubtitleDownloader(
    private val url: String,
    private val referer: String?,
    private val shiftMode: Int,
) {
    /** Runs the download on [CoroutineScope] with a 7 s timeout; null on any failure. */
    suspend fun CoroutineScope.download(): ByteArray? = try {
        val req = Request.Builder()
            .url(url)
            .header("User-Agent", DESKTOP_UA)
            .apply { if (!referer.isNullOrBlank()) header("Referer", referer) }
            .build()
        // A timeout ends the call, so the whole download returns null rather than
        // throwing.
        val resp = withTimeoutOrNull(7_000L) {
            ApiClient.httpClient.newCall(req).apply { timeout().timeout(7_000L, TimeUnit.MILLISECONDS) }.execute()
        }
        resp?.use { r ->
            if (!r.isSuccessful) return@use null
            // A response without a body is treated as a failure, like a non-2xx status.
            val raw = r.body?.bytes() ?: return@use null
            val text = VttUtils.decodeTextDetectingCharset(raw)
            // Only touch real text; if it isn't recognizable SRT/VTT, give up.
            if (text.isEmpty()) return@use null
            // A file counts as a subtitle only if it starts with a WEBVTT header or holds at least
            // one "00:00:00,000 -->" style cue line.
            val looksSub = Pattern.compile("^\\s*WEBVTT").matcher(text).find() ||
                Regex("\\d{2}:\\d{2}:\\d{2}[,.]\\d{3}\\s*-->").containsMatchIn(text)
            if (!looksSub) return@use null
            val norm = VttUtils.normalizeSubtitleText(text)
            // Shift mode 0 leaves timings untouched; any other mode rewrites each "start --> end"
            // pair, with hours optional and one to three millisecond digits.
            val shifted = if (shiftMode == 0) norm else Regex(
                "(\\d{1,2}:)?\\d{1,2}:\\d{2}[.,]\\d{1,3}\\s*-->\\s*(\\d{1,2}:)?\\d{1,2}:\\d{2}[.,]\\d{1,3}"
            ).replace(norm, TimestampShifter(shiftMode, 0))
            val cleaned = VttUtils.cleanVttCues(shifted)
            // Prefer the cached dictionary, else load it from the assets and cache it.
            val dict = SubtitleDictionary.cached
                ?: ApiClient.appContext?.let { ctx -> runCatching { ctx.assets.open("altyazi_sozluk.txt.gz").use { ins -> SubtitleDictionary.load(ins) } }.getOrNull() }
                    ?.also { SubtitleDictionary.cached = it }
            // When the dictionary is neither cached nor loadable, null is passed here and merging
            // must cope with it.
            val enriched = SubtitleDictionary.merge(cleaned, dict)
            VttUtils.mergeVttCues(enriched).toByteArray()
        }
    } catch (_: Exception) {
        null
    }

    companion object {
        /** Downloads and normalizes [url] (see the class); null on failure. */
        suspend fun download(url: String, referer: String?, shiftMode: Int): ByteArray? =
            coroutineScope { with(SubtitleDownloader(url, referer, shiftMode)) { download() } }

        private const val DESKTOP_UA =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 15.7; rv:135.0) Gecko/20100101 Firefox/135.0"
    }
}
