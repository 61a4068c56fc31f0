package unnamed

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.syvatia.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchListScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context: android.content.Context = androidx.test.core.app.ApplicationProvider.getApplicationContext()

    @Test
    fun historyRowIsRemovedFromItsDialog() {
        io {
            WatchListStore.recordHistory(context, ComponentHost(id = 603, type = "movie", title = "Matris"), null)
            WatchListStore.recordHistory(context, ComponentHost(id = 1399, type = "tv", title = "Dizi"), EpisodeRef(1, 1))
        }
        rule.activity.runOnUiThread { rule.activity.setContent { ContinueWatchingScreen({}, {}, {}) } }
        rule.eventually { rule.onAllNodes(hasText("Matris")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Matris").performTouchInput { longClick() }
        rule.onNodeWithText("Listeden kald\u0131r").performClick()
        rule.eventually({ WatchListStore.getHistoryGroups(context).map { it.id } }) { it == listOf(1399) }
        rule.eventually { rule.onAllNodes(hasText("Matris")).fetchSemanticsNodes().isEmpty() }
    }
}
