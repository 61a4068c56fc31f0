package unnamed

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * OpenAnime's lookups as AnimeSearchFetcher keeps them: the slug found for a TMDB id, the seasons of a slug, the
 * pages, and the episode page's data (SvelteKit's __data.json nodes, a flattened value table) read as maps and lists.
 */
object CacheMap {
    val slugs: MutableMap<Int, String> = ConcurrentHashMap()
    val seasons: MutableMap<String, Set<Int>> = ConcurrentHashMap()

    /** The body of a 2xx answer, or null; [api] asks for JSON, as the site's API calls do. */
    fun fetch(url: String, api: Boolean): String? = runCatching {
        val builder = Request.Builder().url(url).header("Referer", "https://openani.me/")
        if (api) builder.header("Accept", "application/json")
        EmbedClientHolder.httpClient().newCall(builder.build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    }.getOrNull()

    /**
     * A node's flattened value table to its value: entry 0 is the root; an object's values and an array's items are
     * indexes of other entries (negative ones stand for undefined, holes and the special numbers).
     */
    fun parseData(table: JSONArray): Any? {
        val done = HashMap<Int, Any?>()
        fun value(index: Int): Any? {
            if (index < 0) {
                return when (index) {
                    -3 -> Double.NaN
                    -4 -> Double.POSITIVE_INFINITY
                    -5 -> Double.NEGATIVE_INFINITY
                    -6 -> -0.0
                    else -> null
                }
            }
            if (done.containsKey(index)) return done[index]
            return when (val entry = table.opt(index)) {
                is JSONObject -> {
                    val map = LinkedHashMap<String, Any?>()
                    done[index] = map
                    for (key in entry.keys()) map[key] = value(entry.optInt(key, -1))
                    map
                }
                is JSONArray -> {
                    val list = ArrayList<Any?>()
                    done[index] = list
                    for (i in 0 until entry.length()) list.add(value(entry.optInt(i, -1)))
                    list
                }
                JSONObject.NULL -> null
                else -> entry.also { done[index] = it }
            }
        }
        return if (table.length() == 0) null else value(0)
    }

    /** The [name] member of a parsed object, or null. */
    fun field(value: Any?, name: String): Any? = (value as? Map<*, *>)?.get(name)
}
