package unnamed

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.syvatia.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context: android.content.Context = androidx.test.core.app.ApplicationProvider.getApplicationContext()


    @Test
    fun chooserComesFirstAndSwitchesProfile() {
        rule.onNodeWithText("Kim izliyor?").assertExists()
        rule.onNodeWithText("İkinci profil").performClick()
        rule.eventually({ ProfileStore.activeProfileFlow(context).first() }) { it == 2 }
        rule.eventually { rule.onAllNodes(androidx.compose.ui.test.hasText("Kim izliyor?")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun addsAndRenamesAProfile() {
        rule.onNodeWithText("Profil ekle").performClick()
        // The new third slot opens in the edit dialog.
        rule.eventually { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement("  Çocuklar  ")
        rule.onNodeWithText("Kaydet").performClick()
        rule.eventually({ ProfileStore.nameFlow(context, 3).first() }) { it == "Çocuklar" }
        assertEquals(3, io { ProfileStore.countFlow(context).first() })
        rule.onNodeWithText("Çocuklar").assertExists()
    }

    @Test
    fun editingAProfileKeepsItsCharacterAndColour() {
        rule.onNodeWithText("Profilleri düzenle").performClick()
        rule.onNodeWithText("İkinci profil").performClick()
        rule.eventually { rule.onAllNodes(androidx.compose.ui.test.hasText("Profil görseli seç")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Profil görseli seç").performClick()
        rule.onNodeWithText("Walter White").performClick()
        // The swatches under "Renk" carry no text: the first one (the palette's first colour, not this profile's own).
        val caption = rule.onNodeWithText("Renk").fetchSemanticsNode().boundsInRoot
        val swatch = rule.onAllNodes(androidx.compose.ui.test.hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top >= caption.bottom }.minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        rule.onNode(androidx.compose.ui.test.SemanticsMatcher("swatch") { it.id == swatch.id }).performClick()
        rule.onNodeWithText("Kaydet").performClick()
        rule.eventually({ ProfileStore.avatarFlow(context, 2).first() }) { it == "walter" }
        assertEquals(ProfileStore.extendedPalette[0], io { ProfileStore.colorFlow(context, 2).first() })
        // The chooser draws the character's initials for the profile.
        rule.eventually { rule.onAllNodes(androidx.compose.ui.test.hasText("WW")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aProfileIsDeletedFromItsEditDialog() {
        rule.onNodeWithText("Profilleri düzenle").performClick()
        rule.onNodeWithText("İkinci profil").performClick()
        // The dialog's body (ProfileScreenContent) offers "Profili sil" for every profile but the first.
        rule.eventually { rule.onAllNodes(androidx.compose.ui.test.hasText("Profili sil")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Profili sil").performClick()
        rule.onNodeWithText("Sil").performClick()
        rule.eventually({ ProfileStore.countFlow(context).first() }) { it == 1 }
    }

    @Test
    fun aBlankNameGivesTheProfileItsDefaultNameBack() {
        io { ProfileStore.renameProfile(context, 2, "Misafir") }
        assertEquals("Misafir", io { ProfileStore.nameFlow(context, 2).first() })
        io { ProfileStore.renameProfile(context, 2, "   ") }
        assertEquals("İkinci profil", io { ProfileStore.nameFlow(context, 2).first() })
    }

    @Test
    fun deletingAProfileMovesTheLastOneIntoItsSlot() = runBlocking {
        val prefs = mutablePreferencesOf(
            ProfileStore.PROFILE_COUNT_KEY to 3,
            ProfileStore.ACTIVE_PROFILE_KEY to 3,
            ProfileStore.profileNameKey(2) to "B",
            ProfileStore.profileNameKey(3) to "C",
            stringPreferencesKey("devam#3") to "[1]",
            stringPreferencesKey("devam#2") to "[2]",
        )
        migrateAndDeleteProfile(prefs, 2)
        assertEquals("C", prefs[ProfileStore.profileNameKey(2)])
        assertNull(prefs[ProfileStore.profileNameKey(3)])
        assertEquals("[1]", prefs[stringPreferencesKey("devam#2")])
        assertNull(prefs[stringPreferencesKey("devam#3")])
        assertEquals(2, prefs[ProfileStore.ACTIVE_PROFILE_KEY])
        assertEquals(2, prefs[intPreferencesKey("profil_sayisi")])
    }
}
