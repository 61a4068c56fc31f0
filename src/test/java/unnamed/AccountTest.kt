package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountBackendStandIn
import stubs.IdentityToolkitStandIn
import java.net.URI
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val email = "u" + UUID.randomUUID().toString().take(8) + "@example.com"

    @Before
    fun pointAtStandIns() {
        val server = AccountBackendStandIn.register()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        FirebaseAuth.getInstance().signOut()
        ApiClient.baseUrl = server.url()
        // As MainActivity's start does: the context for the proof session, the start-up setup done.
        ApiClient.earlyContext = context
        ApiClient.warmedUp.complete(Unit)
    }

    @Test
    fun signUpSendsTheVerificationMailAndSignsIn() = runBlocking {
        assertNull(SettingsSaveTask(context, mutableStateOf(email), mutableStateOf("gizli123")).run())
        assertTrue(IdentityToolkitStandIn.mails.contains("VERIFY_EMAIL $email"))
        val session = AuthManager.session.value as Session
        assertFalse(session.isAnonymous)
        assertEquals(email, session.email)
    }

    @Test
    fun signInWithEmailAndAWrongPasswordSaysSo() = runBlocking {
        AccountService.signUpWithEmail(context, email, "gizli123")
        FirebaseAuth.getInstance().signOut()
        assertEquals("E-posta ya da şifre hatalı.", accountLoginRequest(context, mutableStateOf(email), mutableStateOf("yanlis99")))
        assertNull(ConfigFetcher(context, mutableStateOf(email), mutableStateOf("gizli123")).fetch())
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun signUpWithATakenEmailSaysSo() = runBlocking {
        AccountService.signUpWithEmail(context, email, "gizli123")
        assertEquals("Bu e-posta ile zaten bir hesap var. Giriş yap.", AccountService.signUpWithEmail(context, email, "baska123"))
    }

    @Test
    fun forgotPasswordSendsTheResetMail() = runBlocking {
        AccountService.signUpWithEmail(context, email, "gizli123")
        assertNull(ProviderSyncTask(context, mutableStateOf(email)).sync())
        assertTrue(IdentityToolkitStandIn.mails.contains("PASSWORD_RESET $email"))
        assertEquals("Bu e-posta ile bir hesap bulunamadı.", ProviderSyncTask(context, mutableStateOf("yok@example.com")).sync())
    }

    @Test
    fun aStaleTokenIsRenewedOnceWhenTheBackendRefusesIt() = runBlocking {
        AccountService.signUpWithEmail(context, email, "gizli123")
        val body = org.json.JSONObject().put("cihaz", DeviceIdProvider.getDeviceId(context)).toString()
        val reply = org.json.JSONObject(ApiClient.post(ApiClient.baseUrl + "/api/auth/hesap", body, "eski-token"))
        assertTrue(reply.has("cihazlar"))
        assertEquals(IdentityToolkitStandIn.userForToken(DeviceAuthManager.token)?.email, email)
    }
}
