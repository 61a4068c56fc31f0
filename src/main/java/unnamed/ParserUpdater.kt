package unnamed

import android.content.Context
import android.util.Log

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Parser (çözücü) otomatik güncelleme.
 *
 * Sunucudaki p-surum.json okunur; imzası doğrulanırsa yeni p.bin filesDir'e yazılır.
 * İndirilen içerik sha256 değeriyle ayrıca doğrulanır.
 * Ağ/imza hatasında sessizce başarısız olur (çökmez).
 */
class ParserUpdater(private val appContext: android.content.Context) {

    suspend fun update(scope: CoroutineScope) {
        // Network, JSON and decrypt exceptions are swallowed, and every early return leaves p.bin
        // untouched.
        runCatching {
            val meta = ApiClient.fetchText("${ApiClient.baseUrl}/p-surum.json", false)
            if (meta.isBlank()) return
            val j = JSONObject(meta)
            val sha = j.optString("sha256")
            val surum = j.optString("surum")
            // A SHA-256 hex digest has 64 characters; any other length is rejected before the
            // signature check.
            if (sha.length != 64) return
            // İmza kontrolü: meta sunucudan gerçekten geldi mi?
            if (!ScriptSignatureVerifier.verifySignature(j.optString("imza"), sha.toByteArray(Charsets.UTF_8))) return

            val dosya = File(appContext.filesDir, "p.bin")
            // Zaten aynı sürüm indirilmişse tekrar indirme
            if (dosya.exists() && sha == runCatching {
                    UrlBlocklist.sha256Hex(
                        UrlBlocklist.decodeEmbedded(dosya.readBytes()).toByteArray(Charsets.UTF_8))
                }.getOrNull()) return

            val bayt = withContext(Dispatchers.IO, ParserDownloadTask(2, null))
            if (bayt == null || bayt.size < 20_000) return   // boş/hatalı indirme koruması

            val hash = runCatching {
                UrlBlocklist.sha256Hex(UrlBlocklist.decodeEmbedded(bayt).toByteArray(Charsets.UTF_8))
            }.getOrNull()
            if (hash != sha) return // bütünlük hatasında YAZMA

            // The bytes go to a separate file first, so p.bin is replaced only after the whole
            // write succeeds.
            val gecici = File(appContext.filesDir, "p.bin.yeni")
            gecici.writeBytes(bayt)
            if (gecici.renameTo(dosya)) {
                // Önbelleği sıfırla
                UrlBlocklist.cachedValue = null
                UrlBlocklist.cachedScript = null
                Log.i("SyvatiaTest", "parser TAZELENDİ: $surum (${bayt.size} B)")
            } else {
                gecici.delete()
            }
        }
    }
}
