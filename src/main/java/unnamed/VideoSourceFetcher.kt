package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Fetches a playable video URL and its type from an embed URL via the embed's XHR endpoint.
 * Returns null if no usable URL is found.
 */
internal class VideoSourceFetcher(
    private val baseUrl: String,
    private val referer: String,
) {
    suspend fun fetch(): Pair<String, String>? {
        // The video's hash is the embed URL's last path segment; with no '/' in baseUrl, the whole baseUrl.
        val hash = baseUrl.substringAfterLast('/')
        val body = try {
            val resp = ApiClient.httpClient.newCall(
                Request.Builder()
                    .url("$baseUrl?do=getVideo")
                    .post("hash=$hash&r=${URLEncoder.encode(referer, "UTF-8")}&s="
                        .toRequestBody("application/x-www-form-urlencoded".toMediaType()))
                    .header("Referer", baseUrl)
                    .header("X-Requested-With", "XMLHttpRequest")
                    .build()
            ).execute()
            // Closes the response either way; a missing body yields an empty string.
            resp.use { it.body?.string() ?: "" }
        } catch (e: Throwable) { "" }

        // Order: first http file in videoSources that isn't a takedown, then securedLink, then
        // videoSource.
        var videoUrl: String? = try {
            val json = JSONObject(body)
            json.optJSONArray("videoSources")?.let { arr ->
                (0 until arr.length())
                    .mapNotNull { arr.optJSONObject(it)?.optString("file") }
                    .filter { it.startsWith("http") && !SizeRatioUtils.takedownPattern.containsMatchIn(it) }
                    .firstOrNull()
            } ?: json.optString("securedLink").takeIf { it.startsWith("http") }
                ?: json.optString("videoSource").takeIf { it.startsWith("http") }
        } catch (e: Throwable) { null }

        // A googlevideo.com link is resolved again from the YouTube id found in the response.
        if (videoUrl?.contains("googlevideo.com") == true) {
            // Accepts escaped slashes ("ytimg.com\/vi\/") as they appear inside raw JSON text.
            val ytId = Regex("""ytimg\.com\\?/vi\\?/([A-Za-z0-9_-]{11})""")
                .find(body)?.groupValues?.get(1)
            videoUrl = ytId?.let { withContext(Dispatchers.IO) { resolveYoutubeUrl(it) } }
            // A googlevideo link with no resolvable id fails the whole fetch instead of falling
            // back.
            if (videoUrl == null) return null
        }

        val url = videoUrl ?: return null
        // HLS if the URL or body signals it, e.g. "\"hls\":true"; anything else is mp4.
        val type = if (
            url.contains(".m3u8") ||
            body.contains("mpegurl") ||
            body.contains("\"hls\":true")
        ) "hls" else "mp4"
        return url to type
    }
}
