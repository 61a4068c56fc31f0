package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.IptvPanelStandIn

@RunWith(RobolectricTestRunner::class)
class IptvTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var panel: String

    private val lists = JSONObject(
        """
        {"vod_categories": [{"category_id": "1", "category_name": "TR | Filmler"}, {"category_id": "2", "category_name": "DE | Filme"}],
         "vod_streams": [
           {"stream_id": 11, "name": "Film Bir (Dublaj)", "tmdb": "603", "container_extension": "mkv", "category_id": "1"},
           {"stream_id": 12, "name": "Film İki", "tmdb": "27205", "container_extension": "mp4", "category_id": "1"},
           {"stream_id": 13, "name": "Film Drei", "tmdb": "550", "container_extension": "mp4", "category_id": "2"},
           {"stream_id": 14, "name": "Eşleşmeyen", "tmdb": "", "container_extension": "mp4", "category_id": "1"}],
         "series_categories": [{"category_id": "5", "category_name": "TR | Diziler"}],
         "series": [{"series_id": 21, "name": "Dizi Bir", "tmdb": "1399", "category_id": "5"}],
         "series_info": {}}
        """
    )

    @Before
    fun start() {
        panel = IptvPanelStandIn("ali", "1234", 1_900_000_000L, lists).register()
        IptvCache.saveCredentials(app, null, 0L)
    }

    private fun check(creds: IptvCredentials): String = runBlocking {
        withContext(Dispatchers.IO, IptvAccountChecker(creds, null) as suspend CoroutineScope.() -> Any?) as String
    }

    @Test
    fun theAccountCheckLogsInToThePanelFromAPastedPlayerApiAddress() {
        val result = check(IptvCredentials("$panel/player_api.php?username=ali", " ali ", "1234"))
        assertTrue(result, result.startsWith("Bağlandı · durum: Active"))
        assertEquals("Kullanıcı adı ya da şifre yanlış", check(IptvCredentials(panel, "ali", "yanlis")))
    }

    @Test
    fun connectingChecksTheAccountSavesItAndDownloadsTheListsMatchedToTitles() {
        val status = androidx.compose.runtime.mutableStateOf("")
        val loading = androidx.compose.runtime.mutableStateOf(true)
        val server = androidx.compose.runtime.mutableStateOf("$panel/get.php")
        val user = androidx.compose.runtime.mutableStateOf(" ali ")
        val password = androidx.compose.runtime.mutableStateOf("yanlis")
        // The IPTV panel's "connect": a wrong password is shown and nothing is saved.
        runBlocking { BagisizlikLoader(app, server, user, password, status, loading).load() }
        assertEquals("Kullanıcı adı ya da şifre yanlış", status.value)
        assertEquals(null, IptvCache.loadCredentials(app))
        password.value = "1234"
        loading.value = true
        runBlocking { BagisizlikLoader(app, server, user, password, status, loading).load() }
        assertEquals(IptvCredentials(panel, "ali", "1234"), IptvCache.loadCredentials(app))
        // The film without a TMDB id is not kept, the German category is left out.
        assertTrue(status.value, status.value.startsWith("Bağlandı") && status.value.endsWith("2 film · 1 dizi · az önce güncellendi"))
        assertEquals(false, loading.value)
        val film = (IptvCache.moviesByCategory[603] as List<*>).single() as MediaEntry
        assertEquals("11", film.id)
        assertEquals("mkv", film.extension)
        assertEquals("TR | Filmler", film.slot)
        assertEquals("21", ((IptvCache.seriesByCategory[1399] as List<*>).single() as SeriesEntry).seriesId)
    }

    @Test
    fun aConnectedAccountsFilmAndEpisodeAreThePlayersSourcesAheadOfTheOthers() = runBlocking {
        lists.put("series_info", JSONObject("""{"21": {"episodes": {"1": [{"id": "2101", "episode_num": "1", "title": "Bölüm 1", "container_extension": ""},
            {"id": "2102", "episode_num": "2", "title": "Bölüm 2", "container_extension": "mkv"}]}}}"""))
        IptvCache.saveCredentials(app, IptvCredentials(panel, "ali", "1234"), System.currentTimeMillis())
        IptvCache.refreshCacheSuspend(app, true)
        // The backend's source index (the finder loads it first) from the stand-in.
        stubs.SourceIndexStandIn.register(stubs.StandInServer.get(), java.nio.file.Paths.get("stubs/data/sources.json"))
        BackendApi.baseUrl = stubs.StandInServer.get().url()
        SyvatiaApi.baseUrl = stubs.StandInServer.get().url()
        IndexCacheLoader(app).run()
        val film = SourceRepository.findSources("Matrix", "", "1999", "movie", null, "", 0, app, 603).first()
        assertEquals("$panel/movie/ali/1234/11.mkv", film.url)
        assertEquals("iptv" to "tr-dublaj", film.source to film.audioLang)
        val episode = SourceRepository.findSources("Dizi", "", "2011", "tv", EpisodeRef(1, 2), "", 0, app, 1399).first()
        assertEquals("$panel/series/ali/1234/2102.mkv", episode.url)
        assertEquals("belirsiz", episode.audioLang)
        // The panel serves what the finder names.
        assertEquals(200, (java.net.URL(episode.url).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun theBackgroundRefreshKeepsAFreshListAndRenewsAnOldOne() = runBlocking {
        IptvCache.saveCredentials(app, IptvCredentials(panel, "ali", "1234"), System.currentTimeMillis())
        IptvCache.refreshCacheSuspend(app, true)
        val vod = IptvCache.getVodFile(app)
        val fresh = System.currentTimeMillis() - 3_600_000L
        vod.setLastModified(fresh)
        ContextLoadCoroutine(app).run()
        assertEquals(fresh / 1000, vod.lastModified() / 1000)
        val old = System.currentTimeMillis() - 13 * 3_600_000L
        vod.setLastModified(old)
        ContextLoadCoroutine(app).run()
        assertNotEquals(old / 1000, vod.lastModified() / 1000)
    }
}
