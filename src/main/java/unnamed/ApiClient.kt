package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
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
    @JvmField val httpClient: OkHttpClient = SharedClient.create().newBuilder().authenticator(ApiAuthenticator()).build()

    /** The backend's host (from the stored server URL); "" when it does not parse. */
    @JvmStatic fun apiHost(): String = runCatching { java.net.URI(baseUrl).host }.getOrNull().orEmpty()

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

    /** The backend's base URL (held by BackendApi, the one setting). */
    var baseUrl: String
        get() = BackendApi.baseUrl
        set(value) { BackendApi.baseUrl = value }

    /** JSON POST to the backend; the response body, or "" when the server is unreachable. */
    suspend fun post(url: String, body: String, token: String? = DeviceAuthManager.token): String = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url).post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        if (token != null) builder.header("Authorization", "Bearer $token")
        signed(builder, "POST", url, body)
        runCatching { httpClient.newCall(builder.build()).execute().use { it.body?.string().orEmpty() } }.getOrDefault("")
    }

    /** GET of a backend path such as "/api/vip/durum"; throws when the server is unreachable. */
    suspend fun get(path: String): String = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(baseUrl + path)
        DeviceAuthManager.token?.let { builder.header("Authorization", "Bearer $it") }
        signed(builder, "GET", baseUrl + path, "")
        httpClient.newCall(builder.build()).execute().use { it.body?.string().orEmpty() }
    }

    suspend fun fetchJson(path: String): Any = get(path)

    /** Completed once the start-up setup (ContextSetupJob) has loaded the stored server URL. */
    val warmedUp = CompletableDeferred<Unit>()

    /** Waits, up to 3 s, for the start-up setup, so a request goes to the stored server. */
    suspend fun delayBeforeRetry() {
        withTimeoutOrNull(3000L) { warmedUp.await() }
    }


    /** Adds the device proof session's headers (KanitSession) for the request's path. */
    private fun signed(builder: Request.Builder, method: String, url: String, body: String) {
        val path = url.toHttpUrlOrNull()?.encodedPath ?: return
        for ((name, value) in KanitSession.signHeaders(method, path, body)) builder.header(name, value)
    }

    /** GETs [url]: the body, or "" on a failure or an error status. [signed] adds the device proof session's headers. */
    suspend fun fetchText(url: String, signed: Boolean): String = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        if (signed) signed(builder, "GET", url, "")
        runCatching {
            httpClient.newCall(builder.build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string().orEmpty() else ""
            }
        }.getOrDefault("")
    }

    /** Nothing is held to refresh: [baseUrl] reads the stored server URL on every call. */
    fun refresh() {
    }
}

/** The backend client under the name the script loader uses. */
typealias BackendClient = ApiClient
