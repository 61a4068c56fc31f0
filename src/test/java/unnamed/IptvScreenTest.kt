package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.syvatia.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The IPTV page reached as a person would: the profile chooser, the drawer's settings, the IPTV row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class IptvScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context: android.content.Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theIptvRowOfTheSettingsConnectsAnAccountAndDownloadsItsLists() {
        val panel = stubs.IptvPanelStandIn.fromData(java.nio.file.Paths.get("stubs/data/iptv.json")).register()
        IptvCache.saveCredentials(context, null, 0L)
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        rule.settle(700)
        rule.onNodeWithText("Ayarlar").performClick()
        rule.settle(700)
        rule.onNodeWithText("IPTV").performScrollTo().performClick()
        rule.onAllNodesWithText("IPTV").onLast().performClick()
        rule.eventually { rule.onAllNodes(hasText("Ba\u011fl\u0131 de\u011fil")).fetchSemanticsNodes().isNotEmpty() }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("$panel/")
        fields[1].performTextReplacement("ali")
        fields[2].performTextReplacement("1234")
        rule.onNodeWithText("Ba\u011flan").performClick()
        rule.eventually { rule.onAllNodes(hasText("2 film \u00b7 1 dizi", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(IptvCredentials(panel, "ali", "1234"), IptvCache.loadCredentials(context))
        // "Listeyi yenile" downloads the lists again (ListLoader) and shows their summary.
        IptvCache.getVodFile(context).delete()
        rule.onNodeWithText("Listeyi yenile").performClick()
        rule.eventually { IptvCache.getVodFile(context).exists() && rule.onAllNodes(hasText("2 film \u00b7 1 dizi", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // "Bağlantıyı kes" forgets the account.
        rule.onNodeWithText("Ba\u011flant\u0131y\u0131 kes").performClick()
        rule.eventually { IptvCache.loadCredentials(context) == null }
    }
}
