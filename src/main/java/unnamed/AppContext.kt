package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap

/** The app's own preferences DataStore ("syvatia"): profiles, watch lists and per-profile settings. */
object AppContext {
    // One store per application object, so a new application (as each test's) reads its own files.
    private val stores = WeakHashMap<Context, DataStore<Preferences>>()

    fun dataStore(ctx: Context): DataStore<Preferences> {
        val app = ctx.applicationContext
        return synchronized(stores) {
            stores.getOrPut(app) { PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("syvatia") } }
        }
    }

    fun configOf(ctx: Context): DataStore<Preferences> = dataStore(ctx)

    private val settingsStores = WeakHashMap<Context, DataStore<Preferences>>()

    /** The settings store ("settings"): server address, device id, update, playback and subtitle settings. */
    fun config(ctx: Context): DataStore<Preferences> {
        val app = ctx.applicationContext
        return synchronized(settingsStores) {
            settingsStores.getOrPut(app) { PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("settings") } }
        }
    }
}
