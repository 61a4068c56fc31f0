package unnamed

import okhttp3.Request
import java.util.zip.GZIPInputStream

/**
 * The text of the subtitle at [url], fetched with the stream's referer, user agent and headers, unzipped when it
 * is gzip data (as the subtitle service sends it) and decoded with VttUtils' charset detection; null on any failure
 * or error status.
 */
fun fetchSubtitleText(url: String, item: ResolvedStream?): String? = runCatching {
    val request = Request.Builder().url(url).apply {
        item?.headers?.forEach { (name, value) -> header(name, value) }
        item?.referer?.takeIf { it.isNotBlank() }?.let { header("Referer", it) }
        item?.userAgent?.takeIf { it.isNotBlank() }?.let { header("User-Agent", it) }
    }.build()
    ApiClient.httpClient.newCall(request).execute().use { response ->
        val bytes = if (response.isSuccessful) response.body?.bytes() else null
        val plain = if (bytes != null && bytes.size > 2 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()) {
            GZIPInputStream(bytes.inputStream()).use { it.readBytes() }
        } else bytes
        plain?.let { VttUtils.decodeTextDetectingCharset(it) }
    }
}.getOrNull()

/** A cue time "(h:)m:ss.mmm" or with a comma ("00:01:02,500") in milliseconds; one or two fraction digits are tenths and hundredths. */
fun parseTimestamp(time: String): Long {
    val parts = time.trim().replace(',', '.').split(':')
    val seconds = parts.last().split('.')
    val fraction = seconds.getOrElse(1) { "0" }.padEnd(3, '0').take(3).toLong()
    val whole = seconds[0].toLong() + parts.dropLast(1).reversed().foldIndexed(0L) { i, acc, p -> acc + p.toLong() * if (i == 0) 60 else 3600 }
    return whole * 1000 + fraction
}
