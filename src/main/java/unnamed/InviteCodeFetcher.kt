/*
 * Returns invite info, preferring the cached copy and fetching from the server only when a refresh
 * is forced, when nothing is cached, or when the stored timestamp is six hours old. A fetched code
 * is stored with its count, days and the current time only if it is valid. Otherwise the stored
 * preferences are cleared and null is returned.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class InviteCodeFetcher(
    private val context: Context,
    private val forceRefresh: Boolean,
) {
    suspend fun fetch(): ResultInfo? {
        val cached = InviteStore.loadCached(context)
        // A cached invite is reused for six hours unless a refresh is forced.
        if (forceRefresh || cached == null || System.currentTimeMillis() - context
                .getSharedPreferences("davet", 0)
                .getLong("zaman", 0L) >= 21600000L
        ) {
            // Any fetch or parse error yields null, which falls through to returning the cached
            // value.
            val obj = try {
                JSONObject(ApiClient.fetchJson("/api/davet") as String)
            } catch (e: Throwable) {
                null
            }
            if (obj != null) {
                val rawCode = obj.optString("kod")
                // A code is accepted only when acik is true and its length is 4 to 8, so a
                // 3-character code is rejected.
                val code: String? = if (obj.optBoolean("acik") && rawCode.length in 4..8) rawCode else null
                if (code == null) {
                    context.getSharedPreferences("davet", 0).edit().clear().apply()
                    return null
                }
                val count = obj.optInt("sayi")
                // gun defaults to 30 when it is absent.
                val days = obj.optInt("gun", 30)
                val info = ResultInfo(code, count, days)
                context.getSharedPreferences("davet", 0).edit()
                    .putString("kod", code)
                    .putInt("sayi", count)
                    .putInt("gun", days)
                    .putLong("zaman", System.currentTimeMillis())
                    .apply()
                return info
            }
        }
        return cached
    }
}
