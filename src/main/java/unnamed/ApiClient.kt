package unnamed

import android.content.Context
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.LinkedHashSet

object ApiClient {

    /** Oturumda zaten gönderilmiş bildirim anahtarları (tekrar basmamak için). */
    val sentKeys: MutableSet<String> =
        Collections.synchronizedSet(LinkedHashSet<String>())

    /**
     * Sunucuya bir bildirim gönderir; aynı anahtar oturumda bir kez gönderilir.
     * Sunucu "ok" dönerse true döner.
     */
    suspend fun report(
        context: Context,
        kac: String,
        sef: Int,
        baslik: String,
        sezon: Int?,
        bolum: Int?,
        kaynaklar: List<String>,
        durum: String,
        nerede: String
    ): Boolean {
        // Title, sources and status are not in the key, so they never make a repeat report go out.
        // A null season or episode appears as "null".
        val key = "$kac|$sef|$sezon|$bolum"
        // A key already sent counts as success without a request.
        if (key in sentKeys) return true

        val payload = JSONObject()
            .put("tip", kac)
            .put("id", sef)
            .put("baslik", JR0.truncate(120, baslik))
            .put("s", sezon ?: JSONObject.NULL)
            .put("e", bolum ?: JSONObject.NULL)
            .put("kaynaklar", JSONArray(or.copy(kaynaklar).let { or.limit(it, 30) }))
            .put("durum", JR0.truncate(200, durum))
            .put("nerede", nerede)
            .put("surum", "0.9.3")
            .put("cihaz", JR0.truncate(40, Build.MODEL))
            .put("tv", DelayHelper.isTv(context))

        val url = "${BackendApi.baseUrl}/api/bildir"
        val resp = BackendApi.requestStreamUrl(url, payload.toString())
        // A response that fails to parse counts as not ok.
        val ok = runCatching { JSONObject(resp).optBoolean("ok") }.getOrDefault(false)
        // Only accepted reports are remembered, so a failed one is sent again next time.
        if (ok) sentKeys.add(key)
        return ok
    }
}
