package com.syvatia.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DeepLinks
import unnamed.PlaybackCache

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Before
    fun reset() {
        DeepLinks.linkState.value = null
        PlaybackCache.pendingId = null
    }

    @get:org.junit.Rule
    val compose = androidx.compose.ui.test.junit4.createEmptyComposeRule()

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aSettingsLinkOpensTheSettingsOncePastTheGreeting() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("syvatia://ac?ekran=settings"))
            .setClassName(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>(), MainActivity::class.java.name)
        androidx.test.core.app.ActivityScenario.launch<MainActivity>(intent).use {
            waitFor("Ana profil")
            compose.onAllNodes(androidx.compose.ui.test.hasText("Ana profil"))[0].performClick()
            waitFor("Ses ve dublaj")
        }
    }

    private fun open(link: String) {
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
    }

    @Test
    fun aScreenLinkOpensThatScreen() {
        open("syvatia://ac?ekran=premium&id=5&tip=movie")
        assertEquals("premium", DeepLinks.linkState.value!!.screen)
    }

    @Test
    fun aShortLinkKeepsItsCodeForTheShortsScreen() {
        open("syvatia://ac?kisa=tv:1399")
        assertEquals("kisa", DeepLinks.linkState.value!!.screen)
        assertEquals("tv:1399", PlaybackCache.pendingId)
    }

    @Test
    fun aPlayLinkCarriesItsEpisodeAndFlags() {
        open("syvatia://icerik?id=1399&tip=tv&s=2&b=3&t=Baslik&oynat=1&devam=1")
        val request = DeepLinks.linkState.value!!
        assertEquals(1399, request.tmdbId)
        assertEquals(3, request.episode)
        assertTrue(request.play && request.resume)
    }

    @Test
    fun unknownScreensAndBadIdsAreRejected() {
        open("syvatia://ac?ekran=bilinmeyen&id=-4&tip=tv")
        assertNull(DeepLinks.linkState.value)
        open("https://example.org/?id=5&tip=movie")
        assertNull(DeepLinks.linkState.value)
    }

    @Test
    fun aBuiltLinkParsesBackToTheSameTitle() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val request = unnamed.DetailRequest("tv", 42, 1, 2, null, "Dizi", null, true, false, null)
        assertEquals(request, DeepLinks.parseIntent(DeepLinks.buildIntent(app, request)))
    }
}
