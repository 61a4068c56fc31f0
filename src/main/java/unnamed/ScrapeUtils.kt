package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** Helpers the source pieces share. */
object ScrapeUtils {
    /** Lower case, Turkish letters folded, anything but letters and digits turned to spaces. */
    fun normalizeTitle(text: String): String = text.replace('\u0130', 'I').lowercase()
        .replace('\u0131', 'i').replace('\u011f', 'g').replace('\u00fc', 'u')
        .replace('\u015f', 's').replace('\u00f6', 'o').replace('\u00e7', 'c')
        .replace(Regex("[^a-z0-9]+"), " ").trim()

    /** The stream behind a vidpapi /video/<hash> embed, or null. */
    suspend fun resolveVidpapiStream(embedUrl: String, referer: String): String? =
        VideoSourceFetcher(embedUrl, referer).fetch()?.first
}

/** The diziyou player pages: their HLS file. */
object DiziyouExtractor {
    val playerPagePattern = Regex("/player/\\d+\\.html")

    /** The stream URL in the player page's "file" entry, or null. */
    suspend fun resolvePlayerUrl(playerUrl: String): String? {
        val html = SyvatiaApi.fetchPage(playerUrl)
        return Regex("""["']?file["']?\s*:\s*["']([^"']+\.m3u8[^"']*)["']""").find(html)?.groupValues?.get(1)
            ?.replace("\\/", "/")
    }
}

/** A YouTube video's stream (HLS manifest, else the first muxed format) from the player endpoint, or null. */
fun resolveYoutubeUrl(videoId: String): String? = runCatching {
    val payload = org.json.JSONObject()
        .put("videoId", videoId)
        .put("context", org.json.JSONObject().put("client",
            org.json.JSONObject().put("clientName", "ANDROID").put("clientVersion", "19.09.37")))
    val request = okhttp3.Request.Builder()
        .url("https://www.youtube.com/youtubei/v1/player")
        .post(okhttp3.RequestBody.create("application/json".toMediaTypeOrNull(), payload.toString()))
        .build()
    val body = ApiClient.httpClient.newCall(request).execute().use { it.body?.string().orEmpty() }
    val streaming = org.json.JSONObject(body).optJSONObject("streamingData") ?: return@runCatching null
    streaming.optString("hlsManifestUrl").takeIf { it.startsWith("http") }
        ?: streaming.optJSONArray("formats")?.optJSONObject(0)?.optString("url")?.takeIf { it.startsWith("http") }
}.getOrNull()
