package unnamed

import android.content.Context as AndroidContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject

// The pieces of the downloaded parser (p.bin) that its callers (parseMedia, ParserUpdater, ScriptBridge,
// UrlBlocklist) name and the code lacks.

/** What the parser script reads and sets for one page through ScriptBridge: its URL, subtitle, headers, state. */
class VideoState(@Volatile var url: String, @Volatile var lang: Int, @Volatile var sub: String) {
    @Volatile var sonGecerli: String = ""
    @Volatile var mediaType: String = ""
    @Volatile var isReady: Boolean = false
    val headers: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    @Volatile var selectedAlternate: String = ""
    @Volatile var alternates: String = ""
    @Volatile var hata: String? = null
    @Volatile var isPreview: Boolean = false
    @Volatile var mainUrlForReferer: String = ""
}

/** The parser's log: each line into [lines]. */
class DiagnosticSink(@Suppress("unused") private val kind: Int, private val lines: MutableList<String>) : (String) -> Unit {
    override fun invoke(line: String) {
        synchronized(lines) { lines.add(line) }
    }
}

/**
 * The parser thread's work: the decoded p.bin (compiled once, kept in UrlBlocklist.cachedScript) runs in the
 * Rhino sandbox (safe standard objects; interrupting the thread stops it) with the page's [session] reachable
 * as `bridge` (ScriptBridge); when it ends, it leaves the running count (UrlBlocklist.counter) and [done] is set.
 */
class ParserTask(
    private val session: VideoState,
    private val log: (String) -> Unit,
    private val source: String,
    @Suppress("unused") private val url: String,
    @Suppress("unused") private val forceParse: Boolean,
    @Suppress("unused") private val scope: CoroutineScope,
    private val done: Array<Unit?>,
) : Runnable {
    override fun run() {
        try {
            val cx = enterInterruptibleContext()
            try {
                val sandbox = cx.initSafeStandardObjects()
                ScriptableObject.putProperty(sandbox, "bridge", Context.javaToJS(ScriptBridge(session, log), sandbox))
                val script = UrlBlocklist.cachedScript ?: cx.compileString(source, "p.bin", 1, null)
                UrlBlocklist.cachedScript = script
                script.exec(cx, sandbox)
            } finally {
                Context.exit()
            }
        } catch (e: Throwable) {
            if (session.hata == null) session.hata = e.message ?: e.toString()
            log("HATA: $e")
        } finally {
            UrlBlocklist.counter.decrementAndGet()
            done[0] = Unit
        }
    }
}

/** UrlBlocklist.evaluateScript's block: the parser run for [url] (parseMedia). */
class ScriptLoadTask(
    private val context: AndroidContext,
    private val url: String,
    private val forceParse: Boolean,
    @Suppress("unused") completion: Any?,
) : suspend (CoroutineScope) -> MediaResult? {
    override suspend fun invoke(scope: CoroutineScope): MediaResult? = scope.parseMedia(context, url, forceParse)
}

/** ParserUpdater's download: the server's p.bin as bytes, null when it fails or answers other than 2xx. */
class ParserDownloadTask(@Suppress("unused") private val kind: Int, @Suppress("unused") completion: Any?) :
    suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? = runCatching {
        ApiClient.httpClient.newCall(Request.Builder().url("${ApiClient.baseUrl}/p.bin").build()).execute().use {
            if (it.isSuccessful) it.body?.bytes() else null
        }
    }.getOrNull()
}

/** Whether a subtitle address the parser sets is one the player can load: http(s), a .vtt/.srt/.ass file. */
object VideoUrlUtils {
    fun isValidSubtitleUrl(url: String): Boolean =
        url.startsWith("http") && Regex("""\.(vtt|srt|ass|ssa)(\?|#|$)""", RegexOption.IGNORE_CASE).containsMatchIn(url)
}

/** Bytes as lower-case hex ("%02x" each), as the code's digests are written. */
object HexUtils {
    @JvmStatic fun toHex(
        bytes: ByteArray,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Byte) -> CharSequence)?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): String = bytes.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform ?: { "%02x".format(it) })
}

/** Base64 text (the parser's base64Decode) as bytes. */
internal fun String.decodeBase64(): ByteArray = java.util.Base64.getMimeDecoder().decode(this)
