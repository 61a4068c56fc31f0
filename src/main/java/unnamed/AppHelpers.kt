package unnamed

import android.content.Context
import org.json.JSONArray

object AppHelpers {
    /** Throws the failure that a coroutine's resume value carries (kotlin's throwOnFailure, for the Java callers). */
    @JvmStatic fun throwIfFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }

    /** The poster URLs kept as a JSON array under "liste" in the "profil_afis" prefs; any read or parse error gives an empty list. */
    fun loadProfileList(context: Context): List<String> = runCatching {
        val array = JSONArray(context.getSharedPreferences("profil_afis", Context.MODE_PRIVATE).getString("liste", "[]"))
        List(array.length()) { array.getString(it) }
    }.getOrDefault(emptyList())
}
