package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.syvatia.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.PlayerBackendStandIn
import stubs.StandInServer
import stubs.VideoHostStandIn

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var videos: String
    private lateinit var backend: PlayerBackendStandIn
    private val asked = mutableListOf<EpisodeRef?>()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        val server = StandInServer.get()
        videos = VideoHostStandIn.start(server)
        backend = PlayerBackendStandIn.start(server)
        BackendApi.baseUrl = server.url()
        ApiClient.sentKeys.clear()
        // Hosts already sent through the proxy (once per host) are a process-wide record.
        SubtitlePlayer.trackedItems.clear()
        PlayerState.resumeFromHistory = true
    }

    @After
    fun restoreFinder() {
        PlayerSources.finder = finder
    }

    private val finder = PlayerSources.finder

    private fun title(runtime: Int, seasons: List<Season> = emptyList(), episode: EpisodeRef? = null) = MovieDetail(
        550, if (episode == null) "movie" else "tv", "Deneme", "Test", "Test", "en", "", null, null,
        "2020-01-01", runtime, null, null, null, null, emptyList<Any>(), "tt0137523", ArrayList<Any>(), ArrayList(seasons),
        episode, null, null
    )

    /** The finder stands in for the sources part: it serves the given streams and notes the episode asked for. */
    private fun sources(vararg streams: ResolvedStream) {
        PlayerSources.finder = { _, _, ep -> asked += ep; streams.toList() }
    }

    private fun settle(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            ShadowLooper.idleMainLooper()
            runCatching { compose.waitForIdle() }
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
        scenario.onActivity { it.setContent { renderPlayerOverlay(onClose = { it.setContent {} }) } }
        return scenario
    }

    private fun ready(scenario: ActivityScenario<MainActivity>, duration: Long): Player {
        // Ready, or already played through: the host plays the generated audio faster than real time.
        settle(20_000) { playerView(scenario)?.player?.let { it.playbackState >= Player.STATE_READY && it.duration == duration } == true }
        return playerView(scenario)!!.player!!.also { assertEquals(duration, it.duration) }
    }

    /** A single tap on the video: the controller shows after the double-tap wait, and with it the top bar. */
    private fun tap(scenario: ActivityScenario<MainActivity>) {
        val view = playerView(scenario)!!
        scenario.onActivity {
            val t = android.os.SystemClock.uptimeMillis()
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS)
        settle(300)
    }

    /** Taps the first shown view of a window ([root]) that [match]es. */
    private fun tapView(root: View, match: (View) -> Boolean) = tapAtCentre(root, findShownView(root, match)!!)

    /** The player's Cast button tapped, then [entry] in the route dialog it opens. */
    private fun castDialog(scenario: ActivityScenario<MainActivity>, entry: (android.content.res.Resources) -> String) {
        scenario.onActivity { tapView(it.window.decorView) { v -> v is androidx.mediarouter.app.MediaRouteButton } }
        settle(700)
        scenario.onActivity {
            val dialog = (it.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).requireDialog()
            tapView(dialog.window!!.decorView) { v -> v is android.widget.TextView && v.text == entry(v.resources) }
        }
        settle(700)
    }

    private fun click(text: String) {
        compose.onAllNodes(hasText(text))[0].performSemanticsAction(SemanticsActions.OnClick)
        settle(300)
    }

    /** The source run's first step: while the service's liveness file lacks its marker, no source is looked for. */
    @Test
    fun aServiceThatIsNotLiveStopsTheRunBeforeTheSearch() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme"))
        backend.live = false
        open().use {
            settle(20_000) { compose.onAllNodes(hasText("Sunucuya bağlanılamıyor.")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(1, compose.onAllNodes(hasText("Sunucuya bağlanılamıyor.")).fetchSemanticsNodes().size)
            assertTrue(asked.isEmpty())
        }
    }

    /** The gesture player view: a D-pad arrow seeks 5 s, a double tap on the right 10 s, a swipe up on the right sets the volume. */
    @Test
    fun playsTheSourceAndSeeksWithTheDpadAndTouch() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme"))
        open().use { scenario ->
            val player = ready(scenario, 400_000L)
            scenario.onActivity { player.pause(); player.seekTo(60_000L) }
            settle(300)
            scenario.onActivity {
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
                it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
            }
            settle(300)
            assertEquals(65_000L, player.currentPosition)
            val view = playerView(scenario)!!
            fun touch(action: Int, x: Float, y: Float) = scenario.onActivity {
                val t = android.os.SystemClock.uptimeMillis()
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
            }
            val (w, h) = view.width.toFloat() to view.height.toFloat()
            repeat(2) { touch(android.view.MotionEvent.ACTION_DOWN, w * 0.8f, h / 2); touch(android.view.MotionEvent.ACTION_UP, w * 0.8f, h / 2) }
            settle(300)
            assertEquals(75_000L, player.currentPosition)
            val audio = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(android.media.AudioManager::class.java)!!
            scenario.onActivity { audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0) }
            touch(android.view.MotionEvent.ACTION_DOWN, w * 0.8f, h * 0.8f)
            touch(android.view.MotionEvent.ACTION_MOVE, w * 0.8f, h * 0.2f)
            touch(android.view.MotionEvent.ACTION_UP, w * 0.8f, h * 0.2f)
            assertTrue(audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > 0)
        }
    }

    /** The settings panel: the audio of a dubbed source reads "Türkçe dublaj"; speed and aspect ratio are set. */
    @Test
    fun settingsPanelSetsSpeedAndAspectRatio() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme", audioLang = "tr-dublaj"))
        open().use { scenario ->
            val player = ready(scenario, 400_000L)
            click("Ayarlar")
            // The label is polled every 3 s (1 s while the settings are open) on the composition's clock.
            compose.mainClock.advanceTimeBy(3100)
            settle(3000) { compose.onAllNodes(hasText("Türkçe dublaj")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText("Türkçe dublaj")).fetchSemanticsNodes().isNotEmpty())
            click("Hız"); click("1.5x")
            assertEquals(1.5f, player.playbackParameters.speed)
            tap(scenario)
            click("Ayarlar"); click("Görüntü"); click("Uzat")
            assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView(scenario)!!.resizeMode)
        }
    }

    /** The audio list (the code's PlayerSettingsContent) offers the dubbed source beside an undubbed one, and plays it. */
    @Test
    fun audioListSwitchesToTheDubbedSource() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "a.wav?sn=400", source = "ilk"), ResolvedStream(videos + "b.wav?sn=300", source = "dublaj", audioLang = "tr-dublaj"))
        open().use { scenario ->
            ready(scenario, 400_000L)
            click("Ayarlar"); click("Ses")
            assertTrue(compose.onAllNodes(hasText("Bu kaynak tek ses parçası sunuyor")).fetchSemanticsNodes().isNotEmpty())
            click("Türkçe dublaj kaynağına geç")
            ready(scenario, 300_000L)
        }
    }

    /** The top bar hides 3 s after it shows while the video plays (the code's hidePlayerControls); a tap shows it again, until it hides again. */
    @Test
    fun theTopBarHidesAndATapBringsItBack() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme"))
        open().use { scenario ->
            ready(scenario, 400_000L)
            compose.mainClock.advanceTimeBy(3100)
            settle(300)
            assertTrue(compose.onAllNodes(hasText("Ayarlar")).fetchSemanticsNodes().isEmpty())
            tap(scenario)
            assertEquals(1, compose.onAllNodes(hasText("Ayarlar")).fetchSemanticsNodes().size)
            // Hidden again, it stays hidden while the controller hides after it (reporting VISIBLE as it animates).
            compose.mainClock.advanceTimeBy(3100)
            ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS)
            settle(300)
            assertTrue(compose.onAllNodes(hasText("Ayarlar")).fetchSemanticsNodes().isEmpty())
        }
    }

    /** On a TV the settings' main menu is the code's PlayerSettingsMenu: its first row takes the remote's focus and opens its list. */
    @Test
    fun onATvTheSettingsMenuTakesTheFocusAndOpensItsLists() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme"))
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { it.setContent { androidx.compose.runtime.CompositionLocalProvider(com.syvatia.app.LocalIsTV provides true) { renderPlayerOverlay(onClose = {}) } } }
        scenario.use {
            val player = ready(scenario, 400_000L)
            click("Ayarlar")
            assertEquals(1, compose.onAllNodes(hasText("Ses") and hasText("Otomatik") and androidx.compose.ui.test.isFocused()).fetchSemanticsNodes().size)
            click("Hız"); click("2x")
            assertEquals(2f, player.playbackParameters.speed)
        }
    }

    /** Back (the code's PlayerBackHandler): the settings close first; the next Back saves the position and leaves. */
    @Test
    fun backClosesTheSettingsThenLeavesSavingThePosition() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme"))
        open().use { scenario ->
            val player = ready(scenario, 400_000L)
            scenario.onActivity { player.pause(); player.seekTo(42_000L) }
            click("Ayarlar")
            fun back() { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; settle(300) }
            back()
            assertTrue(compose.onAllNodes(hasText("Görüntü")).fetchSemanticsNodes().isEmpty())
            assertTrue(playerView(scenario) != null)
            back()
            assertEquals(null, playerView(scenario))
        }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        settle(3000) { kotlinx.coroutines.runBlocking { WatchListStore.getPositionMs(context, 550, null, null) } > 0 }
        assertEquals(42_000L, kotlinx.coroutines.runBlocking { WatchListStore.getPositionMs(context, 550, null, null) })
    }

    /** Immersive (the code's MultiEffectFunction): a phone turns to landscape while the player is open, and back after. */
    @Test
    fun thePlayerTurnsAPhoneToLandscapeAndBack() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme"))
        open().use { scenario ->
            ready(scenario, 400_000L)
            scenario.onActivity { assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, it.requestedOrientation) }
            scenario.onActivity { it.setContent {} }
            settle(300)
            scenario.onActivity { assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, it.requestedOrientation) }
        }
    }

    /** The saved entry of a dubbed source is marked "d" (the code's subtitleSyncCoroutine), as the list's readers expect. */
    @Test
    fun aDubbedSourceIsSavedAsDubbed() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "dublaj", audioLang = "tr-dublaj"))
        open().use { scenario ->
            val player = ready(scenario, 400_000L)
            scenario.onActivity { player.pause(); player.seekTo(30_000L) }
            settle(300)
            scenario.onActivity { it.setContent {} }
            settle(300)
        }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        settle(3000) { kotlinx.coroutines.runBlocking { WatchListStore.getContinueList(context) }.isNotEmpty() }
        val entry = kotlinx.coroutines.runBlocking { WatchListStore.getContinueList(context) }.first()
        assertEquals("d", entry.dubbing)
        assertEquals("dublaj", entry.provider)
    }

    @Test
    fun positionIsSavedAndResumed() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "film.wav?sn=400", source = "deneme"))
        open().use { scenario ->
            val player = ready(scenario, 400_000L)
            scenario.onActivity { player.seekTo(25_000L) }
            settle(300)
            scenario.onActivity { it.setContent {} }
            settle(300)
        }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        settle(3000) { kotlinx.coroutines.runBlocking { WatchListStore.getPositionMs(context, 550, null, null) } > 0 }
        assertTrue(kotlinx.coroutines.runBlocking { WatchListStore.getPositionMs(context, 550, null, null) } >= 25_000L)
        assertEquals("Deneme", kotlinx.coroutines.runBlocking { WatchListStore.getContinueList(context) }.first().title)
        open().use { scenario ->
            val player = ready(scenario, 400_000L)
            assertTrue(player.currentPosition >= 25_000L)
        }
    }

    /** Another title put on the open screen gets a session of its own, which finds and plays its sources. */
    @Test
    fun anotherTitleOnTheOpenScreenPlays() {
        val media = androidx.compose.runtime.mutableStateOf(title(runtime = 10))
        sources(ResolvedStream(videos + "a.wav?sn=400", source = "deneme"))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { PlayerScreen(media.value) {} } }
            ready(scenario, 400_000L)
            sources(ResolvedStream(videos + "b.wav?sn=300", source = "deneme"))
            media.value = title(runtime = 20)
            ready(scenario, 300_000L)
        }
    }

    @Test
    fun theNextEpisodeIsOfferedAtTheEndAndPlays() {
        PlayerState.media = title(runtime = 5, seasons = listOf(Season(1, 2, "1. Sezon", null)), episode = EpisodeRef(1, 1))
        sources(ResolvedStream(videos + "bolum.wav?sn=2", source = "deneme"))
        open().use { scenario ->
            settle(20_000) { compose.onAllNodes(hasText("Şimdi oynat")).fetchSemanticsNodes().isNotEmpty() }
            // The next episode's sources were found ahead, while the first one played.
            assertEquals(listOf(EpisodeRef(1, 1), EpisodeRef(1, 2)), asked)
            click("Şimdi oynat")
            ready(scenario, 2_000L)
            assertTrue(compose.onAllNodes(hasText("Deneme · 1x02")).fetchSemanticsNodes().isNotEmpty())
            assertEquals(2, asked.size)
        }
    }

    @Test
    fun placeholderIsReportedAndADeadHostGoesThroughTheProxyBeforeTheNextSource() {
        PlayerState.media = title(runtime = 120)
        val dead = videos + "yok/film.wav"
        sources(
            ResolvedStream(videos + "fragman.wav?sn=2", source = "yer-tutucu"),
            ResolvedStream(dead, source = "olu"),
            ResolvedStream(videos + "film.wav?sn=400", source = "iyi"),
        )
        open().use { scenario ->
            settle(20_000) { playerView(scenario)?.player?.duration == 400_000L }
            ready(scenario, 400_000L)
            settle(2000) { backend.reports.isNotEmpty() }
            assertTrue(backend.reports.any { it.optString("durum") == "yer tutucu video 2sn" && it.optInt("id") == 550 })
            assertTrue(backend.proxied.contains(dead))
        }
    }

    /** A placeholder with no other source left: the code's switch (SourceSwitchCoroutine) stops with its film message. */
    @Test
    fun aPlaceholderWithNoOtherSourceStopsWithTheWrongTitleMessage() {
        PlayerState.media = title(runtime = 120)
        sources(ResolvedStream(videos + "fragman.wav?sn=2", source = "yer-tutucu"))
        open().use { scenario ->
            val text = "Bulunan kaynaklarda bu film yerine başka bir yapım var (sitelere yanlış yüklenmiş)."
            settle(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty())
            assertEquals(null, playerView(scenario))
        }
    }

    /**
     * The code's recovery: a source that opens but cannot be read goes through the server once, then plays again
     * without its subtitle (PlaybackRecovery), and that player's own handler (PlaybackEventHandler) moves on to the next.
     */
    @Test
    fun anUnreadableSourceIsTriedThroughTheServerThenWithoutItsSubtitleThenTheNextPlays() {
        PlayerState.media = title(runtime = 10)
        stubs.SyncedSubtitleStandIn(java.nio.file.Paths.get("stubs/data/subtitles")).register(StandInServer.get())
        val broken = videos + "bozuk/b.wav"
        sources(
            ResolvedStream(broken, source = "bozuk", subtitle = StandInServer.get().url() + "/api/a/t.vtt?i=603"),
            ResolvedStream(videos + "c.wav?sn=300", source = "iyi"),
        )
        VideoHostStandIn.asked.clear()
        open().use { scenario ->
            ready(scenario, 300_000L)
            assertTrue(backend.proxied.contains(broken))
            // Directly, through the server, and directly again without the subtitle.
            assertEquals(3, VideoHostStandIn.asked.count { it == "/video/bozuk/b.wav" })
        }
    }

    /**
     * Cast: the TV (the Cast stand-in's receiver) picked in the dialog of the player's Cast button plays the stream through
     * the server proxy from the phone's position, through CastPlayer and its session listener, while the phone pauses; the
     * session outlasts the top bar; the TV left ("Stop casting" in the button's dialog), the phone plays on from the TV's position.
     */
    @Test
    @org.robolectric.annotation.Config(
        shadows = [
            stubs.ShadowCastContext::class, stubs.ShadowSessionManager::class, stubs.ShadowSession::class,
            stubs.ShadowCastSession::class, stubs.ShadowRemoteMediaClient::class, stubs.ShadowMediaQueue::class,
        ],
    )
    fun castingMovesPlaybackToTheTvAndBack() {
        PlayerState.media = title(runtime = 10)
        val url = videos + "film.wav?sn=400"
        sources(ResolvedStream(url, source = "deneme"))
        // Tapped as with a finger, which puts a phone in touch mode: the video's tap then toggles the controller wherever
        // the route dialog left the focus (out of touch mode a focusable view takes the focus instead of the click).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        open().use { scenario ->
            val phone = ready(scenario, 400_000L)
            scenario.onActivity { phone.seekTo(30_000L) }
            tap(scenario)
            castDialog(scenario) { stubs.CastStandIn.NAME }
            settle(10_000) { stubs.CastStandIn.receiver?.playbackState == Player.STATE_READY }
            val tv = stubs.CastStandIn.receiver!!
            assertTrue(tv.playWhenReady && tv.currentPosition >= 30_000L)
            assertTrue(!phone.playWhenReady)
            assertTrue(backend.proxied.contains(url))
            compose.mainClock.advanceTimeBy(3100)
            settle(300)
            assertTrue(compose.onAllNodes(hasText("Ayarlar")).fetchSemanticsNodes().isEmpty())
            assertTrue(stubs.CastStandIn.receiver === tv)
            tv.seekTo(90_000L)
            settle(300)
            // The paused phone's controller stays up without the top bar: a tap hides it, the next brings both.
            repeat(2) { tap(scenario) }
            castDialog(scenario) { it.getString(androidx.mediarouter.R.string.mr_controller_stop_casting) }
            assertTrue(phone.playWhenReady && phone.currentPosition >= 90_000L)
        }
    }

    /** From the start: the greeting, home, a film's detail, "Oynat" opens the player, which plays; "Geri" goes back. */
    @Test
    fun aFilmPlaysFromItsDetailPage() {
        com.syvatia.app.StandIns.startAll(ApplicationProvider.getApplicationContext())
        sources(ResolvedStream(videos + "1001.wav?sn=400", source = "deneme"))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            for (step in listOf("Ana profil", "Yıldız Tozu", "▶  Oynat")) {
                settle(10_000) { compose.onAllNodes(hasText(step)).fetchSemanticsNodes().isNotEmpty() }
                click(step)
            }
            val player = ready(scenario, 400_000L)
            assertTrue(player.isPlaying || player.playWhenReady)
            assertTrue(compose.onAllNodes(hasText("Yıldız Tozu")).fetchSemanticsNodes().isNotEmpty())
            click("← Geri")
            settle(5000) { compose.onAllNodes(hasText("▶  Oynat")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText("▶  Oynat")).fetchSemanticsNodes().isNotEmpty())
            assertEquals(null, playerView(scenario))
        }
    }

    /** From the start: a film's page lists its sources under "KAYNAKLAR" (the code's header); the one chosen plays. */
    @Test
    fun aSourceChosenOnTheFilmsPagePlays() {
        com.syvatia.app.StandIns.startAll(ApplicationProvider.getApplicationContext())
        sources(ResolvedStream(videos + "1001.wav?sn=400", source = "birinci"), ResolvedStream(videos + "1001.wav?sn=300", source = "ikinci"))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            for (step in listOf("Ana profil", "Yıldız Tozu", "ikinci · Altyazılı")) {
                settle(10_000) { compose.onAllNodes(hasText(step)).fetchSemanticsNodes().isNotEmpty() }
                if (step == "ikinci · Altyazılı") assertTrue(compose.onAllNodes(hasText("2 kaynak")).fetchSemanticsNodes().isNotEmpty())
                click(step)
            }
            ready(scenario, 300_000L)
        }
    }

    /** A source that played goes into the match ledger with "oynadi" as its evidence (PlaybackEventJob). */
    @Test
    fun aPlayedSourceIsKeptInTheMatchLedger() {
        PlayerState.media = title(runtime = 10)
        val url = videos + "film.wav?sn=400"
        sources(ResolvedStream(url, source = "deneme"))
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        open().use { scenario ->
            ready(scenario, 400_000L)
            val kept = compose.eventually({ MatchStore.loadRecentMatches(context, 550, null, null) }) { it.isNotEmpty() }
            assertEquals(listOf("deneme $url oynadi"), kept.map { "${it.provider} ${it.url} ${it.evidence}" })
        }
    }

    /** "Yanlış video": the report reaches the backend and the next source plays. */
    @Test
    fun wrongVideoIsReportedAndTheNextSourcePlays() {
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "a.wav?sn=400", source = "ilk"), ResolvedStream(videos + "b.wav?sn=300", source = "ikinci"))
        open().use { scenario ->
            ready(scenario, 400_000L)
            click("Yanlış video")
            ready(scenario, 300_000L)
            settle(3000) { backend.reports.isNotEmpty() }
            assertEquals("yanlış video", backend.reports.single().optString("durum"))
        }
    }

    /** With the Turkish dub first in the settings, a dubbed source plays before an original one found ahead of it. */
    @Test
    fun withDubFirstTheDubbedSourcePlaysFirst() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        kotlinx.coroutines.runBlocking { AppSettings.setDubFirst(context, true) }
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "a.wav?sn=400", source = "ilk"), ResolvedStream(videos + "b.wav?sn=300", source = "dublaj", audioLang = "tr-dublaj"))
        open().use { scenario -> ready(scenario, 300_000L) }
        kotlinx.coroutines.runBlocking { AppSettings.setDubFirst(context, false) }
    }

    /** With "try the next source" off in the settings, a dead source stops with the message instead of moving on. */
    @Test
    fun withAutoTryOffAFailedSourceStops() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        kotlinx.coroutines.runBlocking { AppSettings.setAutoTry(context, false) }
        PlayerState.media = title(runtime = 10)
        sources(ResolvedStream(videos + "yok/a.wav", source = "olu"), ResolvedStream(videos + "b.wav?sn=300", source = "ikinci"))
        open().use { scenario ->
            val text = "Bu kaynak açılmadı. Üstteki \"Kaynaklar\" listesinden başka bir kaynak seçebilirsin."
            settle(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty())
            assertEquals(null, playerView(scenario))
        }
        kotlinx.coroutines.runBlocking { AppSettings.setAutoTry(context, true) }
    }
}
