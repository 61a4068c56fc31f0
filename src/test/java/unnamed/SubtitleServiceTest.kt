package unnamed

import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import stubs.SubtitleServiceStandIn
import java.io.File
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SubtitleServiceTest {
    private lateinit var service: SubtitleServiceStandIn

    @Before
    fun setUp() {
        val server = StandInServer.get()
        service = SubtitleServiceStandIn(Paths.get("stubs/data/subtitles")).register(server)
        NetworkDefaults.standInUrl = server.url()
        ApiClient.appContext = ApplicationProvider.getApplicationContext()
        SubtitleCache.entries.clear()
        SubtitleCache.cache.clear()
        SubtitleCache.disabledUntil = 0L
    }

    @Suppress("UNCHECKED_CAST")
    private fun search(imdbId: String?, season: Int?, episode: Int?): List<SubtitleTrack> = runBlocking {
        (SubtitleSearchTask(imdbId, season, episode, null) as suspend CoroutineScope.() -> List<SubtitleTrack>).invoke(this)
    }

    private fun fetch(track: SubtitleTrack): String? = runBlocking {
        (SubtitleFetcher(track, null) as suspend CoroutineScope.() -> String?).invoke(this)
    }

    @Test
    fun episodeSearchKeepsSingleFileSrtWithoutHearingImpairedMostDownloadedFirstAndCachesIt() {
        val tracks = search("tt0903747", 1, 3)
        assertEquals(listOf("1954125", "1954123"), tracks.map { it.id })
        assertEquals("windows-1254", tracks[1].encoding)
        assertEquals(tracks, search("tt0903747", 1, 3))
        assertEquals(1, service.hits["search"]!!.get())
    }

    @Test
    fun movieSearchDropsMultiCdFilesAndIdsWithoutTheTtPrefixAskNothing() {
        assertEquals(listOf("2000001"), search("tt133093", null, null).map { it.id })
        assertEquals(emptyList<SubtitleTrack>(), search("133093", null, null))
        assertEquals(1, service.hits["search"]!!.get())
    }

    @Test
    fun downloadIsUnzippedDecodedStrippedOfTheServiceBlockAndKeptOnDisk() {
        val track = search("tt0903747", 1, 3).first { it.id == "1954123" }
        val text = fetch(track)!!
        assertTrue(text, text.contains("Bu iş bitti."))
        assertFalse(text.contains("OpenSubtitles"))
        val file = File(ApiClient.appContext!!.filesDir, "os-altyazi/1954123.srt")
        assertEquals(text, file.readText())
        SubtitleCache.cache.clear()
        assertEquals(text, fetch(track))
        assertEquals(1, service.hits["download"]!!.get())
    }

    @Test
    fun aRateLimitClearsTheCachesAndPausesDownloads() {
        val tracks = search("tt0903747", 1, 3)
        service.forcedStatus = 429
        assertNull(fetch(tracks[0]))
        assertTrue(SubtitleCache.entries.isEmpty())
        service.forcedStatus = 0
        assertNull(fetch(tracks[1]))
        assertEquals(1, service.hits["download"]!!.get())
    }

    @Test
    fun cueFetcherGivesTheFirstCueEnd() = runBlocking {
        val track = search("tt0903747", 1, 3)[0]
        assertEquals(track.url to 4000L, SubtitleCueFetcher(track).fetch())
    }

    @Test
    fun aFoundSubtitleIsLoadedAsCuesAndThePlayersOwnTextIsTurnedOff() = runBlocking {
        val track = search("tt0903747", 1, 3)[0]
        val player = ExoPlayer.Builder(ApiClient.appContext!!).build()
        val cues = mutableStateOf<List<SubtitleCue>>(emptyList())
        SubtitleLoader(track.url, null, cues, mutableStateOf<ExoPlayer?>(player))
        assertEquals(SubtitleCue(2000, 4000, "Jesse, neredesin?"), cues.value[0])
        assertEquals(listOf(2000L, 5000L, 1300000L), cues.value.map { it.start })
        assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
        player.release()
    }
}
