/*
 * Exposes a shared VideoState to script code through getters and setters, so a script can read and
 * write the url, subtitle, headers, media type and ready flag. Arguments arrive as Any? and
 * several setters store toString(), so a null argument there is kept as the text null. GET-style
 * fetches go through UrlBlocklist.fetchUrlBody, and POST uses a client built from
 * ApiClient.httpClient with a 15 second call timeout.
 */
package unnamed

import java.security.NoSuchAlgorithmException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ScriptBridge(private val d: VideoState, private val log: (String) -> Unit) {

    /**
     * Text that does not parse as a JSON object yields an empty map, so a bad header argument
     * means no headers are sent.
     */
    private fun jsonToMap(json: Any?): Map<String, String> = try {
        val o = JSONObject(json.toString())
        o.keys().asSequence().associateWith { o.optString(it) }
    } catch (e: Throwable) { emptyMap() }

    fun getUrl(): String = d.url
    fun setUrl(url: Any?) {
        val gercek = url?.toString() ?: ""
        // Empty text and the literal strings undefined and null are ignored, and d.url keeps its
        // previous value.
        if (gercek.isBlank() || gercek == "undefined" || gercek == "null") {
            log("SET_URL yok sayıldı: $gercek"); return
        }
        d.url = gercek
        if (gercek.startsWith("http")) d.sonGecerli = gercek
        log("SET_URL: $gercek")
    }
    fun getSub(): String = d.sub
    fun setSub(sub: Any?) {
        val gelen = sub?.toString()
        // If the stored subtitle is valid and the incoming one is not, the stored one stays.
        // Otherwise a non-blank incoming subtitle replaces it, and a blank incoming one leaves it
        // unchanged.
        var tutulan: String? = d.sub.ifBlank { null }
        val yeni = gelen?.trim()?.takeUnless { it.isBlank() || it == "null" || it == "undefined" }
        if (yeni != null) {
            val eski = tutulan?.trim()?.ifBlank { null }
            tutulan = if (eski != null) {
                // The previous subtitle stays only when it is valid and the new one is not
                val eskiGecerli = VideoUrlUtils.isValidSubtitleUrl(eski)
                val yeniGecerli = VideoUrlUtils.isValidSubtitleUrl(yeni)
                if (eskiGecerli && !yeniGecerli) eski else yeni
            } else {
                yeni
            }
        }
        d.sub = tutulan ?: ""
        log("SET_SUB: ${gelen?.take(100)} → tutulan=${tutulan?.take(100)}")
    }
    fun getLang(): Int = d.lang
    fun setLang(lang: Int) { d.lang = lang }
    fun wurl(): String = d.url
    fun getMediaType(): String = d.mediaType
    fun setMediaType(type: Any?) { d.mediaType = type.toString() }
    fun getUrlContentType(): String = "application/x-mpegURL"
    fun isReady(): Boolean = d.isReady
    fun setReady(ready: Boolean) { d.isReady = ready; if (ready) log("SET_READY") }
    fun getHeadersJSON(): String = JSONObject(d.headers as Map<*, *>).toString()
    fun consolelog(msg: Any?) { log(msg.toString()) }
    fun getSelectedAlternate(): String = d.selectedAlternate
    fun onAlternateSelected(url: Any?) { d.selectedAlternate = url.toString() }
    fun showAlternatesJS(json: Any?) { d.alternates = json.toString() }
    fun showOnError(json: Any?) { d.hata = json.toString(); log("SHOW_ON_ERROR: $json") }
    fun playVideoJS() {
        // The type is chosen from substrings in the url. A url containing .mpd counts as dash even
        // if it also contains .m3u8, and .txt counts as hls.
        d.mediaType = when {
            d.url.contains(".mpd") -> "dash"
            d.url.contains(".m3u8") || d.url.contains(".txt") -> "hls"
            else -> "file"
        }
        d.isReady = true
        log("PLAY_VIDEO_JS: ${d.url}")
    }
    fun setPreview(preview: Boolean) { d.isPreview = preview }
    fun isPreview(): Boolean = d.isPreview
    fun isWebView(): Boolean = false
    fun getMainUrlForReferer(): String = d.mainUrlForReferer
    fun setMainUrlForReferer(url: Any?) { d.mainUrlForReferer = url.toString() }
    fun getHeader(name: Any?): String = d.headers[name.toString()] ?: ""
    fun setHeader(name: Any?, value: Any?) { d.headers[name.toString()] = value.toString() }
    fun deleteHeader(name: Any?) { d.headers.remove(name.toString()) }
    fun clearHeaders() { d.headers.clear() }
    fun getHeaderSize(): Int = d.headers.size
    fun setHeaders(headersJSON: Any?) {
        try {
            val o = JSONObject(headersJSON.toString())
            // Clearing happens only after parsing succeeds, so invalid JSON leaves the existing
            // headers untouched.
            d.headers.clear(); o.keys().forEach { d.headers[it] = o.optString(it) }
        } catch (e: Throwable) {}
    }
    fun getD(): VideoState = d
    fun getLog(): (String) -> Unit = log

    @Throws(NoSuchAlgorithmException::class)
    fun fetch(): String = UrlBlocklist.fetchUrlBody(d.url, d.headers)
    @Throws(NoSuchAlgorithmException::class)
    fun fetchResponseHeader(url: Any?, headersJSON: Any?): String = UrlBlocklist.fetchUrlBody(url.toString(), jsonToMap(headersJSON))

    // A JSON first argument may carry its own url and body; a second argument starting with http overrides the url
    @Throws(NoSuchAlgorithmException::class)
    fun fetchPost(postUrlOrJSON: Any?, headersJSON: Any?): String {
        var hedefUrl = d.url
        val gelen = postUrlOrJSON?.toString() ?: ""
        var gonderilecekBody = gelen
        if (gelen.trim().startsWith("{")) {
            // A JSON object with url replaces the target, and its body field becomes the posted
            // text, empty if absent. Malformed JSON falls back to posting the raw argument.
            try { val o = JSONObject(gelen); if (o.has("url")) hedefUrl = o.optString("url"); gonderilecekBody = o.optString("body", "") } catch (e: Throwable) {}
        }
        // The second argument is used only when it starts with http, and then it replaces the
        // target url.
        headersJSON?.toString()?.takeIf { it.startsWith("http") }?.let { hedefUrl = it }
        val headers = d.headers
        // A blocked url returns Error without sending a request.
        if (UrlBlocklist.isBlockedUrl(hedefUrl)) { hedefUrl.take(120); return "Error" }
        return try {
            val request = Request.Builder().url(hedefUrl).post(gonderilecekBody.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
            // A header the builder rejects is skipped without aborting the request. The default
            // User-Agent is added only when no header name matches User-Agent ignoring case.
            headers.forEach { (k, v) -> try { request.header(k, v) } catch (e: Throwable) {} }
            if (!headers.keys.any { it.equals("User-Agent", true) }) request.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36")
            val cl = ApiClient.httpClient.newBuilder().callTimeout(15, java.util.concurrent.TimeUnit.SECONDS).build()
            // Any exception, such as an invalid url or a timeout, reaches the script as the string
            // Error.
            cl.newCall(request.build()).execute().use { it.body?.string().orEmpty() }
        } catch (e: Exception) { "Error" }
    }

    /**
     * Any decoding failure returns an empty string.
     */
    fun base64Decode(data: Any?): String = runCatching { String(data.toString().decodeBase64(), Charsets.UTF_8) }.getOrDefault("")
    fun interrupted(): Boolean = Thread.currentThread().isInterrupted

    // An empty result means the response contains the given marker
    @Throws(NoSuchAlgorithmException::class)
    fun fetchCFF(url: Any?, headerJsonOrCode: Any?, altUrl: Any?): String {
        val initialHeaders = jsonToMap(headerJsonOrCode)
        val response = UrlBlocklist.fetchUrlBody(url.toString(), initialHeaders)
        // With altUrl set to challenge, a body containing challenge returns empty and any other
        // body is returned whole. The match is case-sensitive.
        if (response.contains(altUrl.toString(), ignoreCase = false)) return ""
        return response
    }

    fun oldParserIntegration() { d.isReady = true }
    fun logHeader() = log("HEADERS: ${getHeadersJSON()}")
}
