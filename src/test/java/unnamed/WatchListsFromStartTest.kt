package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.syvatia.app.MainActivity

/** The lists and the settings, reached as a person would: the profile chooser, then the home drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class WatchListsFromStartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context: android.content.Context = ApplicationProvider.getApplicationContext()

    private fun openFromDrawer(item: String) {
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        // The drawer slides in before its rows take clicks.
        rule.settle(700)
        // The drawer's rows scroll; its footer (Ayarlar) stays in place.
        rule.onNodeWithText(item).apply { if (item != "Ayarlar") performScrollTo() }.performClick()
        rule.settle(700)
    }

    /** Lets the main looper, the other threads' coroutines and the Compose clock run for a while (as the start command does). */
    @Test
    fun historyOpensFromTheDrawer() {
        io { WatchListStore.recordHistory(context, ComponentHost(id = 603, type = "movie", title = "Matris"), null) }
        openFromDrawer("\u0130zlediklerim")
        rule.eventually { rule.onAllNodes(hasText("Matris")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The "İzlediklerim" header's "Temizle" (ListScreenContent) tombstones the whole history and the page redraws empty. */
    @Test
    fun historyClearsFromItsHeader() {
        io { WatchListStore.recordHistory(context, ComponentHost(id = 604, type = "movie", title = "Kuzgun"), null) }
        openFromDrawer("\u0130zlediklerim")
        rule.eventually { rule.onAllNodes(hasText("Kuzgun")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Temizle").performClick()
        rule.eventually { rule.onAllNodes(hasText("Kuzgun")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Temizle").assertDoesNotExist()
        assert(io { WatchListStore.getHistoryGroups(context) }.isEmpty())
    }

    @Test
    fun ownListsOpenFromTheDrawer() {
        ListRepository.cachedLists = null
        NewListAction(ComponentHost(id = 27205, type = "movie", title = "Film"), androidx.compose.runtime.mutableStateOf("Hafta sonu"),
            androidx.compose.runtime.mutableStateOf(null), androidx.compose.runtime.mutableStateOf(true), androidx.compose.runtime.mutableStateOf(true),
            androidx.compose.runtime.mutableStateOf(0), context).invoke()
        openFromDrawer("Listelerim")
        rule.eventually { rule.onAllNodes(hasText("Hafta sonu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Film").assertExists()
    }

    @Test
    fun settingsOpenFromTheDrawer() {
        openFromDrawer("Ayarlar")
        rule.eventually { rule.onAllNodes(hasText("Ses ve dublaj")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Profiller").performScrollTo().assertExists()
    }
}
