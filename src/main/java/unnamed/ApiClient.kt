package unnamed

import android.content.Context
import android.os.Build
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections
import java.util.LinkedHashSet

object ApiClient {

    /** Application context, set first thing in MainActivity.onCreate. */
    @JvmField var earlyContext: Context? = null

    /** Set once MainActivity has launched its start-up work. */
    @JvmField var context: Context? = null
    @JvmField var appContext: Context? = null

    /** The app's shared OkHttp client; every other client is built from it. */
    @JvmField val httpClient: OkHttpClient = SharedClient.create()

    /** Whether the app reopens the last screen; a deep link turns it off. */
    @JvmField var openLastScreen: Boolean = true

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
            .put("baslik", baslik.take(120))
            .put("s", sezon ?: JSONObject.NULL)
            .put("e", bolum ?: JSONObject.NULL)
            .put("kaynaklar", JSONArray(kaynaklar.take(30)))
            .put("durum", durum.take(200))
            .put("nerede", nerede)
            .put("surum", "0.9.3")
            .put("cihaz", Build.MODEL.take(40))
            .put("tv", DeviceTypeDetector.detect(context).first)

        val url = "${BackendApi.baseUrl}/api/bildir"
        val resp = BackendApi.requestStreamUrl(url, payload.toString())
        // A response that fails to parse counts as not ok.
        val ok = runCatching { JSONObject(resp).optBoolean("ok") }.getOrDefault(false)
        // Only accepted reports are remembered, so a failed one is sent again next time.
        if (ok) sentKeys.add(key)
        return ok
    }
}
