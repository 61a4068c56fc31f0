/*
 * Edits the context's data store with a WriteIntPreference carrying value.
 */
package unnamed

import android.content.Context

internal suspend fun startup(context: Context, value: Int) {
    val settings = SettingsStore
    DataStoreUtils.edit(DataStoreProvider.get(context), WriteIntPreference(value, null))
}
