/*
 * Returns up to 100 poster URLs taken from pages 1 and 2 of the popular movie and tv browse
 * results, unless the ProfilePosters list is large and fresh enough to reuse. A usable fetch is
 * stored under "liste" with a new "ts" time, and a fetch that is too small falls back to that
 * list.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

suspend fun CoroutineScope.loadPopularPosters(context: Context): List<String> {
            @Suppress("UNCHECKED_CAST")
            val cached = ProfilePosters.loadProfilePosters(context) as List<String>
            // A large enough cached list younger than a week is reused as is
            if (cached.size >= 80) {
                val sp = context.getSharedPreferences("profil_afis", Context.MODE_PRIVATE)
                // A missing ts reads as 0, so the computed age is huge and the cached list counts
                // as stale.
                if (System.currentTimeMillis() - sp.getLong("ts", 0L) < 7L * 24 * 3600 * 1000) {
                    return cached
                }
            }
            // A failure on the first pages yields an empty list, so the cached list is returned
            // below.
            val list = runCatching {
                val firstPages = SyvatiaApi.fetchBrowsePage(1, "popular", "movie") +
                    SyvatiaApi.fetchBrowsePage(1, "popular", "tv")
                // A failure on the second pages keeps the first pages
                val secondPages = runCatching {
                    SyvatiaApi.fetchBrowsePage(2, "popular", "movie") +
                        SyvatiaApi.fetchBrowsePage(2, "popular", "tv")
                }.getOrDefault(emptyList())
                (firstPages + secondPages)
                    .mapNotNull { it.poster?.takeIf { p -> p.startsWith("http") }?.replace("/w342/", "/w185/") }
                    .distinct().shuffled().take(100)
            }.getOrDefault(emptyList())
            if (list.size < 20) return cached
            context.getSharedPreferences("profil_afis", Context.MODE_PRIVATE)
                .edit().putString("liste", JSONArray(list).toString())
                .putLong("ts", System.currentTimeMillis()).apply()
            return list
        }
