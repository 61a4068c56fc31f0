package unnamed

import okhttp3.OkHttpClient

/** The shared client under the names the callers use. */
object HttpClients {
    @JvmField val baseClient: OkHttpClient = ApiClient.httpClient
    @JvmField val CLIENT: OkHttpClient = ApiClient.httpClient
    @JvmField val shared: OkHttpClient = ApiClient.httpClient
    @JvmField val client: OkHttpClient = ApiClient.httpClient
}

/** The shared client under the names the callers use. */
object NetworkClients {
    @JvmField val httpClient: OkHttpClient = ApiClient.httpClient
    @JvmField val baseClient: OkHttpClient = ApiClient.httpClient
}
