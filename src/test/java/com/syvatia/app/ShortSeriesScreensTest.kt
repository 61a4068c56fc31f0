package com.syvatia.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AudioTrackPrefs
import unnamed.PlaybackCache
import unnamed.SeriesRepository
import unnamed.eventually

/** The short series from the start: the home's "Kısa Diziler" shelf, its "Tümü" grid with the language and genre chips. */
@RunWith(RobolectricTestRunner::class)
class ShortSeriesScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun standIns() {
        StandIns.startAll(context)
        SeriesRepository.cachedSeries = null
        AudioTrackPrefs.filterState.value = "tumu"
    }

    private fun click(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The player of the screen's video view. */
    private fun player(scenario: ActivityScenario<MainActivity>): androidx.media3.common.Player? {
        fun find(view: android.view.View): androidx.media3.ui.PlayerView? = view as? androidx.media3.ui.PlayerView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var player: androidx.media3.common.Player? = null
        scenario.onActivity { player = find(it.window.decorView)?.player }
        return player
    }

    @Test
    fun theShelfListsTheCatalogueAndItsGridFiltersIt() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.eventually { shown("Ana profil") }
            compose.onAllNodes(hasText("Ana profil")).onFirst().performClick()
            // The catalogue the start downloaded, on the home's shelf.
            compose.eventually {
                runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Aşk ve İnat")) }.isSuccess
            }
            click("Tümü ›")
            // The grid: all four series, then the romantic ones, then those dubbed too.
            compose.eventually { shown("4 dizi") }
            click("Romantik")
            compose.eventually { shown("2 dizi") && !shown("Gizli Varis") }
            click("Dublaj")
            compose.eventually { shown("1 dizi") && shown("Aşk ve İnat") && !shown("CEO'nun Sırrı") }
        }
    }

    @Test
    fun aShelfCardPlaysItsSeriesAndThePickerChangesTheEpisode() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.eventually { shown("Ana profil") }
            compose.onAllNodes(hasText("Ana profil")).onFirst().performClick()
            compose.eventually {
                runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Aşk ve İnat")) }.isSuccess
            }
            // The card opens the short-series player ("kisa") on the series' first episode, its source found on the site; the
            // episode (a 2 s stand-in) plays to its end and the next one follows.
            click("Aşk ve İnat")
            compose.eventually { PlaybackCache.current?.id == "as:ask-ve-inat" && shown("1. bölüm / 24") }
            compose.eventually { shown("2. bölüm / 24") }
            // "Bölümler" opens the episode picker; a number plays that episode and the picker closes.
            compose.onNodeWithContentDescription("Bölümler").performSemanticsAction(SemanticsActions.OnClick)
            compose.eventually { shown("24 bölüm") }
            click("10")
            compose.eventually { (shown("10. bölüm / 24") || shown("11. bölüm / 24")) && !shown("24 bölüm") }
            compose.eventually { !shown("Bölüm hazırlanıyor…") && !shown("Bölüm bulunamadı.") }
        }
    }

    @Test
    fun aShortLinkPlaysItsSeries() {
        PlaybackCache.current = null
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("syvatia://ac?kisa=as:gizli-varis"))
            .setClassName(context, MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(link).use {
            compose.eventually { shown("Ana profil") && java.io.File(context.filesDir, "kisa.json").exists() }
            compose.onAllNodes(hasText("Ana profil")).onFirst().performClick()
            // The link's series (its code in PlaybackCache.pendingId) opens in the short-series player.
            compose.eventually { PlaybackCache.current?.id == "as:gizli-varis" && shown("1. bölüm / 30") }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television")
    fun onATvTheRemotePausesAndChangesTheEpisode() {
        org.robolectric.Shadows.shadowOf(context.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.eventually { shown("Ana profil") }
            compose.onAllNodes(hasText("Ana profil")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.eventually {
                runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Aşk ve İnat")) }.isSuccess
            }
            // The start's update offer is put off first (its dialog would take the remote's keys); put off already when an
            // earlier test in this process did.
            if (!unnamed.UpdateManager.dialogHidden.value) {
                compose.eventually { shown("Şimdi güncelle") }
                click("Sonra")
            }
            click("Aşk ve İnat")
            // The TV layout: the series' panel with its key hints. OK pauses; down twice and up once: one episode on.
            compose.eventually { shown("KISA DİZİ") && shown("Sonraki bölüm") && !shown("Bölüm hazırlanıyor…") }
            // OK pauses only an episode that is playing (PlayerPlayPause), and "Duraklatıldı" shows whenever none plays: an
            // OK while a 2 s stand-in episode loads, or after it ended, is taken as play and the episodes go on by
            // themselves. OK is pressed while one plays, until the player holds, ready, on the episode shown (one that
            // reached its end as OK came has moved the series on).
            fun shownEpisode() = compose.onAllNodes(hasText(", dublajlı", substring = true)).fetchSemanticsNodes().single()
                .config[androidx.compose.ui.semantics.SemanticsProperties.Text].first().text.substringBefore('.').toInt()
            compose.eventually {
                val player = player(scenario)
                if (player?.isPlaying == true) compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
                player != null && !player.playWhenReady && player.playbackState == androidx.media3.common.Player.STATE_READY &&
                    player.currentMediaItem?.localConfiguration?.uri?.getQueryParameter("bolum") == shownEpisode().toString()
            }
            compose.eventually { shown("Duraklatıldı") }
            val episode = shownEpisode()
            // Each key is read against the episode of the last redraw, as a remote's presses are.
            for (key in listOf(Key.DirectionDown, Key.DirectionDown, Key.DirectionUp)) {
                compose.onRoot().performKeyInput { pressKey(key) }
                compose.waitForIdle()
            }
            compose.eventually { shown("${episode + 1}. bölüm / 24, dublajlı") }
        }
    }
}
