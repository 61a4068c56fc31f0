package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import stubs.SyncedSubtitleStandIn
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SyncedSubtitleTest {
    @Before
    fun setUp() {
        val server = StandInServer.get()
        SyncedSubtitleStandIn(Paths.get("stubs/data/subtitles")).register(server)
        BackendApi.baseUrl = server.url()
        SubtitleCache.synced.clear()
    }

    @Test
    fun theServerSyncedVttOfTheEpisodeComesShiftedWithItsSourceAndIsCached() = runBlocking {
        val result = SubtitleFetchCoroutine("1396|1|3", 1, 3, "1396", 2).run()!!
        val text = String(result.body, Charsets.UTF_8)
        assertTrue(text, text.startsWith("WEBVTT") && text.contains("00:00:04.000 --> 00:00:06.000\nJesse, neredesin?"))
        assertEquals("opensubtitles", result.source)
        assertTrue(result.mayDrift)
        assertEquals(result, SubtitleCache.synced["1396|1|3"]!!.second)
    }

    @Test
    fun noSubtitleTooFewCuesOrAMissingEpisodeNumberIsCachedAsNone() = runBlocking {
        assertNull(SubtitleFetchCoroutine("none", null, null, "999", 0).run())
        assertNull(SubtitleFetchCoroutine("short", null, null, "604", 0).run())
        // A season without an episode asks for the title as a whole, which has none.
        assertNull(SubtitleFetchCoroutine("half", 1, null, "1396", 0).run())
        for (key in listOf("none", "short", "half")) {
            assertTrue(key, SubtitleCache.synced.containsKey(key) && SubtitleCache.synced[key]!!.second == null)
        }
    }
}
