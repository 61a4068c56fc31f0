package unnamed

import okhttp3.Request

/** Dailymotion's API and player pages as DailymotionMovieFetcher reads them. */
object DailymotionClient {
    /** "Kırık Pusula (1964)" -> "kirikpusula1964": Turkish letters folded, only letters and digits kept. */
    @JvmStatic
    fun normalizeTitle(title: String): String = title.lowercase()
        .replace('\u0131', 'i').replace('\u011F', 'g').replace('\u00FC', 'u')
        .replace('\u015F', 's').replace('\u00F6', 'o').replace('\u00E7', 'c').replace('\u00E2', 'a')
        .replace(Regex("[^a-z0-9]"), "")

    /** The body of a 2xx answer, or null. */
    @JvmStatic
    fun httpGet(url: String): String? = runCatching {
        EmbedClientHolder.httpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    }.getOrNull()
}
