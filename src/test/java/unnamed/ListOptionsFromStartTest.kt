package unnamed

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.syvatia.app.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A list's options through the code's own slot bodies (SwitchFunction): the "Liste seçenekleri" icon, then delete with its notice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class ListOptionsFromStartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context: android.content.Context = ApplicationProvider.getApplicationContext()

    @Test
    fun listOptionsIconLeadsToDeletion() {
        ListRepository.cachedLists = null
        NewListAction(ComponentHost(id = 27205, type = "movie", title = "Film"), androidx.compose.runtime.mutableStateOf("Hafta sonu"),
            androidx.compose.runtime.mutableStateOf(null), androidx.compose.runtime.mutableStateOf(true), androidx.compose.runtime.mutableStateOf(true),
            androidx.compose.runtime.mutableStateOf(0), context).invoke()
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        rule.settle(700)
        rule.onNodeWithText("Listelerim").performScrollTo().performClick()
        rule.settle(700)
        rule.eventually { rule.onAllNodes(hasContentDescription("Liste se\u00e7enekleri")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Liste se\u00e7enekleri").performClick()
        rule.onNodeWithText("Sil").performClick()
        rule.onNodeWithText("Liste silinir; i\u00e7indeki filmler ve diziler uygulamada durmaya devam eder.").assertExists()
        rule.onNodeWithText("Sil").performClick()
        rule.eventually { rule.onAllNodes(hasText("Hafta sonu")).fetchSemanticsNodes().isEmpty() }
        assertTrue(ListRepository.getLists(context).none { it.name == "Hafta sonu" })
    }
}
