package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountBackendStandIn
import java.net.URI
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DeviceLoginTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun pointAtStandIns() {
        val server = AccountBackendStandIn.register()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        ApiClient.baseUrl = server.url()
        // As MainActivity's start does: the context for the proof session, the start-up setup done.
        ApiClient.earlyContext = context
        ApiClient.warmedUp.complete(Unit)
    }

    private fun newEmail() = "d" + UUID.randomUUID().toString().take(8) + "@example.com"

    @Test
    fun tvSignsInWithTheCodeThePhoneApproved() = runBlocking {
        AccountService.signUpWithEmail(context, newEmail(), "gizli123")
        val phoneUid = FirebaseAuth.getInstance().currentUser!!.uid
        val code = mutableStateOf<String?>(null)
        val hint = mutableStateOf<String?>(null)
        var result: Pair<String, Boolean>? = null
        val login = async { tvLogin(context, { text, error -> result = text to error }, code, hint) }
        while (code.value == null) delay(20)
        assertNull(TvLoginApi.approve(context, code.value!!))
        // The TV is another device: it is signed in anonymously until the code is approved.
        FirebaseAuth.getInstance().signOut()
        AuthManager.ensureAnonymousSession(context)
        login.await()
        assertEquals("Giriş yapıldı." to false, result)
        assertEquals(phoneUid, FirebaseAuth.getInstance().currentUser!!.uid)
        assertEquals(phoneUid, (AuthManager.session.value as Session).uid)
    }

    @Test
    fun aWrongTvCodeIsRefused() = runBlocking {
        AccountService.signUpWithEmail(context, newEmail(), "gizli123")
        assertEquals("Kod geçersiz ya da süresi dolmuş.", TvLoginApi.approve(context, "000000"))
    }

    @Test
    fun overTheDeviceLimitADeviceMustBeSignedOutFirst() = runBlocking {
        AccountService.signUpWithEmail(context, newEmail(), "gizli123")
        val first = DeviceIdProvider.getDeviceId(context)
        assertNull(AuthManager.checkPremiumAccess(context, true))
        assertEquals(listOf(first), (AuthManager.session.value as Session).devices.map { it.first })

        // Another device of the same account, on the free plan's one-device limit.
        AppContext.config(context).edit { it[AppSettings.deviceIdKey] = "ikinci-cihaz" }
        assertEquals(listOf(first), AuthManager.checkPremiumAccess(context, true)!!.map { it.first })
        assertEquals(true, AuthManager.removeDevice(context, first))
        assertNull(AuthManager.checkPremiumAccess(context, true))
        assertEquals(listOf("ikinci-cihaz"), (AuthManager.session.value as Session).devices.map { it.first })
    }
}
