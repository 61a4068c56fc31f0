package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "syvatia")

/** The app's own preferences DataStore ("syvatia"): profiles, watch lists and per-profile settings. */
object AppContext {
    fun dataStore(ctx: Context): DataStore<Preferences> = ctx.applicationContext.appDataStore
}
