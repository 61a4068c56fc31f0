package com.syvatia.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.IptvPanelStandIn
import stubs.StandInServer
import stubs.SyncBackendStandIn
import androidx.datastore.preferences.core.edit
import unnamed.ApiClient
import unnamed.AppContext
import unnamed.IptvCache
import unnamed.IptvCredentials
import unnamed.LedgerSync
import unnamed.NetworkDefaults
import unnamed.SettingsStore
import unnamed.SyncManager
import java.net.URI
import java.nio.file.Paths

/** An IPTV account that a linked device keeps in the sync ledger comes to this device with its lists. */
@RunWith(RobolectricTestRunner::class)
class IptvSyncRestoreTest {

    @Test
    fun theStartRestoresTheLinkedDevicesIptvAccountAndDownloadsItsLists() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val server = SyncBackendStandIn.register()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        ApiClient.baseUrl = server.url()
        ApiClient.earlyContext = app
        // The panel answers as the host iptv.example (the shared client's stand-in setting).
        NetworkDefaults.standInUrl = StandInServer.get().url()
        IptvPanelStandIn.fromData(Paths.get("stubs/data/iptv.json")).register("/iptv.example")
        val account = IptvCredentials("http://iptv.example", "ali", "1234")
        runBlocking {
            SettingsStore.saveServer(app, server.url())
            // The linked device wrote the account to the ledger; this device has none and has not synced since.
            IptvCache.saveCredentials(app, account, System.currentTimeMillis())
            SyncManager.createLinkCode(app)!!
            IptvCache.saveCredentials(app, null, 0L)
            app.getSharedPreferences("iptv", 0).edit().putLong("ts", 0L).commit()
            AppContext.dataStore(app).edit { it.remove(SyncManager.lastSyncPref) }
            LedgerSync.lastSyncTime = 0L
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()

        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (IptvCache.getVodFile(app).exists()) {
                assertEquals(account, IptvCache.loadCredentials(app))
                return
            }
            Thread.sleep(50)
        }
        throw AssertionError("the restored account's lists were not downloaded")
    }
}
