package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountBackendStandIn
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class AttestTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun anonymousSession() = runBlocking {
        val server = AccountBackendStandIn.register()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        ApiClient.baseUrl = server.url()
        // As MainActivity's start does: the context for the proof session, the start-up setup done.
        ApiClient.earlyContext = context
        ApiClient.warmedUp.complete(Unit)
        FirebaseAuth.getInstance().signOut()
        AuthManager.ensureAnonymousSession(context)
        KanitSession.sessionToken = null
        KanitSession.lastSync = 0L
        KanitSession.lastRefresh = 0L
    }

    @After
    fun acceptAgain() {
        AccountBackendStandIn.refuseAttestation = false
    }

    @Test
    fun aSavedSessionSignsBackendCallsAndIsThrottledForFiveMinutes() = runBlocking {
        assertTrue(AttestRegistration(context, "test").run())
        assertEquals(0L, KanitSession.lastRefresh)
        assertTrue(AppSettings.isCertificateRegistered(context))
        val headers = KanitSession.signHeaders("POST", "/api/defter/yaz", "{}").map { it.first }
        assertEquals(listOf("x-vz-oturum", "x-vz-zaman", "x-vz-imza"), headers)
        // The attestation path itself is not signed: the token header only.
        assertEquals(listOf("x-vz-oturum"), KanitSession.signHeaders("POST", "/api/attest/kaydet", "").map { it.first })
    }

    @Test
    fun aRefusedProofWaitsThirtyMinutesAndLeavesNoSession() = runBlocking {
        AccountBackendStandIn.refuseAttestation = true
        assertFalse(AttestRegistration(context, "test").run())
        assertNull(KanitSession.sessionToken)
        assertEquals(1_800_000L, KanitSession.lastRefresh)
        // Within the wait no new attempt is made, even once the server would accept.
        AccountBackendStandIn.refuseAttestation = false
        assertFalse(AttestRegistration(context, "test").run())
        assertTrue(KanitSession.signHeaders("GET", "/api/davet", "").isEmpty())
    }
}
