package unnamed

import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The shared client's settings: its Dns, its event listener and its interceptor.
 *
 * [standInUrl] is the setting through which the app reaches stand-ins on 127.0.0.1: when it is set,
 * every call to another host goes to that server instead, with the host name as the first path
 * segment (https://ok.ru/video/1 -> http://127.0.0.1:PORT/ok.ru/video/1). Unset (the default), calls
 * go out unchanged.
 */
object NetworkDefaults {
    @JvmField @Volatile var standInUrl: String? = null

    @JvmField val dns: Dns = Dns.SYSTEM

    @JvmField val eventListener: EventListener = CallMetricsListener()

    @JvmField val interceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val standIn = standInUrl?.toHttpUrlOrNull()
        val url = request.url
        if (standIn == null || (url.host == standIn.host && url.port == standIn.port)) {
            chain.proceed(request)
        } else {
            val target = standIn.newBuilder()
                .addPathSegment(url.host)
                .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
                .encodedQuery(url.encodedQuery)
                .build()
            chain.proceed(request.newBuilder().url(target).build())
        }
    }
}
