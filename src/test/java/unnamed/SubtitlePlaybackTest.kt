package unnamed

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.syvatia.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.PlayerBackendStandIn
import stubs.StandInServer
import stubs.SubtitleServiceStandIn
import stubs.SyncedSubtitleStandIn
import stubs.VideoHostStandIn
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SubtitlePlaybackTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var videos: String
    private lateinit var service: SubtitleServiceStandIn

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        val server = StandInServer.get()
        videos = VideoHostStandIn.start(server)
        PlayerBackendStandIn.start(server)
        service = SubtitleServiceStandIn(Paths.get("stubs/data/subtitles")).register(server)
        SyncedSubtitleStandIn(Paths.get("stubs/data/subtitles")).register(server)
        SubtitleCache.synced.clear()
        BackendApi.baseUrl = server.url()
        NetworkDefaults.standInUrl = server.url()
        SubtitleCache.entries.clear()
        SubtitleCache.cache.clear()
        SubtitleCache.disabledUntil = 0L
        PlayerState.resumeFromHistory = false
    }

    private fun settle(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            ShadowLooper.idleMainLooper()
            runCatching { compose.waitForIdle() }
            // The overlay follows the playing position by polling it on the composition's clock.
            runCatching { compose.mainClock.advanceTimeBy(100L) }
            Thread.sleep(20)
        }
    }

    private fun playerView(scenario: ActivityScenario<MainActivity>): PlayerView? {
        var found: PlayerView? = null
        fun walk(v: android.view.View) {
            if (v is PlayerView) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    private fun player(scenario: ActivityScenario<MainActivity>): Player? = playerView(scenario)?.player

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Plays Breaking Bad 1x03 (its stream has no subtitle; under [titleId] the server has no synced subtitle for it)
     * until the found subtitle is loaded, then seeks to [atMs].
     */
    private fun playEpisodeAt(atMs: Long, titleId: Int = 1397, check: (Player) -> Unit) {
        PlayerState.media = MovieDetail(
            titleId, "tv", "Breaking Bad", "Breaking Bad", "Breaking Bad", "en", "", null, null, "2008-01-20", 45, null,
            null, null, null, emptyList<Any>(), "tt0903747", ArrayList<Any>(), ArrayList(listOf(Season(1, 7, "1. Sezon", null))),
            EpisodeRef(1, 3), null, null
        )
        PlayerSources.finder = { _, _, _ -> listOf(ResolvedStream(videos + "bolum.wav?sn=2700", source = "deneme")) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setContent { renderPlayerOverlay(onClose = { it.setContent {} }) } }
        scenario.use {
            settle(20_000) { player(scenario)?.playbackState == Player.STATE_READY && service.hits["download"]!!.get() > 0 }
            val player = player(scenario)!!
            settle(5000) { C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes }
            scenario.onActivity { player.pause(); player.seekTo(atMs) }
            settle(1000)
            check(player)
        }
    }

    @Test
    fun anEpisodeWithoutSubtitlesGetsTheSearchedSubtitleShownAtItsTime() = playEpisodeAt(2500L) { _ ->
        assertTrue(shown("Jesse, neredesin?"))
        assertEquals(1, service.hits["search"]!!.get())
    }

    @Test
    fun theStoredSubtitleDelayShiftsTheCues() {
        runBlocking { AppSettings.setSubtitleDelay(ApplicationProvider.getApplicationContext(), 3000) }
        playEpisodeAt(2500L) { assertFalse(shown("Jesse, neredesin?")) }
        playEpisodeAt(5500L) { assertTrue(shown("Jesse, neredesin?")) }
    }

    @Test
    fun theServersSyncedSubtitleBecomesThePlayersBackupTrackInTheStoredLook() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking {
            AppSettings.setSubtitleSize(context, 30)
            AppSettings.setSubtitleColor(context, android.graphics.Color.YELLOW)
        }
        PlayerState.media = MovieDetail(
            1396, "tv", "Breaking Bad", "Breaking Bad", "Breaking Bad", "en", "", null, null, "2008-01-20", 45, null,
            null, null, null, emptyList<Any>(), "tt0903747", ArrayList<Any>(), ArrayList(listOf(Season(1, 7, "1. Sezon", null))),
            EpisodeRef(1, 3), null, null
        )
        PlayerSources.finder = { _, _, _ -> listOf(ResolvedStream(videos + "bolum.wav?sn=2700", source = "deneme")) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setContent { renderPlayerOverlay(onClose = { it.setContent {} }) } }
        scenario.use {
            // The player is kept paused: under Robolectric a playing audio output takes the whole buffer at once, and the
            // position jumping past it can leave the reloaded player BUFFERING for good (the backup track waits for READY).
            settle(40_000) {
                val p = player(scenario) as ExoPlayer?
                if (p != null && p.playWhenReady) p.pause()
                p?.let { SubtitlePlayer.hasTurkishSubtitle(it) } == true
            }
            assertTrue(SubtitlePlayer.hasTurkishSubtitle(player(scenario) as ExoPlayer))
            assertEquals(0, service.hits["search"]!!.get())
            val subtitles = playerView(scenario)!!.subtitleView!!
            fun field(name: String) = SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(subtitles)
            assertEquals(android.graphics.Color.YELLOW, (field("style") as CaptionStyleCompat).foregroundColor)
            assertEquals(30f, field("defaultTextSize") as Float)
        }
    }
}
