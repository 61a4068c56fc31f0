/*
 * Loads a JavaScript script into RemoteSourceResolver, first from a cached file when no currentUrl
 * is set, then from the backend. A remote copy replaces it only if it passes content, signature
 * and version checks, and it is then written back to the cache. If nothing is accepted and
 * currentUrl is still null, the block throws.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ScriptCacheLoader(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scriptFile = File(context.filesDir, "vz-cozucu.js")
        
        // Load from disk cache if needed
        if (RemoteSourceResolver.currentUrl == null && scriptFile.exists()) {
            // Read or verification errors are swallowed, so a corrupt cache falls through to the
            // remote fetch.
            runCatching {
                val content = scriptFile.readText().takeIf { ScriptSignatureVerifier.verifyScript(it) }
                if (content != null) {
                    RemoteSourceResolver.uygula(content)
                }
            }
        }

        // A failed refresh is ignored and the fetch below still runs.
        runCatching { BackendClient.refresh() }

        // Fetch remote
        val remote = runCatching {
            BackendClient.fetchText(BackendClient.baseUrl + "/vz/cozucu.js", false)
        }.getOrNull()
        // A "-" version means no script has been loaded yet, so any remote copy is accepted.
        // Versions are compared part by part, numerically where possible, and an equal version also counts as newer.
        val isNewer = remote != null &&
            (RemoteSourceResolver.versiyon == "-" || compareVersions(RemoteSourceResolver.surumOf(remote), RemoteSourceResolver.versiyon) >= 0)
        
        if (remote != null && remote.isNotBlank() && remote.contains("function coz") && ScriptSignatureVerifier.verifyScript(remote) && isNewer) {
            RemoteSourceResolver.uygula(remote)
            // A failed cache write is ignored because the script is already applied.
            runCatching {
                scriptFile.outputStream().use { it.write(remote.toByteArray()) }
            }
        } else if (RemoteSourceResolver.currentUrl == null) {
            throw IllegalStateException("uzak çözücü alınamadı")
        }
    }

    /**
     * Missing parts count as "0" and non-numeric parts compare as strings, so "1.10" vs "1.9" is
     * positive (10 > 9) and "1" equals "1.0".
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split('.')
        val pb = b.split('.')
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i) ?: "0"
            val y = pb.getOrNull(i) ?: "0"
            val nx = x.toLongOrNull()
            val ny = y.toLongOrNull()
            val c = if (nx != null && ny != null) nx.compareTo(ny) else x.compareTo(y)
            if (c != 0) return c
        }
        return 0
    }
}
