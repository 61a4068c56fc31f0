package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/** The "Sana Özel" (for you) suggestions, rebuilt from the active profile's seeds. */
object SuggestionCache {
    /** Marks the active profile's seeds as changed now, so the suggestions and the device sync take the new seeds. */
    fun invalidate(prefs: MutablePreferences) {
        val profile = ProfileStore.readActiveProfile(prefs)
        prefs[longPreferencesKey(ProfileStore.keyName(profile, "sana_ozel_tohum_ts"))] = System.currentTimeMillis()
    }
}
