package unnamed

import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import stubs.TmdbProxyStandIn

@RunWith(RobolectricTestRunner::class)
class SyvatiaApiTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            val server = StandInServer.get()
            TmdbProxyStandIn.register(server, Paths.get("stubs/data/tmdb.json"))
            SyvatiaApi.baseUrl = server.url()
        }
    }

    @Test
    fun episodeGroupRenumbersSeasonsByTheGroup() = runBlocking {
        SyvatiaApi.episodeGroupCache.clear()
        val info = SyvatiaApi.loadShowEpisodes(4001)!!
        // "Sezon 1" keeps its number from the name, "Part B" takes the next one.
        assertEquals(listOf(1, 2), info.seasons.map { it.seasonNumber })
        assertEquals(listOf("1. Sezon", "Part B"), info.seasons.map { it.label })
        assertEquals(2 to 1, info.mapping[1 to 3])
        assertEquals(2 to 3, info.mapping[2 to 2])
        assertEquals(3, info.seasons[1].episodeCount)
        assertEquals("Kavsak", info.episodeData[2]!![0].name)
    }

    @Test
    fun showWithoutGroupsIsCachedAsNoGroup() = runBlocking {
        SyvatiaApi.episodeGroupCache.clear()
        assertNull(SyvatiaApi.loadShowEpisodes(4002))
        assertTrue(SyvatiaApi.episodeGroupCache.containsKey(4002))
    }

    @Test
    fun anEpisodeIsCountedFromTheShowsFirstOverItsOwnSeasonsElseTheDetails() = runBlocking {
        stubs.CatalogBackend.start()
        SyvatiaApi.episodeGroupCache.clear()
        // Kuzey Yildizi's own seasons (its episode group): 2 episodes, then 3.
        assertEquals(4, SearchRepository.resolveEpisode(4001, 2, 2))
        // Boğaz Sırları has no group: its detail's seasons count (3 episodes, then 2); an episode past its season's
        // count is taken as counted already.
        assertEquals(4, SearchRepository.resolveEpisode(2001, 2, 1))
        assertEquals(7, SearchRepository.resolveEpisode(2001, 2, 7))
    }
}
