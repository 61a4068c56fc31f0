package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import java.util.UUID

/** One profile field as a flow; [kind] picks the field as PreferenceKeyMapper reads it (0 name, 1 avatar, 2 colour). */
class ProfileEditor(private val data: Flow<Preferences>, private val id: Int, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect(PreferenceKeyMapper(collector, id, kind))
    }
}

/** The profile count as a flow; an unset count reads as [fallback]. */
class CountStore(private val data: Flow<Preferences>, private val fallback: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        data.map { (it[ProfileStore.PROFILE_COUNT_KEY] ?: fallback).coerceIn(1, 4) }.collect(collector)
    }
}

class SelectProfileEdit(private val id: Int) {
    fun run(prefs: MutablePreferences) {
        prefs[ProfileStore.ACTIVE_PROFILE_KEY] = id.coerceIn(1, ProfileStore.profileCount(prefs))
    }
}

/** Stores the character image (avatar key) of a profile. */
class SaveProfileValueEdit(private val id: Int, private val value: String) {
    fun run(prefs: MutablePreferences) {
        prefs[ProfileStore.profileAvatarKey(id)] = value
        prefs[ProfileStore.profileAppearanceTsKey(id)] = System.currentTimeMillis()
    }
}

class SetProfileColorEdit(private val id: Int, private val color: Long) {
    fun run(prefs: MutablePreferences) {
        prefs[ProfileStore.profileColorKey(id)] = color
        prefs[ProfileStore.profileAppearanceTsKey(id)] = System.currentTimeMillis()
    }
}

/** Adds a profile slot while fewer than four exist; the new slot number is left in [holder]. */
class AddProfileEdit(private val holder: MutableState<Any?>) {
    fun run(prefs: MutablePreferences) {
        val count = ProfileStore.profileCount(prefs)
        if (count < 4) {
            val id = count + 1
            // Keys left under this slot number are cleared before the new slot's values are written.
            ProfileStore.clearProfileKeys(prefs, id)
            prefs[ProfileStore.PROFILE_COUNT_KEY] = id
            holder.value = id
            prefs[ProfileStore.profileIdentityKey(id)] = UUID.randomUUID().toString().take(12)
            prefs[ProfileStore.PROFILE_LAYOUT_TS_KEY] = System.currentTimeMillis()
        }
    }
}

class RemoveProfileEdit(private val id: Int) {
    suspend fun run(prefs: MutablePreferences) {
        migrateAndDeleteProfile(prefs, id)
    }
}

/** Told after every profile change has been written. */
object ProfileChangeNotifier {
    fun onProfilesChanged(context: Context) {
        LedgerSync.restartSync(context)
    }
}
