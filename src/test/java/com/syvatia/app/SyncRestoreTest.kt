package com.syvatia.app

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SyncBackendStandIn
import unnamed.AppContext
import unnamed.ApiClient
import unnamed.CachedEntry
import unnamed.LedgerSync
import unnamed.SettingsStore
import unnamed.SyncManager
import unnamed.WatchListStore
import unnamed.WatchStore
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SyncRestoreTest {

    @Test
    fun comingToTheForegroundMergesTheOtherDevicesChanges() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val server = SyncBackendStandIn.register()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        ApiClient.baseUrl = server.url()
        ApiClient.earlyContext = app
        val store = AppContext.dataStore(app)
        val favouritesKey = androidx.datastore.preferences.core.stringPreferencesKey(unnamed.ProfileStore.withProfileSuffix(1, "favoriler"))
        fun row(id: Int) = CachedEntry(id, "movie", "Film $id", null, null, null, null, 0L, 0L, System.currentTimeMillis())
        runBlocking {
            SettingsStore.saveServer(app, server.url())
            // A linked device wrote 33 to the ledger; this device has 44 and has not synced since.
            store.edit { it[favouritesKey] = WatchListStore.toJsonString(listOf(row(33))) }
            SyncManager.createLinkCode(app)!!
            store.edit {
                it[favouritesKey] = WatchListStore.toJsonString(listOf(row(44)))
                it.remove(SyncManager.lastSyncPref)
            }
            LedgerSync.lastSyncTime = 0L
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()

        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val ids = runBlocking { WatchStore.parseEntries(store.data.first()[favouritesKey]).map { it.id }.toSet() }
            if (ids == setOf(33, 44)) return
            Thread.sleep(50)
        }
        throw AssertionError("the restore did not merge the ledger")
    }
}
