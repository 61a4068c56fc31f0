/*
 * Queries a remote catalog service over HTTP for item details, a random item and per-title stream
 * links, parsing each JSON response with org.json. Each suspend entry point calls delayBeforeRetry
 * before it does any request work. fetchDetails runs getDetail on the IO dispatcher.
 * fetchStreamLinks turns each entry of the response's links array into an Account, normalizing the
 * provider name and the URL, and may move the URL onto the host that SourceResolver returns for
 * that provider.
 */
package unnamed

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Optional

object CatalogApi {
    var baseUrl: String = "https://catalog.example"
    @Volatile var initialized = false
    @Volatile var appContext: Context? = null
    @Volatile var apiDisabledFlag: Boolean = false
    /**
     * The client is built on the first read of value, and the default lazy mode synchronizes that
     * so only one instance is created.
     */
    val httpClientLazy = lazy {
        OkHttpClient.Builder().build()
    }

    val resultCache = ConcurrentHashMap<String, Pair<List<ListItem>, Long>>()
    val detailCache = ConcurrentHashMap<String, Pair<ComponentHost?, Long>>()

    @Volatile var cachedFlag: Boolean? = null

    val imdbIdPattern = Regex("tt\\d{7,9}")

    /**
     * Returns the host unchanged when mediaType is null or when getDetail returns null.
     */
    suspend fun fetchDetails(host: ComponentHost): ComponentHost {
        val mediaType = host.mediaType ?: return host
        delayBeforeRetry()
        return withContext(Dispatchers.IO) { getDetail(host.id, mediaType) ?: host }
    }

    suspend fun fetchRandom(content: String): ListItem? {
        delayBeforeRetry()
        val json = fetchPage("$baseUrl/api/rastgele/$content")
        // An empty body returns null without parsing, and malformed JSON or a missing object also
        // yields null.
        if (json.isEmpty()) return null
        return try {
            JSONObject(json).optJSONObject("sonuc")?.parseMovie()
        } catch (e: Exception) {
            null
        }
    }


    suspend fun fetchStreamLinks(
        type: String,
        imdbId: String,
        title: String,
        preferredTitle: String,
        episode: EpisodeInfo?
    ): List<Account> {
        // Only the prefix is checked, so a value such as "tt" with no digits still passes.
        if (imdbId.startsWith("tt").not()) return emptyList()
        // tv lookups need a season and episode
        if (type == "tv" && episode == null) return emptyList()

        delayBeforeRetry()

        // URLEncoder uses form encoding, so spaces become '+'.
        val name = preferredTitle.ifBlank { title }
        val ad1 = URLEncoder.encode(name, "UTF-8")
        val ad2 = URLEncoder.encode(title, "UTF-8")
        // Season 2, episode 5 gives "&s=2&e=5", and movies append nothing.
        val session = episode?.let { "&s=" + it.season + "&e=" + it.episode } ?: ""

        // Any failure while fetching or parsing ends with an empty list rather than an exception.
        val json = runCatching {
            val raw = fetchPage(
                "$baseUrl/api/ek-kaynak?tip=${type}&tt=${imdbId}&ad=${ad1}&ad2=${ad2}${session}"
            )
            JSONObject(raw)
        }.getOrNull() ?: return emptyList()
        val links = json.optJSONArray("links") ?: return emptyList()

        val foundLinks = mutableListOf<Account>()

        for (i in 0 until links.length()) {

            val obj = links.optJSONObject(i) ?: continue
            val aggregate = obj.optString("saglayici")
            // Lowercases, maps dotless 'ı' to 'i', then strips everything outside a-z0-9, so
            // "Alpha Box (TR)" becomes "alphaboxtr".
            val intrinsic = aggregate
                .lowercase()
                .replace('ı', 'i')
                .replace(Regex("[^a-z0-9]"), "")

            if (intrinsic.isBlank()) continue
            if (intrinsic in listOf("sto", "aniworld") || intrinsic == "yabancidizi" || intrinsic == "yabancidizi2") continue


            // Entries whose url lacks an http or https prefix are skipped.
            val raw = obj.optString("url").takeIf { it.startsWith("http") } ?: continue

            // Drop redundant default ports
            val getBase = raw.trim().replace(Regex("^(https://[^/]+?)(?::443)+((?:/:443)+)?(?=/|$)"), "$1")
                .replace(Regex("^(http://[^/]+?)(?::80)+((?:/:80)+)?(?=/|$)"), "$1")

            // Only the first '?' starts the query, later ones become '&'
            val fragmentStart = getBase.indexOf('#').takeIf { it >= 0 } ?: getBase.length
            var queryStart = getBase.indexOf('?')
            val fixed = if (queryStart !in 0..fragmentStart) getBase else
                getBase.substring(0, queryStart + 1) +
                        getBase.substring(queryStart + 1, fragmentStart).replace('?', '&') +
                        getBase.substring(fragmentStart)

            var processed = fixed

            // Move the link onto the provider's configured host when both hosts map to the same name
            val localBase = SourceResolver.getBaseUrl(intrinsic)?.takeIf { it.isNotBlank() }
            // Group 1 is the scheme, group 2 the host including any port, and group 3 the rest of
            // the URL.
            val currentDomain = localBase?.let { Regex("^(https?://)([^/]+)(.*)$").find(fixed) }
            val baseDomain = currentDomain?.let { localBase?.let { base -> Regex("^(https?://)([^/]+)").find(base.trimEnd('/')) } }

            if (currentDomain != null && baseDomain != null) {
                val currentHost = currentDomain.groupValues[2]
                val targetHost = baseDomain.groupValues[2]

                val sameSLD = hostOf(currentHost) == hostOf(targetHost)
                // The rewrite needs differing hosts, ignoring case, with equal hostOf results at
                // least four characters long, and it takes the scheme from the configured base.
                if (!currentHost.equals(targetHost, true) &&
                    sameSLD &&
                    hostOf(currentHost).length >= 4
                ) {
                    processed = baseDomain.groupValues[1] + targetHost + currentDomain.groupValues[3]
                }
            }

            // Dubbed when the flag is true or the processed URL contains the substring, in any
            // case.
            val isDubbed = obj.optBoolean("dublaj") ||
                    processed.contains("dublaj", ignoreCase = true)

            // The regex is greedy, so "Alpha (1) (HD)" loses everything from the first '(' to the
            // last ')' and becomes "Alpha".
            val cleanName = aggregate
                .replace(Regex("\\(.*\\)"), "")
                .trim()

            foundLinks += Account(
                provider = intrinsic,
                username = cleanName,
                password = processed,
                cookie = if (isDubbed) "tr-dublaj" else "orijinal",
            )
        }

        // Duplicates are matched on the processed URL, and the first occurrence is kept.
        return foundLinks.distinctBy { it.password }
    }

}
