/*
 * Gets a parser script from the cache, a large enough file in app storage or the bundled asset,
 * and runs it on its own thread against a URL. A shared counter limits how many parsers run at
 * once: two, or four on devices that are not low-RAM and have a memory class above 256. The
 * coroutine polls a one-element array for completion for up to ten seconds. It then reads the
 * VideoState the thread fills in and returns a MediaResult, or null when nothing usable came back.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

suspend fun CoroutineScope.parseMedia(context: Context, url: String, forceParse: Boolean): MediaResult? {
    var script: String? = UrlBlocklist.cachedValue
    if (script == null) {
        // A large enough script in the app's files takes precedence over the bundled asset.
        runCatching {
            val internalFile = File(context.filesDir, "p.bin")
            if (internalFile.exists() && internalFile.length() > 20000) {
                script = UrlBlocklist.decodeEmbedded(internalFile.readBytes())
                UrlBlocklist.cachedValue = script
                internalFile.length()
            }
        }
        if (script == null) {
            script = try {
                val bytes = context.assets.open("p.bin").use { it.readBytes() }
                UrlBlocklist.decodeEmbedded(bytes).also { UrlBlocklist.cachedValue = it }
            } catch (e: Exception) {
                e.message
                null
            }
        }
    }
    // Null when neither the file nor the asset gave a script.
    val parserScript = script ?: return null
    val initial = VideoState(url, 1, "")
    val diagnostics = ArrayList<String>()
    val collector = DiagnosticSink(0, diagnostics)
    val activeParsers = UrlBlocklist.counter
    val running = activeParsers.get()
    val manager = context.getSystemService("activity") as? ActivityManager
    // Devices with plenty of memory may run more parsers at once.
    if (running >= (if (manager != null && !manager.isLowRamDevice && manager.memoryClass > 256) 4 else 2)) {
        activeParsers.get()
        return null
    }
    activeParsers.incrementAndGet()
    val jobRef = arrayOfNulls<Unit>(1)
    val threadJob = ParserTask(initial, collector, parserScript, url, forceParse, this, jobRef)
    // Requests an 8 MiB stack for the parser thread.
    val parserThread = Thread(null, threadJob, "syvatia-parser", 8L * 1024 * 1024)
    parserThread.start()
    try {
        // Wait for the parser thread to report completion, giving up after ten seconds.
        withTimeoutOrNull(10_000L) {
            // yield() keeps the loop cancellable, and the loop also ends if the thread dies
            // without setting jobRef.
            while (jobRef[0] == null && parserThread.isAlive) yield()
        }
    } finally {
        // After a timeout or cancellation the thread may still be running, so it is interrupted
        // and any failure to interrupt is ignored.
        if (parserThread.isAlive) {
            runCatching { parserThread.interrupt() }
        }
    }
    diagnostics.size
    val firstError = initial.hata
    if (firstError != null) firstError.take(220)
    initial.url == url
    initial.isReady
    val lastDiag = diagnostics.lastOrNull()
    if (lastDiag != null) lastDiag.take(70)
    // An unchanged URL with no ready flag means the parser produced nothing.
    if (initial.url == url && !initial.isReady) return null
    // A non-http url falls back to sonGecerli, and the result is null if that is not http either.
    val resolvedUrl = if (initial.url.startsWith("http")) initial.url else initial.sonGecerli
    if (!resolvedUrl.startsWith("http")) return null
    val responseHeader = initial.headers.toMap()
    // Blank subtitles become null.
    val subtitle = initial.sub.takeIf { !it.isBlank() }
    return MediaResult(resolvedUrl, responseHeader, subtitle, initial.mediaType, initial.hata)
}
