package com.syvatia.app

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.PlayerSources
import unnamed.SourceRepository

/** From the start: a title's "Oynat" finds its sources (source index, then the backend's resolver) and plays one. */
@RunWith(RobolectricTestRunner::class)
class SourcesFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun settle(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            ShadowLooper.idleMainLooper()
            runCatching { compose.waitForIdle() }
            Thread.sleep(50)
        }
    }

    private fun visible(text: String) =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        settle(5000) { visible(text) }
        compose.onAllNodes(hasText(text, substring = true))[0].performClick()
        settle(1500)
    }

    private fun shows(scenario: ActivityScenario<MainActivity>, text: String): Boolean {
        var found = false
        fun walk(v: android.view.View) {
            if (v is android.widget.TextView && v.text.toString().contains(text)) found = true
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    @Test
    fun playFindsTheTitlesSourcesAndPlaysOne() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        StandIns.startAll(app)
        // Other tests put their own finder in; this one runs the app's.
        PlayerSources.finder = SourceRepository::find
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            click("Ana profil")
            click("Yıldız Tozu")
            click("Oynat")
            // The streams the backend resolved for the index's pages last 400 s: the player view shows 06:40.
            settle(30000) { shows(it, "06:40") }
            assertEquals(true, shows(it, "06:40"))
        }
    }

    @Test
    fun aTitleTheIndexLacksIsFoundOnAFilmSiteAndPlays() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        StandIns.startAll(app)
        PlayerSources.finder = SourceRepository::find
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            click("Ana profil")
            click("Son Vardiya")
            click("Oynat")
            // The site scraper's page names a vidpapi player whose file lasts 300 s: the player view shows 05:00.
            settle(30000) { shows(it, "05:00") }
            assertEquals(true, shows(it, "05:00"))
        }
    }
}
