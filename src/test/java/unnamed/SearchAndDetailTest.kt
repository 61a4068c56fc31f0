package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.CatalogBackend
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchAndDetailTest {
    @Before
    fun pointAtStandIn() {
        CatalogBackend.start()
        stubs.TmdbProxyStandIn.register(StandInServer.get(), java.nio.file.Paths.get("stubs/data/tmdb.json"))
        SyvatiaApi.baseUrl = StandInServer.get().url()
        SearchRepository.baseUrl = StandInServer.get().url()
    }

    @Test
    fun typingAQueryShowsSuggestionsThenResults() = runBlocking {
        val query = mutableStateOf<String?>(" bogaz ")
        val suggestions = mutableStateOf<List<String>>(emptyList())
        SearchSuggestionLoader(query, suggestions).load()
        assertEquals(listOf("Boğaz Sırları"), suggestions.value)

        val results = mutableStateOf<List<Any?>>(emptyList())
        DelayedQueryLoader("Gece", results).run()
        // Most popular first.
        assertEquals(listOf(1004, 2003), results.value.map { (it as MediaCard).tmdbId })
    }

    /** The detail keeps the whole release date, so a film out ten days ago gets the title page's release note. */
    @Test
    fun aRecentFilmsDetailCarriesItsReleaseNote() {
        val date = java.time.LocalDate.now().minusDays(10).toString()
        val host = SyvatiaApi.parseTitleDetails(org.json.JSONObject().put("id", 9).put("title", "Yeni").put("release_date", date), "movie")
        val detail = SearchRepository.detail(host)
        assertEquals(date.take(4), host.year)
        assertTrue(ReleaseNotes.getNewReleaseNote("movie", detail.date) != null)
    }

    @Test
    fun suggestionsAlreadyShownAreNotReplaced() = runBlocking {
        val suggestions = mutableStateOf(listOf("Eski"))
        SearchSuggestionLoader(mutableStateOf("Lale"), suggestions).load()
        assertEquals(listOf("Eski"), suggestions.value)
    }

    @Test
    fun titleDetailHasInfoCastSeasonsAndTrailer() = runBlocking {
        val detail = SearchRepository.fetchMovieDetails("tv", 2001)!!
        assertEquals("Boğaz Sırları", detail.title)
        assertEquals(listOf("Gizem", "Dram"), detail.genres)
        assertEquals(listOf("Deniz Aras", "Jun Park"), detail.cast.map { (it as CastMember).name })
        assertEquals(listOf(1 to 3, 2 to 2), detail.seasons.map { (it as Season).number to it.epCount })
        assertEquals("yt2001", detail.fragman!!.key)

        val episodes = SearchRepository.fetchPage(2001, 2)
        assertEquals(listOf("Dönüş", "Fırtına"), episodes.map { it.title })
        assertEquals(EpisodeRef(2, 1, "Dönüş", "Bir yıl sonra yalıya dönüş.", "2024-10-04", 47,
            "https://image.tmdb.org/t/p/w300/still2001_2_1.jpg"), episodes[0])
    }

    @Test
    fun aRememberedSeasonTheShowNoLongerListsFallsBackToTheFirst() = runBlocking {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        EpisodeRefRegistry.map[2001] = EpisodeRef(3, 1)
        val season = androidx.compose.runtime.mutableIntStateOf(0)
        val episodes = mutableStateOf<List<Any?>>(emptyList())
        val card = MediaCard(2001, "tv", "Boğaz Sırları", null, "", null, 32)
        // The logo loaded ahead runs beside the load (its image request needs the main thread), not awaited here.
        val aside = CoroutineScope(kotlinx.coroutines.Job())
        loadHomeScreen(context, card, mutableStateOf(false), mutableStateOf(null), aside, season, episodes)
        aside.cancel()
        EpisodeRefRegistry.map.clear()
        assertEquals(1, season.intValue)
        assertEquals(listOf(1, 2, 3), episodes.value.map { (it as EpisodeRef).episode })
    }

    @Test
    fun anUnknownTitleOrAWrongTypeGivesNoDetail() = runBlocking {
        assertNull(SearchRepository.fetchMovieDetails("movie", 9999))
        assertNull(SearchRepository.fetchMovieDetails("movie", 2001))
    }

    @Test
    fun ratingsAreMergedIntoTheDetail() = runBlocking {
        val movie = SearchRepository.fetchMovieDetails("movie", 1001)!!
        @Suppress("UNCHECKED_CAST")
        val job = FetchRatingsJob("tt1000001", movie, null) as suspend CoroutineScope.() -> MovieDetail
        val rated = withContext(Dispatchers.IO, job)
        assertEquals(7.6, rated.imdb!!, 0.001)
        assertEquals(88, rated.rottenTomatoes)
        assertEquals(71, rated.metacritic)
        assertEquals(movie.title, rated.title)
    }

    @Test
    fun filterListsComeFromTheBackend() = runBlocking {
        val countries = mutableStateOf<Map<String, String>>(emptyMap())
        val genres = mutableStateOf<List<Pair<String, String>>>(emptyList())
        CountryListLoader("ulke", "movie", countries, genres).load()
        assertEquals("Türkiye", countries.value["TR"])
        CountryListLoader("tur", "movie", countries, genres).load()
        assertTrue(genres.value.containsAll(listOf("28" to "Aksiyon", "18" to "Dram")))
    }

    @Test
    fun thePersonsDatesReadInTurkish() {
        assertEquals("24 Haziran 1987", PlayerProfileUi.formatDate("1987-06-24"))
        // Not three parts: no date; a month out of range leaves its name empty.
        assertNull(PlayerProfileUi.formatDate("1987-06"))
        assertEquals("5  2020", PlayerProfileUi.formatDate("2020-13-05"))
        // Whole years to the death date; an unreadable date gives no age.
        assertEquals(39, PlayerProfileUi.computeAge("1980-05-01", "2020-04-30"))
        assertEquals(40, PlayerProfileUi.computeAge("1980-05-01T00:00", "2020-05-01"))
        assertNull(PlayerProfileUi.computeAge("yok", null))
    }
}
