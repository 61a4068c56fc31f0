package com.syvatia.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AccountBackendStandIn
import unnamed.AuthManager
import unnamed.DeviceIdProvider
import unnamed.KanitSession
import unnamed.Session
import unnamed.SettingsStore
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class AccountStartTest {

    @Test
    fun startOpensAnAnonymousSessionAndAnAttestedProofSession() {
        val server = AccountBackendStandIn.register()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        // The app reaches the backend through its stored server setting.
        runBlocking { SettingsStore.saveServer(app, server.url()) }

        Robolectric.buildActivity(MainActivity::class.java).setup()

        waitFor { KanitSession.sessionToken != null && AuthManager.session.value is Session }
        val session = AuthManager.session.value as Session
        assertTrue(session.isAnonymous)
        assertEquals(runBlocking { DeviceIdProvider.getDeviceId(app) }, session.suffix)
        assertEquals(listOf(session.suffix), session.devices.map { it.first })
        assertNotNull(AccountBackendStandIn.attestedKeys[session.suffix])
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
