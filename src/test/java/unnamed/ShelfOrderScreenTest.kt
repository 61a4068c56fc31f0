package unnamed

import android.content.Context
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.syvatia.app.MainActivity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShelfOrderScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The ↑ / ↓ / Gizle of the row showing [shelf]: the row's buttons follow its name in the tree. */
    private fun rowButton(shelf: String, label: String) {
        val names = compose.onAllNodes(hasText(shelf)).fetchSemanticsNodes()
        assertTrue(names.isNotEmpty())
        val order = ShelfOrder.getOrderedShelves(context).map { it.toString() }
        compose.onAllNodesWithText(label)[if (label == "Gizle" || label == "Göster") visibleIndex(order, shelf, label) else order.indexOf(shelf)].performClick()
    }

    private fun visibleIndex(order: List<String>, shelf: String, label: String): Int {
        val hidden = ShelfOrder.getHiddenShelves(context)
        return order.take(order.indexOf(shelf)).count { (it in hidden) == (label == "Göster") }
    }

    @Test
    fun reorderHideAndResetAreSavedForTheHome() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        // The settings' "Ana sayfa rafları" page (route "raflar"): the code's ShelfOrderPage.
        scenario.onActivity { it.setContent { ShelfOrderScreen(onBack = {}) } }
        val before = ShelfOrder.revision()
        // Default: Bu Hafta Trend, Sana Özel, En Popüler Filmler, Kısa Diziler, Popüler Diziler, ...
        rowButton("Popüler Diziler", "↑")
        compose.waitForIdle()
        rowButton("Popüler Diziler", "↑")
        compose.waitForIdle()
        rowButton("En Popüler Filmler", "Gizle")
        compose.waitForIdle()
        val order = ShelfOrder.getOrderedShelves(context).map { it.toString() }
        assertTrue(order.indexOf("Popüler Diziler") < order.indexOf("En Popüler Filmler"))
        assertTrue("En Popüler Filmler" in ShelfOrder.getHiddenShelves(context))
        assertTrue(ShelfOrder.revision() > before)
        // The home drops the hidden shelf and follows the new order.
        val shelves = listOf("Bu Hafta Trend", "En Popüler Filmler", "Popüler Diziler").map { kotlin.Pair(it, emptyList<MediaCard>()) }
        assertEquals(listOf("Bu Hafta Trend", "Popüler Diziler"), ShelfOrder.filterVisibleShelves(context, shelves).map { it.first })

        compose.onAllNodesWithText("Varsayılana dön").onFirst().performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(ShelfOrder.buildShelfList(context).map { it.toString() }, ShelfOrder.getOrderedShelves(context).map { it.toString() })
        assertTrue(ShelfOrder.getHiddenShelves(context).isEmpty())
    }
}
