/*
 * Keeps up to four profiles in one preferences DataStore: profile 1 uses the bare shared keys,
 * while profiles 2 to 4 add a "#id" suffix to shared keys or use keys built from the profile
 * number. Most write helpers run one edit on the store, then notify ProfileChangeNotifier. Reads
 * clamp the stored count to 1..4 and the active profile to 1..count. The sync helpers take a
 * MutablePreferences, so they run inside a caller's edit: one stamps missing timestamps and
 * identities, the other applies another device's layout.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object ProfileStore {
    /** The store itself, as the Java callers read it. */
    @JvmField val instance: ProfileStore = this

    /**
     * Stored active profile number; readers treat a missing value as 1 and clamp it to the profile
     * count.
     */
    @JvmField
    val ACTIVE_PROFILE_KEY: Preferences.Key<Int> = intPreferencesKey("aktif_profil")
    /**
     * Stored profile count; a missing value reads as 2, and any value is clamped to 1..4.
     */
    @JvmField
    val PROFILE_COUNT_KEY: Preferences.Key<Int> = intPreferencesKey("profil_sayisi")
    /**
     * Layout stamp: set by fillMissingTimestamps only when absent, and overwritten by applyLayout.
     */
    @JvmField
    val PROFILE_LAYOUT_TS_KEY: Preferences.Key<Long> = longPreferencesKey("profil_duzen_ts")

    /**
     * Four color values in 0xAARRGGBB form, held as Long.
     */
    @JvmField
    val palette: List<Long> = listOf(
        0xFF7C5CFFL, 0xFFE8833AL, 0xFF1FA99AL, 0xFFD6476AL
    )

    /**
     * Starts with the same four colors as palette, followed by two more.
     */
    @JvmField
    val extendedPalette: List<Long> = listOf(
        0xFF7C5CFFL, 0xFFE8833AL, 0xFF1FA99AL, 0xFFD6476AL, 0xFF3D8BFDL, 0xFFE0B43AL
    )

    /**
     * The last ProfileEditor argument (0 here, 1 in profileValueFor, 2 in profileIdentityStore) is
     * the only difference between the three builders.
     */
    fun profileStore(ctx: Context, id: Int): ProfileEditor {
        return ProfileEditor(AppContext.dataStore(ctx).data, id, 0)
    }

    /**
     * Built fresh on each call; countFlow and slotCountFlow return this object cast to a flow.
     */
    fun countStore(ctx: Context): CountStore {
        return CountStore(AppContext.dataStore(ctx).data, 2)
    }

    @JvmField
    val profileCountAlias = PROFILE_COUNT_KEY

    /**
     * A missing value reads as 1 and is then clamped to the count, e.g. a stored 4 with a count of
     * 2 reads as 2.
     */
    fun activeProfile(p: Preferences): Int {
        return (p[ACTIVE_PROFILE_KEY] ?: 1).coerceIn(1, profileCount(p))
    }

    fun profileValueFor(ctx: Context, id: Int): ProfileEditor {
        return ProfileEditor(AppContext.dataStore(ctx).data, id, 1)
    }

    /**
     * Ids of 1 or less keep the bare key; e.g. id 3 and key "x" give "x#3".
     */
    fun withProfileSuffix(id: Int, key: String): String {
        return if (id > 1) "$key#$id" else key
    }

    /**
     * Per-profile keys all start with "profil" followed by the id and "_", which is the prefix
     * clearProfileKeys matches.
     */
    fun profileAvatarKey(id: Int) = stringPreferencesKey("profil${id}_avatar")

    fun profileIdentityKey(id: Int) = stringPreferencesKey("profil${id}_kimlik")

    fun profileAppearanceTsKey(id: Int) = longPreferencesKey("profil${id}_gorunum_ts")

    fun profileNameKey(id: Int) = stringPreferencesKey("profil${id}_ad")
    fun profileNameTsKey(id: Int) = longPreferencesKey("profil${id}_ad_ts")

    fun profileColorKey(id: Int) = longPreferencesKey("profil${id}_renk")

    fun profileIdentityStore(ctx: Context, id: Int): ProfileEditor {
        return ProfileEditor(AppContext.dataStore(ctx).data, id, 2)
    }

    /**
     * E.g. a stored 7 reads as 4, and a stored 0 reads as 1.
     */
    fun profileCount(p: Preferences): Int {
        return (p[PROFILE_COUNT_KEY] ?: 2).coerceIn(1, 4)
    }

    /**
     * Unlike the other profile writes, this one does not notify ProfileChangeNotifier.
     */
    suspend fun selectProfile(context: Context, id: Int) {
        AppContext.dataStore(context).edit { SelectProfileEdit(id).run(it) }
    }

    /**
     * Any id other than 1 to 3, including 0 or a negative id, gets the fourth title.
     */
    fun profileTitle(id: Int): String = when (id) {
        1 -> "Ana profil"
        2 -> "İkinci profil"
        3 -> "Üçüncü profil"
        else -> "Dördüncü profil"
    }

    /**
     * For an id of 1 or less the filter matches nothing, so the main profile's keys are never
     * removed here.
     */
    fun clearProfileKeys(prefs: MutablePreferences, id: Int) {
        // Keys are collected first so the map is not changed while it is iterated
        val keys = prefs.asMap().keys.filter { key ->
            id > 1 && (key.name.endsWith("#$id") || key.name.startsWith("profil${id}_"))
        }
        for (key in keys) {
            // Keys of every value type are removed, so the cast only serves remove's signature.
            @Suppress("UNCHECKED_CAST")
            prefs.remove(key as Preferences.Key<Any>)
        }
    }

    suspend fun renameProfile(context: Context, id: Int, name: String) {
        // Trims surrounding spaces and keeps at most 20 characters, e.g. a 25-character name keeps
        // its first 20.
        val trimmed = name.trim().take(20)
        // The code's write (PreferenceWriteCoroutine): a blank name removes the stored one (the default name shows).
        @Suppress("UNCHECKED_CAST")
        AppContext.dataStore(context).edit(PreferenceWriteCoroutine(trimmed, id, System.currentTimeMillis(), null) as suspend (MutablePreferences) -> Unit)
        // DataStore's edit returns only after the change is written, so listeners notified here
        // read the new data.
        ProfileChangeNotifier.onProfilesChanged(context)
    }

    suspend fun saveProfileValue(context: Context, id: Int, value: String) {
        AppContext.dataStore(context).edit { SaveProfileValueEdit(id, value).run(it) }
        ProfileChangeNotifier.onProfilesChanged(context)
    }

    /**
     * AddProfileEdit leaves its result in holder; only a non-null result triggers a notification,
     * and that same value is returned.
     */
    suspend fun addProfile(context: Context): Any? {
        val holder = mutableStateOf<Any?>(null)
        AppContext.dataStore(context).edit { AddProfileEdit(holder).run(it) }
        if (holder.value != null) {
            ProfileChangeNotifier.onProfilesChanged(context)
        }
        return holder.value
    }

    /** CounterLoader's name for [addProfile]. */
    suspend fun fetchStoredValue(context: Context): Any? = addProfile(context)

    suspend fun removeProfile(context: Context, id: Int) {
        // Profile 1 and lower ids are never removed; the call returns without editing or
        // notifying.
        if (id <= 1) return
        AppContext.dataStore(context).edit { RemoveProfileEdit(id).run(it) }
        ProfileChangeNotifier.onProfilesChanged(context)
    }

    suspend fun setProfileColor(context: Context, id: Int, color: Long) {
        AppContext.dataStore(context).edit { SetProfileColorEdit(id, color).run(it) }
        ProfileChangeNotifier.onProfilesChanged(context)
    }


    // Names the other callers use for the keys and helpers above.
    val activeProfileKey = ACTIVE_PROFILE_KEY
    val profileCountKey = PROFILE_COUNT_KEY
    val layoutTsKey = PROFILE_LAYOUT_TS_KEY
    val layoutTimestampKey = PROFILE_LAYOUT_TS_KEY
    val defaultColors = palette

    fun nameKey(id: Int) = profileNameKey(id)
    fun nameTsKey(id: Int) = profileNameTsKey(id)
    fun identityKey(id: Int) = profileIdentityKey(id)
    fun colorKey(id: Int) = profileColorKey(id)
    fun avatarKey(id: Int) = profileAvatarKey(id)
    fun generalTsKey(id: Int) = profileAppearanceTsKey(id)
    fun keyName(id: Int, key: String) = withProfileSuffix(id, key)
    @JvmStatic fun defaultName(id: Int) = profileTitle(id)
    fun readActiveProfile(p: Preferences) = activeProfile(p)
    fun readProfileIndex(p: Preferences) = activeProfile(p)
    fun withIndexSuffix(id: Int, key: String) = withProfileSuffix(id, key)

    /**
     * Emits the clamped active profile each time the store's data emits.
     */
    @JvmStatic fun activeProfileFlow(ctx: Context): Flow<Int> = AppContext.dataStore(ctx).data.map { activeProfile(it) }
    fun selectedSlotFlow(ctx: Context): Flow<Int> = activeProfileFlow(ctx)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun countFlow(ctx: Context): Flow<Int> = countStore(ctx) as Flow<Int>
    fun slotCountFlow(ctx: Context): Flow<Int> = countFlow(ctx)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun nameFlow(ctx: Context, id: Int): Flow<String> = profileStore(ctx, id) as Flow<String>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun avatarFlow(ctx: Context, id: Int): Flow<String?> = profileValueFor(ctx, id) as Flow<String?>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun colorFlow(ctx: Context, id: Int): Flow<Long> = profileIdentityStore(ctx, id) as Flow<Long>

    /** Switches to profile [id]. */
    suspend fun clearProfile(context: Context, id: Int) = selectProfile(context, id)

    /** Gives every profile the stamps and identity the device sync compares, where they are missing. */
    fun fillMissingTimestamps(prefs: MutablePreferences) {
        // One timestamp is shared by every value written in this call.
        val now = System.currentTimeMillis()
        if (prefs[PROFILE_LAYOUT_TS_KEY] == null) prefs[PROFILE_LAYOUT_TS_KEY] = now
        for (id in 1..profileCount(prefs)) {
            // A profile that already has a name gets the current time; one without a name gets 0.
            if (prefs[profileNameTsKey(id)] == null) prefs[profileNameTsKey(id)] = if (prefs[profileNameKey(id)] != null) now else 0L
            if (prefs[profileAppearanceTsKey(id)] == null) prefs[profileAppearanceTsKey(id)] = 0L
            // A missing or empty identity becomes the first 12 characters of a random UUID string,
            // e.g. "3f2a9c1e-7b4d".
            if (prefs[profileIdentityKey(id)].isNullOrEmpty()) prefs[profileIdentityKey(id)] = java.util.UUID.randomUUID().toString().take(12)
        }
    }

    /** Takes another device's profile layout: its count and each slot's identity; slots beyond the count are cleared. */
    fun applyLayout(prefs: MutablePreferences, profiles: org.json.JSONObject, count: Int, layoutTs: Long) {
        // E.g. a count of 2 clears slots 3 and 4, and a count of 4 clears nothing; slot 1 is never
        // cleared because clearProfileKeys skips it.
        for (id in count + 1..4) clearProfileKeys(prefs, id)
        for (id in 1..count) {
            // Slots are looked up under the string ids "1", "2" and so on; a missing object or an
            // empty "kimlik" keeps the local identity.
            val identity = profiles.optJSONObject(id.toString())?.optString("kimlik").orEmpty()
            if (identity.isNotEmpty()) prefs[profileIdentityKey(id)] = identity
        }
        prefs[PROFILE_COUNT_KEY] = count
        // The active profile is clamped to the new count, e.g. active 3 with a count of 2 becomes
        // 2.
        prefs[ACTIVE_PROFILE_KEY] = (prefs[ACTIVE_PROFILE_KEY] ?: 1).coerceIn(1, count)
        prefs[PROFILE_LAYOUT_TS_KEY] = layoutTs
    }
}
