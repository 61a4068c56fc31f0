package unnamed

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client the player's data sources share: the app's shared client, with the player's timeouts and the
 * HLS playlist fix (HlsManifestInterceptor).
 */
object HttpHolder {
    val client: Lazy<OkHttpClient> = lazy {
        ApiClient.httpClient.newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .addInterceptor(HlsManifestInterceptor())
            .build()
    }
}
