package unnamed

import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.EmbedHostStandIn
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class VideoSourceFetcherTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startHosts() {
            val server = StandInServer.get()
            EmbedHostStandIn.register(server, Paths.get("stubs/data/embeds.json"))
            NetworkDefaults.standInUrl = server.url()
        }
    }

    @Test
    fun vidpapiEmbedGivesItsHlsStream() = runBlocking {
        val found = VideoSourceFetcher("https://vidpapi.example/video/a1b2c3d4e5f60718", "https://film.example/").fetch()
        assertEquals("https://vidpapi.example/stream/a1b2c3d4e5f60718/master.m3u8" to "hls", found)
    }

    @Test
    fun takedownFileIsSkippedForTheRealOne() = runBlocking {
        val found = VideoSourceFetcher("https://vidpapi.example/video/ffee00112233aabb", "https://film.example/").fetch()
        assertEquals("https://vidpapi.example/stream/ffee00112233aabb/video.mp4" to "mp4", found)
    }

    @Test
    fun unknownVideoGivesNothing() = runBlocking {
        assertNull(VideoSourceFetcher("https://vidpapi.example/video/0000000000000000", "https://film.example/").fetch())
    }
}
