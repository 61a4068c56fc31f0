package unnamed

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.syvatia.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A compose-java lambda (Java from compiled Compose) draws through the real composer and the hand-ons. */
@RunWith(RobolectricTestRunner::class)
class ComposeJavaTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun buttonLabelsAndEmptyListTextDraw() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        scenario.onActivity {
            it.setContent {
                Column {
                    TextButton(onClick = {}, content = ComposeButtonLambda(3) as @Composable RowScope.() -> Unit)
                    LazyColumn { item(content = ComposeButtonLambda(0) as @Composable LazyItemScope.() -> Unit) }
                }
            }
        }
        compose.onNodeWithText("Vazgeç").assertExists()
        compose.onNodeWithText("Henüz listen yok", substring = true).assertExists()
        }
    }

    /** A Java body that emits its own layout node (the inlined Column of the drawer sheet) lays out and clicks. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun drawerSheetEmitsItsColumnAndRows() {
        val picked = mutableListOf<String>()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.setContent {
                    ModalDrawerSheet(content = DrawerSheetContent({}, FocusRequester(), {}, "film", { r: String -> picked += r }, null, { r: String -> picked += r },
                        null, { r: String -> picked += r }, { r: String -> picked += r }, {}) as @Composable ColumnScope.() -> Unit)
                }
            }
            compose.onNodeWithText("syvatia").assertExists()
            compose.onNodeWithText("Diziler").performClick()
            compose.onNodeWithText("Favorilerim").performClick()
            assertEquals(listOf("dizi", "favoriler"), picked)
        }
    }
}
