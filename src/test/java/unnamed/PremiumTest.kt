package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountBackendStandIn
import java.net.URI
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun signUp() = runBlocking {
        val server = AccountBackendStandIn.register()
        FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
        ApiClient.baseUrl = server.url()
        AccountService.signUpWithEmail(context, "p" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123")
        Unit
    }

    @Test
    fun plansComeFromTheStorefront() = runBlocking {
        val vitrin = PremiumManager.fetchVipStatus()!!
        assertTrue(vitrin.onSale)
        assertEquals(listOf("ay1", "ay6", "yil1"), (vitrin.getPackages() as List<PaymentConfig>).map { it.code })
    }

    @Test
    fun purchaseStaysUnpaidUntilPaidThenPollingMakesTheAccountVip() = runBlocking {
        val plan = (PremiumManager.fetchVipStatus()!!.getPackages() as List<PaymentConfig>).first()
        val pending = mutableStateOf<Pair<String, String>?>(null)
        paymentInitCoroutine(
            context, plan, true, mutableStateOf(true), mutableStateOf(null),
            mutableStateOf(PremiumManager.premiumStatus.value), mutableStateOf(null), pending,
        )
        val code = pending.value!!.first
        // The payment stand-in answers unpaid: nothing changes.
        assertFalse(PremiumManager.completePendingPayment(context))
        assertFalse(AuthManager.refreshPremiumStatus(context))
        assertNotNull(PremiumManager.getPaymentInfo(context))

        AccountBackendStandIn.markPaid(code)
        val status = mutableStateOf<Pair<String?, String?>?>(pending.value)
        PollingCoroutine(context, status).run()
        assertNull(status.value)
        assertTrue(PremiumManager.premiumStatus.value.vip)
        assertNull(PremiumManager.getPaymentInfo(context))
    }

    @Test
    fun anAnonymousAccountCannotStartAPayment() = runBlocking {
        FirebaseAuth.getInstance().signOut()
        AuthManager.ensureAnonymousSession(context)
        val (result, error) = PremiumManager.startPayment("ay1", "")
        assertNull(result)
        assertEquals("Premium hesaba tanımlanır. Önce e-postanla hesap oluştur ya da giriş yap.", error)
    }

    @Test
    fun inviteCodeIsFetchedAndKept() = runBlocking {
        val invite = InviteCodeFetcher(context, true).fetch()!!
        assertEquals(6, invite.code.length)
        assertEquals(invite, InviteStore.loadCached(context))
        assertEquals(invite, InviteCodeFetcher(context, false).fetch())
    }
}
