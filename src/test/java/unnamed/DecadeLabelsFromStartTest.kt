package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.syvatia.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drawer's "Yıllar": the decades under the code's own labels (LabelFormatter.decadeLabel: the suffix follows the decade's vowel). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class DecadeLabelsFromStartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun decadesTakeTheirOwnSuffix() {
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        rule.settle(700)
        rule.onNodeWithText("Y\u0131llar").performScrollTo().performClick()
        rule.settle(700)
        rule.eventually { rule.onAllNodes(hasText("2020'ler")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("2010'lar").assertExists()
        rule.onNodeWithText("1990'lar").assertExists()
        rule.onNodeWithText("1970'ler").assertExists()
    }
}
