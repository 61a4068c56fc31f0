/*
 * Checks whether a URL serves stream content. invoke builds a copy through create, which stores
 * the coroutine scope, then runs invokeSuspend. invokeSuspend sends a ranged GET synchronously
 * through HttpClients.baseClient and passes the response to probe. Exceptions while building,
 * sending or probing give false instead of propagating.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

/**
 * Verifies a URL actually returns stream data (not an HTML error page).
 * Checks HTTP 200/206, Content-Type, and playlist signature (#EXTM3U)
 * within the first 1 KiB.
 */
class StreamProbe(
    @JvmField val url: String,
    @JvmField val userAgent: String?,
    @JvmField val referer: String?,
    completion: Any?
) {
    @JvmField
    var scope: Any? = null

    fun create(value: Any?, completion: Any?): StreamProbe {
        val c = userAgent
        val d = referer
        val m = StreamProbe(url, c, d, completion)
        m.scope = value
        return m
    }

    fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as CoroutineScope, p2).invokeSuspend(Unit)
    }

    fun invokeSuspend(boxedState: Any?): Any? {
        val state = boxedState
        val suspended = COROUTINE_SUSPENDED
        val result = state

        (result as? Result<*>)?.getOrThrow()

        val builder = try {
            val req = Request.Builder()
                .url(url)
                .header("Range", "bytes=0-1023")
            userAgent?.let { req.header("User-Agent", it) }
            req
        } catch (e: Exception) {
            return false
        }
        val response = try {
            if (referer != null) {
                builder.header("Referer", referer)
            }
            HttpClients.baseClient.newCall(builder.build()).execute()
        } catch (e: Exception) {
            return false
        }
        // The response is always closed; the original failure is passed along when probing throws.
        return try {
            var cause: Throwable? = null
            try {
                probe(response)
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // A close failure is thrown only when probing succeeded; otherwise it is attached
                // to the probing error as suppressed.
                runCatching { response.close() }.exceptionOrNull()?.let { if (cause == null) throw it else cause.addSuppressed(it) }
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun probe(response: Response): Boolean {
        if (response.code != 200 && response.code != 206) return false
        val contentType = response.header("Content-Type").orEmpty()
        // Reads up to 1024 bytes without consuming the body. A read failure leaves body null, so
        // the Content-Type alone decides.
        val body = runCatching {
            response.peekBody(1024L).string()
        }.getOrNull()
        val trimmed = body?.trim()
        // This runs before the Content-Type test, so a body starting with #EXTM3U passes even when
        // it is served as text/html.
        if ((trimmed ?: "").startsWith("#EXTM3U")) return true
        // Otherwise any HTML type is rejected and a media-like substring is required: video/mp4
        // passes, while a missing header becomes an empty string and fails.
        return !contentType.contains("text/html", ignoreCase = true) && (
                contentType.contains("mpegurl", ignoreCase = true) ||
                        contentType.contains("mpd", ignoreCase = true) ||
                        contentType.contains("mp4", ignoreCase = true) ||
                        contentType.contains("mpeg", ignoreCase = true) ||
                        contentType.contains("mpegts", ignoreCase = true) ||
                        contentType.contains("octet-stream", ignoreCase = true)
                )
    }
}
