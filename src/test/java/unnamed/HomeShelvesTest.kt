package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.CatalogBackend
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeShelvesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun pointAtStandIn() {
        CatalogBackend.start()
        stubs.TmdbProxyStandIn.register(StandInServer.get(), java.nio.file.Paths.get("stubs/data/tmdb.json"))
        SyvatiaApi.baseUrl = StandInServer.get().url()
    }

    @Test
    fun filmTabShelvesLoadFromTheBackend() = runBlocking {
        val sections = CategoryStyle().loadSections(
            listOf(
                ShelfRepository.createEntry("Bu Hafta Trend", "trending", "movie"),
                ShelfRepository.createEntry("En Yüksek Puanlı Filmler", "top", "movie"),
            ) + ShelfRepository.pageShelves(1) + ShelfRepository.trailingShelves(1)
        )
        val byName = sections.toMap()
        assertEquals(listOf(1001, 1002), byName.getValue("Bu Hafta Trend").map { it.tmdbId })
        // Best rated first.
        assertEquals(1005, byName.getValue("En Yüksek Puanlı Filmler").first().tmdbId)
        assertEquals(listOf(1001), byName.getValue("Netflix · En Popüler Filmler").map { it.tmdbId })
        assertEquals(listOf(1005, 1002, 1003), byName.getValue("Yeni Yerli Filmler").map { it.tmdbId })
        // The film tab has no series shelves.
        assertTrue(sections.none { it.first.contains("Diziler") })
    }

    @Test
    fun aDecadeOrACountryNarrowsTheTitles() = runBlocking {
        val turkish = ShelfRepository.filteredEntry("Türkiye · Filmler", "movie", "populer", country = "TR").loader(1)
        assertEquals(listOf(1002, 1005, 1003), turkish.map { it.tmdbId })
        val twenties = ShelfRepository.filteredEntry("2020'ler · Diziler", "tv", "yeni", year = "2020s").loader(1)
        assertEquals(listOf(2002, 2001, 2003, 2004), twenties.map { it.tmdbId })
    }

    @Test
    fun hiddenShelvesDropAndTheSavedOrderHolds() {
        val shelves = listOf("Bu Hafta Trend", "En Popüler Filmler", "Popüler Diziler").map { kotlin.Pair(it, listOf<MediaCard>()) }
        ShelfOrder.saveShelves(context, listOf("Popüler Diziler", "Bu Hafta Trend"), setOf("En Popüler Filmler"))
        val visible = ShelfOrder.filterVisibleShelves(context, shelves).map { (it as kotlin.Pair<*, *>).first }
        assertEquals(listOf("Popüler Diziler", "Bu Hafta Trend"), visible)
    }

    @Test
    fun aFailedShelfComesBackEmptyAndTheOthersStillLoad() = runBlocking {
        val sections = CategoryStyle().loadSections(
            listOf(
                ShelfEntry("Bozuk") { throw java.io.IOException("down") },
                ShelfRepository.createEntry("Popüler Diziler", "popular", "tv"),
            )
        )
        assertEquals(emptyList<MediaCard>(), sections[0].second)
        assertEquals(2001, sections[1].second.first().tmdbId)
    }

    @Test
    fun loadingMoreAppendsTheNextPageOnceEach() = runBlocking {
        // 25 films: the first page holds 20, the second the other 5.
        val titles = (1..25).joinToString(",") { """{"id": ${3000 + it}, "tip": "movie", "baslik": "Film $it", "populerlik": ${100 - it}, "turler": []}""" }
        CatalogBackend.start("""{"turler": {}, "ulkeler": {}, "studyolar": [], "kisiler": [], "icerikler": [$titles]}""", """{"tv": []}""")
        val repository = CategoryStyle()
        val sections = androidx.compose.runtime.mutableStateOf(repository.loadSections(listOf(
            ShelfRepository.createEntry("En Popüler Filmler", "popular", "movie"),
            ShelfRepository.createEntry("Bu Hafta Trend", "trending", "movie"),
        )))
        assertEquals(20, sections.value[0].second.size)
        coroutineScope { refreshList(repository, "En Popüler Filmler", sections) }
        assertEquals((3001..3025).toList(), sections.value[0].second.map { it.tmdbId })
        assertEquals(sections.value, ResultCache.primaryList)
        // Past the last page nothing is added, and another shelf is never touched.
        coroutineScope { refreshList(repository, "En Popüler Filmler", sections) }
        assertEquals(25, sections.value[0].second.size)
        assertEquals(emptyList<MediaCard>(), sections.value[1].second)
    }
}
