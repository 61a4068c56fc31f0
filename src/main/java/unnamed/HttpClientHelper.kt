/*
 * Sends outbound HTTP GET and POST calls for callers that pass loosely typed URLs, bodies and JSON
 * header objects, and returns either the raw body or a small JSON string. Each of the five request
 * methods first screens the URL with isPublicHttpUrl, then builds a request with a fixed mobile
 * User-Agent plus the parsed headers, and sends it through executeWithRedirects on the lazily
 * built shared client. Any exception is caught by runCatching and becomes an empty string or a
 * JSON default with code 0. The companion's address checks are shared by the URL screen and the
 * client's resolver.
 */
package unnamed

import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URI
import java.net.UnknownHostException
import java.util.Locale
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class HttpClientHelper() {
    // The shared client, following no redirects itself: executeWithRedirects checks each target first.
    // Its resolver refuses any host whose addresses are not all public, so connections reach only checked addresses.
    private val client = lazy {
        // newBuilder keeps the base client's other settings and overrides only redirects and DNS;
        // the base resolver still performs the lookup.
        val base = EmbedClientHolder.httpClient()
        base.newBuilder().followRedirects(false).followSslRedirects(false).dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                val addresses = base.dns.lookup(hostname)
                // An empty answer is refused as well as a mixed one, so a host with one public and
                // one private address fails entirely.
                if(addresses.isEmpty() || !addresses.all { Companion.isPublicAddress(it) }){
                    throw UnknownHostException(hostname)
                }
                return addresses
            }
        }).build()
    }

    // Follows at most five redirects by hand so that every target is checked before it is requested.
    fun executeWithRedirects(request: Request, list: MutableList<String>?): Response{
        var request = request
        var i = 0
        // At most five requests go out, the first plus four redirect targets; if the fifth
        // response is also a redirect, the loop ends in the IOException below.
        while (i < 5) {
            val response = (client.value as OkHttpClient).newCall(request).execute()
            // Cookies from every hop, including the redirect responses, are collected, so getTam
            // also sees cookies set during the chain.
            list?.addAll(response.headers("Set-Cookie"))
            // A redirect response without a Location header is returned to the caller as it is.
            val header = (if(response.isRedirect) response.header("Location") else null)
            if(header == null){
                return response
            }
            // Resolved against the current URL, so a relative Location such as /next keeps the
            // current scheme and host.
            val url = request.url.resolve(header)
            // The connection is freed before the next hop or the throw; only the status code is
            // read afterwards.
            response.close()
            // Each hop is screened again, DNS included, so a public page cannot redirect into a
            // private address.
            if(url == null || !Companion.isPublicHttpUrl(url.toString())){
                throw IOException("yönlendirme reddedildi")
            }
            // A 303 always becomes a body-less GET, and a POST answered with 301 or 302 does too;
            // every other case, including 307 and 308, repeats the same method and body to the new
            // URL.
            val builder = if(response.code == 303){
                request.newBuilder().url(url).get()
            } else {
                if(request.method != "POST"){
                    request.newBuilder().url(url)
                } else {
                    val code2 = response.code
                    if(301 <= code2 && code2 < 303){
                        request.newBuilder().url(url).get()
                    } else {
                        request.newBuilder().url(url)
                    }
                }
            }
            request = builder.build()
            i++
        }
        throw IOException("çok fazla yönlendirme")
    }

    /**
     * An empty result cannot tell an empty page from a rejected URL or a failed request.
     */
    fun get(url: Any?, headersJson: Any?): String{
        if(!Companion.isPublicHttpUrl(url)){
            return ""
        }
        val result = runCatching {
            // header() replaces any earlier value, so a User-Agent key in headersJson overrides
            // this default.
            val builder = Request.Builder().url(url.toString()).header("User-Agent", "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0 Mobile Safari/537.36")
            for((key, value) in Companion.parseHeaders(headersJson)){
                builder.header(key, value)
            }
            val execute = executeWithRedirects(builder.build(), null)
            execute.use { it.body?.string() ?: "" }
        }
        val resultError = result.getOrDefault("")
        return resultError
    }

    /**
     * Returns the status code, body, merged cookies and the URL of the final response after
     * redirects.
     */
    fun getTam(url: Any?, headersJson: Any?): String{
        if(!Companion.isPublicHttpUrl(url)){
            return "{\"kod\":0,\"govde\":\"\",\"cerez\":\"\",\"son\":\"\"}"
        }
        val result = runCatching {
            val builder = Request.Builder().url(url.toString()).header("User-Agent", "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0 Mobile Safari/537.36")
            for((key, value) in Companion.parseHeaders(headersJson)){
                builder.header(key, value)
            }
            val cookies = ArrayList<String>()
            val execute = executeWithRedirects(builder.build(), cookies)
            execute.use { 
                val cookieMap = LinkedHashMap<String, String>()
                for(cookie in cookies){
                    // For 'sid=abc; Path=/' the key is sid and the stored value is sid=abc. A
                    // cookie without '=' or with an empty name is skipped, and a later cookie of
                    // the same name replaces the earlier value but keeps its place in the
                    // LinkedHashMap.
                    val substringBefore = cookie.substringBefore(';', cookie).trim()
                    val substringBefore1 = substringBefore.substringBefore('=', "")
                    if(substringBefore1.length > 0){
                        cookieMap.put(substringBefore1, substringBefore)
                    }
                }
                JSONObject()
                    .put("kod", execute.code)
                    .put("govde", execute.body?.string() ?: "")
                    .put("cerez", cookieMap.values.joinToString("; "))
                    .put("son", execute.request.url.toString())
                    .toString()
            }
        }
        val resultError = result.getOrDefault("{\"kod\":0,\"govde\":\"\",\"cerez\":\"\",\"son\":\"\"}")
        return resultError
    }

    /**
     * Unlike getTam, the cookies reported here come only from the final response, not from the
     * redirect hops.
     */
    fun gonder(url: Any?, body: Any?, headersJson: Any?): String{
        if(!Companion.isPublicHttpUrl(url)){
            return "{\"kod\":0,\"url\":\"\",\"govde\":\"\",\"cerez\":\"\"}"
        }
        val result = runCatching {
            val headers = Companion.parseHeaders(headersJson)
            // The lookup needs this exact key; otherwise the form-encoded type is used for the
            // body.
            val contentType = headers["Content-Type"] ?: "application/x-www-form-urlencoded"
            val requestBody = body.toString().toRequestBody(contentType.toMediaType())
            val builder = Request.Builder().url(url.toString())
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0 Mobile Safari/537.36")
                .post(requestBody)
            for((key, value) in headers){
                builder.header(key, value)
            }
            val execute = executeWithRedirects(builder.build(), null)
            execute.use { 
                // Each cookie is cut to its name=value part, so 'a=1; Path=/' and 'b=2' join to
                // 'a=1; b=2'; duplicate names stay.
                val cerez = execute.headers("Set-Cookie").joinToString("; ") { it.substringBefore(';').trim() }
                JSONObject()
                    .put("kod", execute.code)
                    .put("url", execute.request.url.toString())
                    .put("govde", execute.body?.string() ?: "")
                    .put("cerez", cerez)
                    .toString()
            }
        }
        val resultError = result.getOrDefault("{\"kod\":0,\"url\":\"\",\"govde\":\"\",\"cerez\":\"\"}")
        return resultError
    }

    fun istek(url: Any?, headersJson: Any?): String{
        if(!Companion.isPublicHttpUrl(url)){
            return "{\"kod\":0,\"url\":\"\",\"govde\":\"\"}"
        }
        val result = runCatching {
            val builder = Request.Builder().url(url.toString())
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0 Mobile Safari/537.36")
            for((key, value) in Companion.parseHeaders(headersJson)){
                builder.header(key, value)
            }
            val execute = executeWithRedirects(builder.build(), null)
            execute.use { 
                JSONObject()
                    .put("kod", execute.code)
                    .put("url", execute.request.url.toString())
                    .put("govde", execute.body?.string() ?: "")
                    .toString()
            }
        }
        val resultError = result.getOrDefault("{\"kod\":0,\"url\":\"\",\"govde\":\"\"}")
        return resultError
    }

    fun log(message: Any?){
        // Only shortens the message; nothing is written out.
        message.toString().take(200)
    }

    fun post(url: Any?, body: Any?, headersJson: Any?): String{
        if(!Companion.isPublicHttpUrl(url)){
            return ""
        }
        val result = runCatching {
            val headers = Companion.parseHeaders(headersJson)
            val contentType = headers["Content-Type"] ?: "application/x-www-form-urlencoded"
            val requestBody = body.toString().toRequestBody(contentType.toMediaType())
            val builder = Request.Builder().url(url.toString())
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0 Mobile Safari/537.36")
                .post(requestBody)
            for((key, value) in headers){
                builder.header(key, value)
            }
            val execute = executeWithRedirects(builder.build(), null)
            execute.use { it.body?.string() ?: "" }
        }
        val resultError = result.getOrDefault("")
        return resultError
    }

    /**
     * A failure in EmbedClientHolder.decryptPayload, or a null result, yields an empty string.
     */
    fun secureCoz(encodedData: Any?): String{
        val result = runCatching {
            EmbedClientHolder.decryptPayload(encodedData.toString())
        }
        val resultError = result.getOrNull()
        return resultError ?: ""
    }

    companion object {
        // Accepts only http(s) URLs whose host neither is nor resolves to a local, private, loopback or link-local address.
        fun isPublicHttpUrl(url: Any?): Boolean{
            val result = runCatching {
                URI(url.toString())
            }
            val resultError = result.getOrNull()
            // A string that URI cannot parse, or one whose scheme is missing or not http(s), is
            // refused.
            if(resultError == null || (resultError.scheme != "http" && resultError.scheme != "https")){
                return false
            }
            // java.net.URI leaves host null when the authority is not a valid server name, for
            // example one containing an underscore, so such URLs are refused.
            val host = resultError.host
            if(host == null){
                return false
            }
            val lowercase = host.lowercase(Locale.ROOT)
            // URI returns IPv6 literals in brackets; stripping them lets the prefix checks below
            // match forms such as ::1 or fe80….
            val trim = lowercase.trim('[', ']')
            if(trim == "localhost" || trim.endsWith(".local")){
                return false
            }
            if(trim.endsWith(".lan")){
                return false
            }
            val match = Regex("^(\\d{1,3})\\.(\\d{1,3})\\.\\d{1,3}\\.\\d{1,3}$").find(trim)
            if(match != null){
                val intValue = Integer.parseInt(match.groupValues[1])
                val intValue2 = Integer.parseInt(match.groupValues[2])
                if(intValue == 10 || intValue == 127 || intValue == 0 || (intValue == 169 && intValue2 == 254) || (intValue == 172 && 16 <= intValue2 && intValue2 < 32)){
                    return false
                }
                if(intValue == 192 && intValue2 == 168){
                    return false
                }
                if(intValue == 100 && 64 <= intValue2 && intValue2 < 128){
                    return false
                }
            }
            // This prefix test runs only when a colon is present, so a plain hostname beginning
            // with fc or fd is not caught here.
            if(trim.contains(':') && (trim == "::1" || trim.startsWith("fe80") || trim.startsWith("fc") || trim.startsWith("fd"))){
                return false
            }
            // Names are resolved and every address must pass isPublicAddress; a failed lookup or
            // an empty answer counts as not public. The client's resolver repeats this check when
            // it connects.
            val addresses = runCatching {
                InetAddress.getAllByName(trim)
            }.getOrNull()
            if(addresses == null || addresses.isEmpty()){
                return false
            }
            return addresses.all { isPublicAddress(it) }
        }

        fun isPublicAddress(address: InetAddress): Boolean{
            // These flags cover the wildcard address, loopback, 169.254/16 and fe80::/10, and the
            // 10/8, 172.16/12 and 192.168/16 ranges.
            if(address.isAnyLocalAddress || address.isLoopbackAddress || address.isLinkLocalAddress || address.isSiteLocalAddress){
                return false
            }
            val bytes = address.address
            if(address is Inet6Address){
                // Masking the first byte with 0xfe catches both fc and fd, the fc00::/7 range;
                // IPv4-compatible ::a.b.c.d forms are refused outright.
                return !address.isIPv4CompatibleAddress && (bytes[0].toInt() and 0xfe) != 0xfc
            }
            val first = bytes[0].toInt() and 0xff
            val second = bytes[1].toInt() and 0xff
            return first != 0 && !(first == 100 && second in 64..127)
        }

        /**
         * Null or blank input becomes "{}" and invalid JSON becomes an empty map, so both send no
         * extra headers. optString turns non-string values into text, so {"X-N":5} maps X-N to
         * "5".
         */
        fun parseHeaders(json: Any?): Map<String, String> {
            val result = runCatching {
                val jsonString = if (json != null) "" + json else ""
                val trimmedJson = if (jsonString.isBlank()) "{}" else jsonString
                val jsonObject = JSONObject(trimmedJson)
                val keysIterator = jsonObject.keys()
                val map = LinkedHashMap<String, String>()
                for (key in keysIterator.asSequence()) {
                    map[key] = jsonObject.optString(key)
                }
                map
            }
            val emptyMap = emptyMap<String, String>()
            return result.getOrDefault(emptyMap)
        }
    }
}
