package unnamed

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
    fun theServerSyncedVttForTheVideosPartComesWithItsSourceAndIsCached() = runBlocking {
        val result = SubtitleFetchCoroutine("bb|1|3", 1, 10, "bb-s01e03", 0).run()!!
        val text = String(result.body, Charsets.UTF_8)
        assertTrue(text, text.startsWith("WEBVTT") && text.contains("Jesse, neredesin?"))
        assertFalse(text.contains("Şimdi değil."))
        assertEquals("opensubtitles", result.source)
        assertTrue(result.mayDrift)
        assertEquals(result, SubtitleCache.synced["bb|1|3"]!!.second)
    }

    @Test
    fun noSubtitleOrTooFewCuesIsCachedAsNone() = runBlocking {
        assertNull(SubtitleFetchCoroutine("none", null, null, "unknown-video", 0).run())
        assertNull(SubtitleFetchCoroutine("short", null, null, "short-one", 0).run())
        assertTrue(SubtitleCache.synced.containsKey("none") && SubtitleCache.synced["none"]!!.second == null)
        assertTrue(SubtitleCache.synced.containsKey("short") && SubtitleCache.synced["short"]!!.second == null)
    }
}
