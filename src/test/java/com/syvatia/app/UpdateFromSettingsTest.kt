package com.syvatia.app

import unnamed.settle
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.AfterClass
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.UpdateServer
import unnamed.BackendApi
import unnamed.UpdateManager
import unnamed.eventually

/** The update from the settings' "Güncelleme" page, as a person would reach it: the card offers it, a tap downloads it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class UpdateFromSettingsTest {
    companion object {
        private val baseUrl = BackendApi.baseUrl

        @BeforeClass @JvmStatic
        fun server() {
            // The served APK is not this app's build, so its version check refuses it.
            BackendApi.baseUrl = UpdateServer(99, "3.0", "Daha hızlı açılış", ByteArray(2000) { it.toByte() }).register().url()
        }

        @AfterClass @JvmStatic
        fun back() {
            BackendApi.baseUrl = baseUrl
            UpdateManager.mutableState.value = null
            UpdateManager.dialogHidden.value = false
        }
    }

    // The rule starts the activity before @Before: the next test's start finds no update step left by this one.
    @After
    fun freshUpdate() {
        UpdateManager.mutableState.value = null
        UpdateManager.dialogHidden.value = false
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theStartOffersTheUpdateInItsDialogWhoseDownloadTellsWhyItCannotInstall() {
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("G\u00fcncelleme var \u00b7 v3.0")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Daha hızlı açılış").assertExists()
        rule.onNodeWithText("\u015eimdi g\u00fcncelle").performClick()
        rule.eventually { rule.onAllNodes(hasText("beklenen s\u00fcr\u00fcm de\u011fil", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Tekrar dene").assertExists()
        rule.onNodeWithText("Sonra").performClick()
        rule.eventually { rule.onAllNodes(hasText("G\u00fcncelleme var \u00b7 v3.0")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theUpdateCardDownloadsTheOfferedVersionAndTellsWhyItCannotInstallIt() {
        rule.onNodeWithText("Ana profil").performClick()
        // The start's dialog offers the update first: "Sonra" leaves it to the settings.
        rule.eventually { rule.onAllNodes(hasText("Sonra")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Sonra").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        rule.settle(700)
        rule.onNodeWithText("Ayarlar").performClick()
        rule.settle(700)
        rule.onNodeWithText("G\u00fcncelleme").performScrollTo().performClick()
        rule.eventually { rule.onAllNodes(hasText("G\u00fcncelleme var (v3.0)")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Daha hızlı açılış").assertExists()
        rule.onNodeWithText("G\u00fcncelleme var (v3.0)").performClick()
        rule.eventually { rule.onAllNodes(hasText("beklenen s\u00fcr\u00fcm de\u011fil", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
