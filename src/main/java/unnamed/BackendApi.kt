package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The app's own backend: its base URL and a JSON POST that returns the response body. */
object BackendApi {
    @JvmField var baseUrl: String = "https://syvatia.net"

    private val client: OkHttpClient by lazy { ApiClient.httpClient }

    suspend fun requestStreamUrl(url: String, json: String): String = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).post(json.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        client.newCall(request).execute().use { it.body?.string().orEmpty() }
    }
}
