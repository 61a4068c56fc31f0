package unnamed

import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** Subtitle bytes for the player: fetched through the server proxy, or inlined as a data URI. */
object VttTools {
    /** The bytes as a data: URI, so the player reads them without another request. */
    fun toDataUri(bytes: ByteArray): Uri = Uri.parse("data:;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))

    /**
     * Downloads a subtitle through the server proxy (which shifts it by [shift] and converts SRT to VTT) and
     * returns its bytes, or null when the answer is no subtitle.
     */
    suspend fun upscaleVtt(url: String, referer: String?, shift: Int): ByteArray? = withContext(Dispatchers.IO) {
        val proxyUrl = SubtitlePlayer.buildProxyUrl(url, referer)
        val shifted = if (shift != 0) "$proxyUrl${if (proxyUrl.contains('?')) '&' else '?'}kaydir=$shift" else proxyUrl
        val request = Request.Builder().url(shifted).build()
        HttpHolder.client.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@use null
            val bytes = response.body?.bytes() ?: return@use null
            val text = String(bytes, Charsets.UTF_8)
            if (text.contains("-->")) bytes else null
        }
    }

    /** Whether the subtitle answers at all (through the proxy, with the stream's referer). */
    fun isReachable(url: String, res: ResolvedStream): Boolean {
        val request = Request.Builder().url(SubtitlePlayer.buildProxyUrl(url, res.referer)).head().build()
        return HttpHolder.client.value.newCall(request).execute().use { it.isSuccessful }
    }
}
