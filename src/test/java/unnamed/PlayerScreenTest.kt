package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.syvatia.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.PlayerBackendStandIn
import stubs.StandInServer
import stubs.VideoHostStandIn

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private lateinit var videos: String
    private lateinit var backend: PlayerBackendStandIn

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        val server = StandInServer.get()
        videos = VideoHostStandIn.start(server)
        backend = PlayerBackendStandIn.start(server)
        BackendApi.baseUrl = server.url()
        PlayerState.resumeFromHistory = true
    }

    private fun movie(runtime: Int, seasons: List<Season> = emptyList(), episode: EpisodeRef? = null) = MovieDetail(
        550, if (episode == null) "movie" else "tv", "Deneme Filmi", "Test Movie", "Test Movie", "en", "", null, null,
        "2020-01-01", runtime, null, null, null, null, emptyList<Any>(), "tt0137523", ArrayList<Any>(), ArrayList(seasons),
        episode, null, null
    )

    private fun settle(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun playerView(scenario: ActivityScenario<MainActivity>): PlayerView? {
        var found: PlayerView? = null
        fun walk(v: View) {
            if (v is PlayerView) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    private fun open(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setContent { renderPlayerOverlay(onClose = {}) } }
        return scenario
    }

    @Test
    fun playsTheSourceAndSeeksWithTheDpad() {
        PlayerState.media = movie(runtime = 10)
        PlayerSources.finder = { _, _, _ -> listOf(ResolvedStream(videos + "film.wav?sn=30", provider = "deneme")) }
        open().use { scenario ->
            settle(10_000) { playerView(scenario)?.player?.playbackState == Player.STATE_READY }
            val player = playerView(scenario)!!.player!!
            assertEquals(Player.STATE_READY, player.playbackState)
            assertEquals(30_000L, player.duration)
            scenario.onActivity { it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
            settle(500)
            assertTrue(player.currentPosition >= 10_000L)
        }
    }
}
