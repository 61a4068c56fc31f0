package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.syvatia.app.MainActivity
import com.syvatia.app.StandIns
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The continue-watching remove sheet (DeleteConfirmationLambda's body): "Tümü" asks again, then every title goes. */
@RunWith(RobolectricTestRunner::class)
class ContinueRemoveSheetTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context: android.content.Context = ApplicationProvider.getApplicationContext()

    @Before
    fun standIns() = StandIns.startAll(context)

    /** From the start: the home's continue shelf title (StateItemContent) opens the sheet; "Tümü" asks again, then every title goes. */
    @Test
    fun allTitlesGoFromTheHomeShelf() {
        io {
            WatchRepository.saveProgress(context, ComponentHost(1401, "tv", "Dizi İki"), EpisodeRef(1, 3, "Üç"), 600_000L, 2_700_000L, null, null, null)
            WatchRepository.saveProgress(context, ComponentHost(1402, "movie", "Film Üç"), null, 300_000L, 5_400_000L, null, null, null)
        }
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u0130zlemeye Devam Et")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Temizle").performClick()
        rule.onNodeWithText("Rafta 2 i\u00e7erik var", substring = true).assertExists()
        rule.onNodeWithText("30+ g\u00fcn", substring = true).assertDoesNotExist()
        rule.onNodeWithText("T\u00fcm\u00fc: 2").performClick()
        rule.onNodeWithText("Evet, kald\u0131r").performClick()
        // The shelf is read again: empty, its title row goes.
        rule.eventually { rule.onAllNodes(hasText("\u0130zlemeye Devam Et")).fetchSemanticsNodes().isEmpty() }
        assertEquals(emptyList<CachedEntry>(), io { WatchListStore.getRecentEntries(context) })
    }

    /** From the start: a continue card held (ListItemComposable) opens its dialog (CartDialogContent); "Listeden kaldır" takes it off the shelf. */
    @Test
    fun oneTitleGoesFromItsCard() {
        io {
            WatchRepository.saveProgress(context, ComponentHost(1403, "movie", "Film Dört"), null, 300_000L, 5_400_000L, null, null, null)
            WatchRepository.saveProgress(context, ComponentHost(1404, "movie", "Film Beş"), null, 600_000L, 5_400_000L, null, null, null)
        }
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("Film Dört")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Film Dört").performTouchInput { longClick() }
        rule.onNodeWithText("Listeden kald\u0131r").performClick()
        rule.eventually { rule.onAllNodes(hasText("Film Dört")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Film Beş").assertExists()
        assertEquals(listOf(1404), io { WatchListStore.getRecentEntries(context) }.map { it.id })
    }

    /** The held card's "İçeriğe git" (CallbackInvoker) opens the title's page. */
    @Test
    fun aHeldCardOpensItsTitle() {
        io { WatchRepository.saveProgress(context, ComponentHost(2001, "tv", "Boğaz Sırları"), EpisodeRef(1, 2, "Eski Dostlar"), 600_000L, 2_760_000L, null, null, null) }
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("Boğaz Sırları")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Boğaz Sırları").performTouchInput { longClick() }
        rule.onNodeWithText("\u0130\u00e7eri\u011fe git").performClick()
        rule.eventually { rule.onAllNodes(hasText("Bir yalıda bulunan eski bir mektup", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
