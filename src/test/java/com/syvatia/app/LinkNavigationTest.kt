package com.syvatia.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DeepLinks
import unnamed.PlayerState
import unnamed.eventually

/** A syvatia:// link from the start, through DetailLoader: "oynat" plays its episode from the start, "devam" plays on. */
@RunWith(RobolectricTestRunner::class)
class LinkNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun reset() {
        StandIns.startAll(ApplicationProvider.getApplicationContext())
        DeepLinks.linkState.value = null
        PlayerState.media = null
    }

    private fun launch(link: String, block: () -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.eventually { compose.onAllNodes(hasText("Ana profil")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText("Ana profil")).onFirst().performClick()
            block()
        }
    }

    @Test
    fun aPlayLinkPlaysItsEpisodeFromTheStart() {
        launch("syvatia://icerik?id=2001&tip=tv&s=2&b=1&oynat=1") {
            compose.eventually { PlayerState.media != null && DeepLinks.linkState.value == null }
            assertEquals(2001, PlayerState.media!!.tmdbId)
            assertEquals(2 to 1, PlayerState.media!!.playingEpisode!!.let { it.season to it.episode })
            assertFalse(PlayerState.resumeFromHistory)
            assertTrue(PlayerState.openedFromLink)
        }
    }

    @Test
    fun aResumeLinkPlaysOnAndAnEpisodeTheSeasonLacksStandsBare() {
        launch("syvatia://icerik?id=2001&tip=tv&s=1&b=9&devam=1") {
            compose.eventually { PlayerState.media != null && DeepLinks.linkState.value == null }
            assertEquals(1 to 9, PlayerState.media!!.playingEpisode!!.let { it.season to it.episode })
            assertNull(PlayerState.media!!.playingEpisode!!.overview)
            assertTrue(PlayerState.resumeFromHistory)
            assertFalse(PlayerState.openedFromLink)
        }
    }

    @Test
    fun aTitleTheBackendLacksOpensWithTheLinksOwnTitle() {
        launch("syvatia://icerik?id=9876&tip=movie&t=Kay%C4%B1p%20Film") {
            compose.eventually { compose.onAllNodes(hasText("Kayıp Film")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
