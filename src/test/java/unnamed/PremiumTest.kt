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
        // As MainActivity's start does: the context for the proof session, the start-up setup done.
        ApiClient.earlyContext = context
        ApiClient.warmedUp.complete(Unit)
        AccountService.signUpWithEmail(context, "p" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123")
        Unit
    }

    @Test
    fun plansComeFromTheStorefront() = runBlocking {
        val vitrin = PremiumManager.fetchVipStatus()!!
        assertTrue(vitrin.onSale)
        assertEquals(listOf("ay1", "ay6", "yil1"), (vitrin.getPackages() as List<PremiumPlan>).map { it.code })
    }

    @Test
    fun purchaseStaysUnpaidUntilPaidThenPollingMakesTheAccountVip() = runBlocking {
        val plan = (PremiumManager.fetchVipStatus()!!.getPackages() as List<PremiumPlan>).first()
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

    private suspend fun buy(plan: String, invite: String = ""): String {
        codeHolder.value = invite
        val config = (PremiumManager.fetchVipStatus()!!.getPackages() as List<PremiumPlan>).first { it.code == plan }
        val pending = mutableStateOf<Pair<String, String>?>(null)
        val error = mutableStateOf<String?>(null)
        paymentInitCoroutine(
            context, config, true, mutableStateOf(true), error,
            mutableStateOf(PremiumManager.premiumStatus.value), mutableStateOf(null), pending,
        )
        codeHolder.value = ""
        return pending.value?.first ?: error.value!!
    }

    @Test
    fun extendingAddsTheDaysToTheCurrentEndOnlyNearTheEnd() = runBlocking {
        AccountBackendStandIn.markPaid(buy("ay1"))
        assertTrue(AuthManager.refreshPremiumStatus(context))
        val end = PremiumManager.premiumStatus.value.expiry!!
        // 30 days left: "Süreni uzat" opens, and the new days go on top of the current end.
        AccountBackendStandIn.markPaid(buy("ay1"))
        AuthManager.refreshPremiumStatus(context)
        assertEquals((end + 30 * 86_400_000L).toDouble(), PremiumManager.premiumStatus.value.expiry!!.toDouble(), 5_000.0)
        // 60 days left: too early to extend.
        assertEquals("Premium süren zaten uzatılmış, yeni bitiş tarihin yukarıda yazıyor.", buy("ay1"))
    }

    @Test
    fun anotherAccountsInviteCodeAddsTheGiftDaysAndCountsForItsOwner() = runBlocking {
        val inviter = InviteCodeFetcher(context, true).fetch()!!
        assertEquals("Kendi davet kodunu kullanamazsın. Alanı boş bırakıp devam edebilirsin.", buy("ay1", inviter.code))
        assertEquals("Bu davet kodu bulunamadı. Kodu kontrol et ya da alanı boş bırak.", buy("ay1", "YOKKOD"))

        AccountService.signUpWithEmail(context, "q" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123")
        AccountBackendStandIn.markPaid(buy("ay1", inviter.code))
        AuthManager.refreshPremiumStatus(context)
        val days = (PremiumManager.premiumStatus.value.expiry!! - System.currentTimeMillis()) / 86_400_000.0
        assertEquals(37.0, days, 0.1)
    }

    @Test
    fun theInviteIsSharedAsText() {
        InviteShare.share(context, ResultInfo("ABC234", 2, 7))
        val chooser = org.robolectric.Shadows.shadowOf(context).nextStartedActivity
        val sent = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("davet kodum ABC234 ile 7 gün hediye"))
    }
}
