package com.syvatia.app

import unnamed.settle
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StandInServer
import stubs.UpdateServer
import unnamed.BackendApi
import unnamed.UpdateManager
import unnamed.eventually

/** The Güncelleme page's "Güncellemeleri denetle": a version the server offers after the start shows as the page's card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-port")
class UpdateCheckFromSettingsTest {
    companion object {
        private val baseUrl = BackendApi.baseUrl

        @BeforeClass @JvmStatic
        fun server() {
            // At the start the server offers no version.
            val server = StandInServer.get().route("/surum.json") { _, _, _, _, _ -> StandInServer.Reply.text(404, "no version") }
            BackendApi.baseUrl = server.url()
        }

        @AfterClass @JvmStatic
        fun back() {
            UpdateServer.fromData(java.nio.file.Paths.get("stubs/data/guncelleme"), java.nio.file.Paths.get("target/guncelleme/syvatia.apk")).register()
            BackendApi.baseUrl = baseUrl
            UpdateManager.mutableState.value = null
        }
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** From the profile chooser through the drawer's Ayarlar to its Güncelleme page. */
    private fun openUpdatePage() {
        rule.onNodeWithText("Ana profil").performClick()
        rule.eventually { rule.onAllNodes(hasText("\u2630")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("\u2630").performClick()
        rule.settle(700)
        rule.onNodeWithText("Ayarlar").performClick()
        rule.settle(700)
        rule.onNodeWithText("G\u00fcncelleme").performScrollTo().performClick()
        rule.settle(700)
    }

    @Test
    fun theCheckFindsTheVersionOfferedSinceTheStart() {
        openUpdatePage()
        assertTrue(rule.onAllNodes(hasText("G\u00fcncelleme var", substring = true)).fetchSemanticsNodes().isEmpty())
        UpdateServer(99, "3.0", "Daha h\u0131zl\u0131 a\u00e7\u0131l\u0131\u015f", ByteArray(10)).register()
        rule.onNodeWithText("G\u00fcncellemeleri denetle").performScrollTo().performClick()
        rule.eventually { rule.onAllNodes(hasText("G\u00fcncelleme var (v3.0)")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Daha h\u0131zl\u0131 a\u00e7\u0131l\u0131\u015f").assertExists()
    }

    @Test
    fun aCheckWithNothingNewerNamesTheInstalledVersion() {
        StandInServer.get().route("/surum.json") { _, _, _, _, _ -> StandInServer.Reply.text(404, "no version") }
        UpdateManager.mutableState.value = null
        openUpdatePage()
        rule.onNodeWithText("G\u00fcncellemeleri denetle").performScrollTo().performClick()
        // The manifest's versionName.
        rule.eventually { rule.onAllNodes(hasText("\u2713 G\u00fcncel s\u00fcr\u00fcm\u00fc kullan\u0131yorsun (v0.9.3)")).fetchSemanticsNodes().isNotEmpty() }
    }
}
