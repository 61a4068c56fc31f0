package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.syvatia.app.MainActivity
import com.syvatia.app.StandIns
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A favourite toggled on a title's page shows in "Favorilerim" (an account is needed to add one). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class FavoriteFromDetailTest {
    @get:org.junit.Rule val compose = createEmptyComposeRule()

    private val context: android.content.Context = ApplicationProvider.getApplicationContext()

    @Before
    fun standIns() {
        StandIns.startAll(context)
        PremiumManager.savePremiumState(context, PremiumStatus(false, false, null, 1, 5))
    }

    @After
    fun signOut() = setSession(NoSession)

    private fun waitFor(text: String) {
        compose.waitUntil(15_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text, substring = true)).onFirst().performClick()
    }

    @Test
    fun theHeartNeedsAnAccountThenListsTheTitle() {
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Ana profil")
            click("Y\u0131ld\u0131z Tozu")
            click("Favorilere ekle")
            waitFor("Favorilere eklemek i\u00e7in giri\u015f yapmal\u0131s\u0131n")
            setSession(Session("uid", "a@b.test", false, emptyList(), "x"))
            click("Favorilere ekle")
            waitFor("Favorilerden \u00e7\u0131kar")
            compose.eventually({ WatchListStore.getFavorites(context).map { it.title } }) { it == listOf("Y\u0131ld\u0131z Tozu") }
        }
    }
}
