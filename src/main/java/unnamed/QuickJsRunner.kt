package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined

/** Runs a call into the loaded remote script (RemoteSourceResolver) in the Rhino sandbox, within its time budget. */
object QuickJsRunner {
    suspend fun runTimed(code: String, timeoutMs: Long): String? = coroutineScope { TimeoutWorker(code).run(this) }
}

/** Waits until the resolver thread has set its done flag. */
class TimeoutGuard(private val done: BooleanArray, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (!done[0]) delay(10L)
    }
}

/**
 * The resolver thread's work: loads [script] into a sandbox (safe standard objects only, no Java access;
 * one host function, getir(url[, headersJson]), for HTTP GETs through the shared client, and the code's host object
 * HttpClientHelper as `http`) and evaluates
 * [target]; a string result, or an object as JSON, goes to [out][0]. Interrupting the thread stops the
 * script (InterruptibleContextFactory).
 */
class ResolverTask(
    private val script: String,
    private val target: String,
    private val out: Array<String?>,
    @Suppress("unused") private val scope: CoroutineScope,
    private val done: BooleanArray,
) : Runnable {
    override fun run() {
        try {
            val cx = enterInterruptibleContext()
            try {
                val sandbox = cx.initSafeStandardObjects()
                ScriptableObject.putProperty(sandbox, "getir", Getir())
                // The code's HTTP host object for scripts (get/getTam/istek/gonder/post to public addresses only).
                ScriptableObject.putProperty(sandbox, "http", Context.javaToJS(HttpClientHelper(), sandbox))
                cx.evaluateString(sandbox, script, "uzak.js", 1, null)
                val value = cx.evaluateString(sandbox, target, "cagri", 1, null)
                out[0] = when (value) {
                    null, is Undefined -> null
                    is CharSequence -> value.toString()
                    is Scriptable -> NativeJSON.stringify(cx, sandbox, value, null, null)?.toString()
                    else -> Context.toString(value)
                }
            } finally {
                Context.exit()
            }
        } catch (e: Throwable) {
            out[0] = null
        } finally {
            done[0] = true
        }
    }

    private class Getir : BaseFunction() {
        override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<Any?>): Any {
            val url = args.getOrNull(0)?.let { Context.toString(it) } ?: return ""
            val headers = args.getOrNull(1)?.let { Context.toString(it) }
                ?.let { runCatching { org.json.JSONObject(it) }.getOrNull() }
            val request = okhttp3.Request.Builder().url(url)
            headers?.keys()?.forEach { name ->
                if (RemoteSourceResolver.HEADER_DENY.none { it.equals(name, ignoreCase = true) }) request.header(name, headers.optString(name))
            }
            return runCatching {
                client.newCall(request.build()).execute().use { it.body?.string().orEmpty() }
            }.getOrDefault("")
        }

        /** The shared client, refusing a connection to an address that is not public (the http host object's rule). */
        private val client by lazy {
            ApiClient.httpClient.newBuilder().addNetworkInterceptor(okhttp3.Interceptor { chain ->
                val address = chain.connection()?.route()?.socketAddress?.address
                val public = address != null && !address.isMulticastAddress && HttpClientHelper.isPublicAddress(address)
                if (!public && !isStandIn(chain.request().url)) {
                    throw java.io.IOException("Address not allowed")
                }
                chain.proceed(chain.request())
            }).build()
        }

        /** With the stand-in setting on (NetworkDefaults.standInUrl), calls go to that local server, whose address passes. */
        private fun isStandIn(url: okhttp3.HttpUrl): Boolean =
            NetworkDefaults.standInUrl?.toHttpUrlOrNull()?.let { it.host == url.host && it.port == url.port } == true
    }
}

/**
 * Resolves an embed page that the remote script names: the page's media links as MediaSourceExtractor finds
 * them (HLS first, ads left out) and its best subtitle track (Turkish first).
 */
class RemoteGommeder(private val embedUrl: String) {
    suspend fun coz(referer: String, dil: String): ResolvedStream? {
        val html = runCatching {
            ApiClient.httpClient.newCall(
                okhttp3.Request.Builder().url(embedUrl).header("Referer", referer).build()
            ).execute().use { it.body?.string().orEmpty() }
        }.getOrDefault("")
        val stream = MediaSourceExtractor.findMediaUrls(html, embedUrl).firstOrNull() ?: return null
        return ResolvedStream(
            stream, embedUrl, MediaSourceExtractor.selectBestSubtitleUrl(html), false, "uzakjs-gomme", dil,
            if (stream.contains(".m3u8")) "hls" else if (stream.contains(".mpd")) "dash" else "mp4",
        )
    }
}

/** A YouTube video's stream for the remote script's "youtube" sources. */
object YouTubePlayerFetcher {
    fun fetch(videoId: String): String? = resolveYoutubeUrl(videoId)
}

/**
 * Enters a Rhino context on [InterruptibleContextFactory] in interpreted ES6 mode: interpreted, so that the
 * factory observes the instruction count and an interrupt of the thread stops the script.
 */
internal fun enterInterruptibleContext(): Context = InterruptibleContextFactory.INSTANCE.enterContext().apply {
    optimizationLevel = -1
    instructionObserverThreshold = 10_000
    languageVersion = Context.VERSION_ES6
}
