package unnamed

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.syvatia.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** compose-java bodies (Java from compiled Compose) draw through the real composer and the hand-ons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class ComposeJavaTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** Lets the main looper, the other threads and the Compose clock run for a while (as the start command does). */
    /** From the start, "Listelerim" with no list shows the code's empty-state text (ComposeButtonLambda). */
    @Test
    fun emptyListsShowHowToMakeOne() {
        ListRepository.cachedLists = null
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        rule.settle(700)
        rule.onNodeWithText("Listelerim").performScrollTo().performClick()
        rule.eventually { rule.onAllNodes(hasText("Henüz listen yok", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** From the start, the home's drawer is the code's (AccountDrawerContent): guest card, groups; Platformlar opens the studios. */
    @Test
    fun accountDrawerOpensTheStudios() {
        com.syvatia.app.StandIns.startAll(rule.activity)
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        rule.settle(700)
        rule.onNodeWithText("Misafir").assertExists()
        rule.onNodeWithText("BENİM").assertExists()
        rule.onNodeWithText("v0.9.3").assertExists()
        rule.onNodeWithText("Platformlar").performScrollTo().performClick()
        rule.eventually { rule.onAllNodes(hasText("HBO Max")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The greeting's poster wall (ItemListWithDialog -> FlowRowContent) draws its full rows of posters; a partial last row is left out. */
    @Test
    fun posterWallDrawsItsFullRows() {
        val backend = stubs.CatalogBackend.start()
        val posters = (1..7).map { stubs.StandInServer.get().url() + "/img/poster$it.png" }
        rule.activity.setContent { ItemListWithDialog(posters, 3, androidx.compose.ui.Modifier) }
        rule.eventually { (1..6).all { i -> backend.requests.toList().any { it.startsWith("/img/poster$i.png") } } }
        // The wall moves for ever (no idle to wait for): a moment more on the clock, then no seventh poster was asked for.
        rule.mainClock.advanceTimeBy(500)
        Thread.sleep(300)
        org.junit.Assert.assertTrue(backend.requests.toList().none { it.startsWith("/img/poster7.png") })
    }

    /** The genre sheet (FilterComposables): the backend's genres as chips; "Tüm türler" (SwitchingAction) clears the genre (id and name) and closes it. */
    @Test
    fun allGenresRowClearsTheGenre() {
        com.syvatia.app.StandIns.startAll(rule.activity.applicationContext)
        GenreStore.setGenre("878")
        SelectionSettings.setSecondary("Bilim Kurgu")
        var closed = 0
        rule.activity.setContent { FilterComposables.FilterSection("tur", "movie", { closed++ }, androidx.compose.runtime.currentComposer, 0) }
        rule.eventually { rule.onAllNodes(hasText("Bilim Kurgu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Tür seç").assertExists()
        rule.onNodeWithText("Tüm türler").performClick()
        rule.waitForIdle()
        assertEquals(null, GenreStore.selected.value)
        assertEquals(null, SelectionSettings.genreName.value)
        org.junit.Assert.assertTrue(closed > 0)
    }

    /** A Java body that emits its own layout node (the inlined Column of the drawer sheet) lays out and clicks. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun drawerSheetEmitsItsColumnAndRows() {
        val picked = mutableListOf<String>()
        rule.activity.setContent {
            ModalDrawerSheet(content = DrawerSheetContent({}, FocusRequester(), {}, "film", { r: String -> picked += r }, null, { r: String -> picked += r },
                null, { r: String -> picked += r }, { r: String -> picked += r }, {}) as @Composable ColumnScope.() -> Unit)
        }
        rule.onNodeWithText("syvatia").assertExists()
        rule.onNodeWithText("Diziler").performClick()
        rule.onNodeWithText("Favorilerim").performClick()
        assertEquals(listOf("dizi", "favoriler"), picked)
    }

    /** The play button's label (PlayButtonLabel): season and zero-padded episode; kind 0 with its icon, plain. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun playLabelNamesTheEpisode() {
        rule.activity.setContent {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Button({}, content = PlayButtonLabel(1, EpisodeRef(2, 5)) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
                androidx.compose.material3.Button({}, content = PlayButtonLabel(0, EpisodeRef(1, 112)) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
            }
        }
        rule.onNodeWithText("\u25b6  2x05 Oynat").assertExists()
        rule.onNodeWithText("1x112 Oynat").assertExists()
    }
}
