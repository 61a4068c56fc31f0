package unnamed

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.syvatia.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun forgetTheDubbingChoice() {
        // The choice is cached process-wide; the player's tests expect the default.
        AppSettings.dubFirstCache = null
    }

    private fun open(isTv: Boolean) {
        rule.activity.runOnUiThread { rule.activity.setContent { SettingsContent(isTv, onBack = {}, onOpen = {}) } }
        rule.waitForIdle()
    }

    @Test
    fun dubbingChoiceIsStoredAndReadBack() {
        open(isTv = false)
        rule.onNodeWithText("Ses ve dublaj").performClick()
        rule.onNodeWithText("T\u00fcrk\u00e7e dublaj \u00f6nceli\u011fi").performClick()
        rule.eventually({ AppSettings.loadDubFirst(ApplicationProvider.getApplicationContext()) }) { it }
        // Back on the list, the row tells the stored choice.
        rule.onNodeWithText("\u2190").performClick()
        rule.onNodeWithText("Dublaj \u00f6nce").assertExists()
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television")
    fun tvShowsListAndPageSideBySideAndSavesTheServerAddress() {
        open(isTv = true)
        // The first page is open next to the list.
        rule.onNodeWithText("Ses Politikas\u0131").assertExists()
        rule.onNodeWithText("Geli\u015fmi\u015f").performScrollTo().performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement(" http://stand-in.test:8080 ")
        rule.onNodeWithText("Kaydet").performClick()
        rule.eventually({ AppSettings.getServerUrlOrDefault(ApplicationProvider.getApplicationContext()) }) { it == "http://stand-in.test:8080" }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television")
    fun choosingPhoneOnATvGivesTheTouchLayout() {
        val context: android.content.Context = ApplicationProvider.getApplicationContext()
        org.robolectric.Shadows.shadowOf(context.packageManager).setSystemFeature("android.software.leanback", true)
        assertTrue(DeviceTypeDetector.detect(context).first)
        open(isTv = true)
        rule.onNodeWithText("Geli\u015fmi\u015f").performScrollTo().performClick()
        rule.onNodeWithText("Telefon / Tablet").performClick()
        rule.eventually { SettingsRepository(context).deviceType == "telefon" }
        assertFalse(DeviceTypeDetector.detect(context).first)
    }

    @Test
    fun headerShowsTheActiveProfileAndOpensTheProfilesPage() {
        open(isTv = false)
        rule.eventually { rule.onAllNodesWithText(ProfileStore.defaultName(1)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(ProfileStore.defaultName(1)).performClick()
        rule.eventually { rule.onAllNodesWithText("Profil ekle").fetchSemanticsNodes().isNotEmpty() }
        // Back on the list; not signed in, the devices row offers pairing by code.
        rule.onNodeWithText("\u2190").performClick()
        rule.onNodeWithText("Kodla e\u015fle\u015ftir").performScrollTo().assertExists()
    }

    @Test
    fun profilesSectionRenamesAProfileThroughItsEditDialog() {
        open(isTv = false)
        rule.onNodeWithText(ProfileStore.defaultName(1)).performClick()
        // The code's section (ProfilesContent): a row and its edit per profile; the second one's edit opens its dialog.
        rule.eventually { rule.onAllNodesWithText("\u270e").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithText("\u270e")[1].performClick()
        rule.eventually { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement("Misafir")
        rule.onNodeWithText("Kaydet").performClick()
        rule.eventually({ ProfileStore.nameFlow(ApplicationProvider.getApplicationContext(), 2).first() }) { it == "Misafir" }
        rule.eventually { rule.onAllNodesWithText("Misafir").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun manualWaitIsStoredAndReadBack() {
        open(isTv = false)
        rule.onNodeWithText("Oynatma").performClick()
        rule.onNodeWithText("20 sn").performClick()
        rule.eventually({ AppSettings.getManualWaitSeconds(ApplicationProvider.getApplicationContext()) }) { it == 20 }
    }

    @Test
    fun subtitlePageStoresTheSizeItsRowShows() {
        open(isTv = false)
        rule.onNodeWithText("Altyaz\u0131").performClick()
        rule.eventually { runCatching { rule.onNodeWithText("Punto: 22").assertExists() }.isSuccess }
        rule.onNodeWithText("+").performClick()
        rule.eventually({ AppSettings.getSubtitleSize(ApplicationProvider.getApplicationContext()) }) { it == 24 }
        rule.onNodeWithText("\u2190").performClick()
        rule.onNodeWithText("24 punto").assertExists()
    }

    @Test
    fun subtitlePageStoresTheColourOfTheTappedSwatch() {
        open(isTv = false)
        rule.onNodeWithText("Altyaz\u0131").performClick()
        rule.eventually { runCatching { rule.onNodeWithText("Sar\u0131").assertExists() }.isSuccess }
        // The swatch is the box above its label.
        val label = rule.onNodeWithText("Sar\u0131").fetchSemanticsNode().boundsInRoot
        val above = with(rule.density) { 10.dp.toPx() }
        rule.onRoot().performTouchInput { click(Offset(label.center.x, label.top - above)) }
        rule.eventually({ AppSettings.getSubtitleColor(ApplicationProvider.getApplicationContext()) }) { it == 4294305379L.toInt() }
    }

    @Test
    fun cacheCleanupTrimsOnlyAboveItsLimit() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The WebView's cache (WebCacheUtil.collectCacheDirs) is trimmed above 8 MiB.
        val dir = File(context.cacheDir, "WebView").apply { mkdirs() }
        File(dir, "small").writeBytes(ByteArray(1024))
        CacheCleaner(rule.activity, 1).run()
        assertTrue(File(dir, "small").exists())
        File(dir, "big").writeBytes(ByteArray(9 * 1024 * 1024))
        CacheCleaner(rule.activity, 1).run()
        assertFalse(File(dir, "big").exists())
    }
}
