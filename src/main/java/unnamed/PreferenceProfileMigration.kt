/*
 * Deletes one numbered profile from a preferences store and keeps profile numbers contiguous by
 * moving the last profile into the freed slot. A key belongs to profile n when it ends in "#n" or
 * starts with "profiln_", as matchesProfile checks. After removing the deleted profile's keys and
 * renaming the last profile's keys, it adjusts the active profile, lowers the count by one and
 * writes the current time to the layout timestamp.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * For profile 2, both "volume#2" and "profil2_volume" match, while "volume#12" and
 * "profil12_volume" do not.
 */
fun matchesProfile(profile: Int, keyName: String): Boolean {
    return keyName.endsWith("#$profile") || keyName.startsWith("profil${profile}_")
}

@Suppress("UNCHECKED_CAST")
suspend fun migrateAndDeleteProfile(
    preferences: MutablePreferences,
    deleteProfile: Int,
) {
    val profileCount = ProfileStore.profileCount(preferences)
    // A number above the count leaves the store untouched.
    if (deleteProfile > profileCount) {
        return
    }

    // The matching keys are collected into a list before any removal, so keys are not removed from
    // the map while it is being iterated.
    preferences
        .asMap()
        .keys
        .filter { key -> matchesProfile(deleteProfile, key.name) }
        .forEach { key -> preferences.remove(key as Preferences.Key<Any>) }

    // The last profile moves into the slot of the deleted one
    if (profileCount != deleteProfile) {
        // With three profiles and profile 1 deleted, "x#3" becomes "x#1" and "profil3_x" becomes
        // "profil1_x"; when the last profile is the one deleted, this step is skipped.
        preferences
            .asMap()
            .entries
            .filter { (key) -> matchesProfile(profileCount, key.name) }
            .forEach { (key, value) ->
                val newKeyName = if (key.name.endsWith("#$profileCount")) {
                    key.name.removeSuffix("#$profileCount") + "#$deleteProfile"
                } else {
                    key.name.replace("profil${profileCount}_", "profil${deleteProfile}_")
                }

                preferences.remove(key)

                // A new key matching the value's runtime type is built, and set elements are
                // stored as strings.
                when (value) {
                    is String -> preferences[stringPreferencesKey(newKeyName)] = value
                    is Int -> preferences[intPreferencesKey(newKeyName)] = value
                    is Long -> preferences[longPreferencesKey(newKeyName)] = value
                    is Boolean -> preferences[booleanPreferencesKey(newKeyName)] = value
                    is Float -> preferences[floatPreferencesKey(newKeyName)] = value
                    is Double -> preferences[doublePreferencesKey(newKeyName)] = value
                    is Set<*> -> preferences[stringSetPreferencesKey(newKeyName)] = value.map(Any?::toString).toSet()
                }
            }
    }

    val activeProfile = preferences[ProfileStore.activeProfileKey] ?: 1
    // Deleting the active profile falls back to profile 1, and an active last profile follows its
    // move; with a count of 3, deleting 1 turns active 3 into 1.
    val newActiveProfile = when (activeProfile) {
        deleteProfile -> 1
        profileCount -> deleteProfile
        else -> activeProfile
    }

    preferences[ProfileStore.activeProfileKey] = newActiveProfile
    preferences[ProfileStore.profileCountKey] = profileCount - 1
    preferences[ProfileStore.layoutTimestampKey] = System.currentTimeMillis()
}
