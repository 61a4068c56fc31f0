package unnamed

import android.content.Context

/** The invite code last fetched (InviteCodeFetcher keeps it in the "davet" preferences). */
object InviteStore {
    fun loadCached(context: Context): ResultInfo? {
        val prefs = context.getSharedPreferences("davet", 0)
        val code = prefs.getString("kod", null) ?: return null
        return ResultInfo(code, prefs.getInt("sayi", 0), prefs.getInt("gun", 30))
    }
}
