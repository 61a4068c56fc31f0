package unnamed

import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.syvatia.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AccountBackendStandIn
import stubs.SyncBackendStandIn
import java.net.URI
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    // Before the activity starts: its start-up reads the stored server URL.
    @get:Rule(order = 0) val standIns = object : ExternalResource() {
        override fun before() {
            val server = SyncBackendStandIn.register()
            FirebaseAuth.getInstance().useEmulator("127.0.0.1", URI(server.url()).port)
            runBlocking { SettingsStore.saveServer(ApplicationProvider.getApplicationContext(), server.url()) }
            ApiClient.baseUrl = server.url()
            FirebaseAuth.getInstance().signOut()
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    // Clicks go through the semantics action, so a window another part opens on top cannot take the touch.
    /** Waits for the start-up's anonymous session (the activity signs in once nobody is signed in). */
    private fun anonymousSessionStarted() = rule.eventually {
        val user = FirebaseAuth.getInstance().currentUser
        user != null && user.isAnonymous && (AuthManager.session.value as? Session)?.uid == user.uid
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        rule.activity.runOnUiThread { rule.activity.setContent { content() } }
        rule.waitForIdle()
    }

    private fun seen(text: String) = rule.eventually { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun signUpOnTheDevicesScreenListsThisDevice() {
        anonymousSessionStarted()
        show { DevicesAndSyncScreen(onBack = {}) }
        rule.onNodeWithText("Hesap oluştur").performSemanticsAction(SemanticsActions.OnClick)
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("e" + UUID.randomUUID().toString().take(8) + "@example.com")
        fields[1].performTextReplacement("gizli123")
        rule.onAllNodes(hasText("Hesap oluştur"))[1].performSemanticsAction(SemanticsActions.OnClick)
        seen("Hesap oluşturuldu. Doğrulama e-postası gönderildi")
        seen("Bu hesaptaki cihazlar (1/")
        rule.onNodeWithText("Bu cihaz").assertExists()
    }

    @Test
    fun theLinkCodeIsShownToTypeOnTheOtherDevice() {
        anonymousSessionStarted()
        show { DevicesAndSyncScreen(onBack = {}) }
        rule.onNodeWithText("Kod oluştur").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        seen("Kod 10 dakika geçerli.")
        // "Tamam" hides the code; this device now shares the other's sync key.
        rule.onNodeWithText("Tamam").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        seen("Şimdi eşitle")
        // "Bağlantıyı kes", confirmed: this device stops syncing and may create a code again.
        rule.onNodeWithText("Bağlantıyı kes").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Evet, kes").performSemanticsAction(SemanticsActions.OnClick)
        seen("Bağlantı kesildi.")
        seen("Kod oluştur")
    }

    @Test
    fun buyingOnThePlansScreenWaitsForThePaymentThenShowsPremium() {
        anonymousSessionStarted()
        runBlocking { AccountService.signUpWithEmail(rule.activity, "b" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123") }
        show { PremiumScreen.PremiumContent(0, androidx.compose.runtime.currentComposer, {}, {}, false) }
        seen("Premium al · 49,90 ₺")
        // The storefront's comparison: each platform's monthly price, and the code's source line with the data's date.
        seen("229,99 ₺ / ay")
        seen("Türkiye fiyatı (Ocak 2026).")
        rule.onAllNodesWithText("Premium al · 49,90 ₺")[0].performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        seen("Ödeme sayfası tarayıcıda açıldı")
        rule.onNodeWithText("Premium etkin").assertDoesNotExist()
        // "Ödeme sayfasını aç" opens the payment's page in the browser again.
        val address = PremiumManager.getPaymentInfo(rule.activity)!!.second
        val shadow = org.robolectric.Shadows.shadowOf(rule.activity)
        while (shadow.nextStartedActivity != null) Unit
        rule.onNodeWithText("Ödeme sayfasını aç").performSemanticsAction(SemanticsActions.OnClick)
        org.junit.Assert.assertEquals(address, shadow.nextStartedActivity.dataString)
        AccountBackendStandIn.markPaid(PremiumManager.getPaymentInfo(rule.activity)!!.first)
        seen("Premium etkin")
        // A month's Premium ends within the storefront's 30 days: its renewal is offered.
        seen("30 gün kaldı")
        seen("Süreni uzat · 49,90 ₺")
    }

    /** From the start: the home's "★ Premium" opens the plans screen; without an e-mail account its button opens the sign-in. */
    @Test
    fun theHomesPremiumEntryOpensThePlansAndTheirAccountButtonTheSignIn() {
        anonymousSessionStarted()
        rule.onAllNodes(hasText("Ana profil"))[0].performSemanticsAction(SemanticsActions.OnClick)
        seen("★ Premium")
        rule.onNodeWithText("★ Premium").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        seen("Premium'la açılanlar")
        seen("Hesap oluştur / giriş yap")
        rule.onAllNodesWithText("Hesap oluştur / giriş yap")[0].performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        seen("Cihazlar ve eşitleme")
    }

    /** On a TV the plans screen's purchase shows the payment page as a QR code with its address, to pay on the phone. */
    @Test
    fun onATvThePaymentPageIsShownAsACodeToScan() {
        anonymousSessionStarted()
        runBlocking { AccountService.signUpWithEmail(rule.activity, "t" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123") }
        show { PremiumScreen.PremiumContent(0, androidx.compose.runtime.currentComposer, {}, {}, true) }
        seen("Premium al · 49,90 ₺")
        rule.onNodeWithText("Premium al · 49,90 ₺").performSemanticsAction(SemanticsActions.OnClick)
        seen("Telefonunla öde")
        val address = PremiumManager.getPaymentInfo(rule.activity)!!.second
        seen(address.removePrefix("https://").removePrefix("http://"))
    }

    /** "Arkadaşını getir": the code's invite card shows the account's code with its steps and counts; "Kopyala" copies it. */
    @Test
    fun theInvitePageShowsTheCodeToCopy() {
        anonymousSessionStarted()
        runBlocking { AccountService.signUpWithEmail(rule.activity, "i" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123") }
        show { InvitePage(onBack = {}) }
        seen("DAVET KODUN")
        val code = InviteStore.loadCached(rule.activity)!!.code
        rule.onNodeWithText(code).assertExists()
        seen("getirdiğin arkadaş")
        rule.onNodeWithText("Kopyala").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        seen("Kopyalandı")
        val clipboard = rule.activity.getSystemService(android.content.ClipboardManager::class.java)!!
        org.junit.Assert.assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The plans screen's "Davet kodun var mı?": a tap opens the field, and the typed code goes with the purchase (one's own is refused). */
    @Test
    fun anInviteCodeTypedOnThePlansScreenGoesWithThePurchase() {
        anonymousSessionStarted()
        runBlocking { AccountService.signUpWithEmail(rule.activity, "c" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123") }
        val own = runBlocking { InviteCodeFetcher(rule.activity, true).fetch()!!.code }
        try {
            show { PremiumScreen.PremiumContent(0, androidx.compose.runtime.currentComposer, {}, {}, false) }
            seen("Davet kodun var mı?")
            rule.onNodeWithText("Davet kodun var mı?", substring = true).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
            rule.onNode(hasSetTextAction()).performTextReplacement(own.lowercase())
            rule.eventually { codeHolder.value == own }
            rule.onAllNodesWithText("Premium al · 49,90 ₺")[0].performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
            seen("Kendi davet kodunu kullanamazsın.")
        } finally {
            codeHolder.value = ""
        }
    }

    @Test
    fun overTheDeviceLimitTheDialogSignsTheOtherDeviceOut() {
        anonymousSessionStarted()
        val app = rule.activity.applicationContext
        runBlocking {
            AccountService.signUpWithEmail(app, "d" + UUID.randomUUID().toString().take(8) + "@example.com", "gizli123")
            // The same account on another device, over the free plan's one device.
            AppContext.config(app).edit { it[AppSettings.deviceIdKey] = "ikinci-cihaz" }
            AuthManager.syncSession(app)
        }
        show { DevicesAndSyncScreen(onBack = {}) }
        seen("cihazında açık. Bu cihazda devam edersen o cihazdan çıkış yapılır.")
        seen("Bugün 2 cihaz değiştirme hakkın kaldı.")
        rule.onNodeWithText("Devam et").performSemanticsAction(SemanticsActions.OnClick)
        rule.eventually { (AuthManager.session.value as? Session)?.devices?.map { it.first } == listOf("ikinci-cihaz") }
    }

    /** From the start, as a person would: the drawer's Ayarlar, "Cihazlar ve eşitleme", then the code's "Hesap" card signs in. */
    @Test
    fun signingInFromTheSettingsShowsTheAccountsDevices() {
        anonymousSessionStarted()
        val email = "g" + UUID.randomUUID().toString().take(8) + "@example.com"
        runBlocking {
            AccountService.signUpWithEmail(rule.activity, email, "gizli123")
            FirebaseAuth.getInstance().signOut()
            AuthManager.ensureAnonymousSession(rule.activity)
        }
        rule.onNodeWithText("Ana profil").performSemanticsAction(SemanticsActions.OnClick)
        seen("\u2630")
        rule.onNodeWithText("\u2630").performSemanticsAction(SemanticsActions.OnClick)
        seen("Ayarlar")
        rule.onNodeWithText("Ayarlar").performSemanticsAction(SemanticsActions.OnClick)
        seen("Cihazlar ve eşitleme")
        rule.onNodeWithText("Cihazlar ve eşitleme").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // The section's page opens its screen.
        rule.eventually { rule.onAllNodes(hasText("Cihazlar ve eşitleme")).fetchSemanticsNodes().size > 1 }
        rule.onAllNodes(hasText("Cihazlar ve eşitleme")).let { it[it.fetchSemanticsNodes().size - 1] }.performSemanticsAction(SemanticsActions.OnClick)
        seen("Şifremi unuttum")
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement(email)
        fields[1].performTextReplacement("gizli123")
        rule.onAllNodes(hasText("Giriş yap"))[1].performSemanticsAction(SemanticsActions.OnClick)
        seen("Giriş yapıldı. Listen bu hesapla eşitleniyor.")
        seen("Bu hesaptaki cihazlar (1/")
        rule.onNodeWithText(email).assertExists()
    }

    /** The link code typed on the other device: "Bağlan" redeems it. */
    @Test
    fun aLinkCodeTypedOnTheOtherDeviceConnects() {
        anonymousSessionStarted()
        val app = rule.activity.applicationContext
        val code = runBlocking { SyncManager.createLinkCode(app)!! }
        // The other device: nothing of this one's pairing.
        runBlocking { AppContext.dataStore(app).edit { it.clear() } }
        show { DevicesAndSyncScreen(onBack = {}) }
        val field = rule.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }
        field.performScrollTo().performTextReplacement(code)
        rule.onNodeWithText("Bağlan").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        seen("Bağlandı.")
    }

    /** On a TV: "TV'ye giriş yap" shows a code; once a phone signed in to an account approves it, the TV is in that account. */
    @Test
    fun aTvSignsInWithTheCodeAPhoneApproves() {
        anonymousSessionStarted()
        show { androidx.compose.runtime.CompositionLocalProvider(com.syvatia.app.LocalIsTV provides true) { DevicesAndSyncScreen(onBack = {}) } }
        rule.onNodeWithText("TV'ye giriş yap").performSemanticsAction(SemanticsActions.OnClick)
        // The code is drawn spaced out ("1 2 3 4 5 6").
        val spaced = Regex("""^\d( \d){5}$""")
        fun shownCode() = rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .flatMap { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty() }
            .map { it.text }.firstOrNull { spaced.matches(it) }
        rule.eventually { shownCode() != null }
        val code = shownCode()!!.replace(" ", "")
        // The phone, another device: signed in to an account (through the sign-in service's API), it approves the code.
        val email = "t" + UUID.randomUUID().toString().take(8) + "@example.com"
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            val signUp = org.json.JSONObject().put("email", email).put("password", "gizli123").toString()
            val phoneToken = org.json.JSONObject(ApiClient.post(ApiClient.baseUrl + "/identitytoolkit.googleapis.com/v1/accounts:signUp", signUp)).getString("idToken")
            val approved = org.json.JSONObject(ApiClient.post(ApiClient.baseUrl + "/api/tv/onay", org.json.JSONObject().put("kod", code).toString(), phoneToken))
            org.junit.Assert.assertTrue(approved.optBoolean("ok"))
        }
        seen("Giriş yapıldı.")
        rule.eventually { (AuthManager.session.value as? Session)?.email == email }
    }
}
