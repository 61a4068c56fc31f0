package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchListsTest {
    private val context: android.content.Context = androidx.test.core.app.ApplicationProvider.getApplicationContext()

    @Before
    fun signedOutWithoutPremium() {
        PremiumManager.savePremiumState(context, PremiumStatus(false, false, null, 1, 5))
        setSession(NoSession)
    }

    @After
    fun signOut() = setSession(NoSession)

    private val show = ComponentHost(id = 1399, type = "tv", title = "Dizi", poster = "https://img.test/d.jpg")
    private val film = ComponentHost(id = 27205, type = "movie", title = "Film", poster = null)

    @Test
    fun continueWatchingRemovesOneThenAllWithTombstones() = io {
        WatchListStore.saveProgress(context, show, EpisodeRef(1, 2), 600_000, 2_400_000, "prov", null, null)
        WatchListStore.saveProgress(context, film, null, 60_000, 6_000_000, null, null, null)
        assertEquals(listOf(27205, 1399), WatchListStore.getContinueList(context).map { it.id })
        removeEntry(context, PendingRemoval(WatchListStore.getContinueList(context).first(), fromHistory = false))
        assertEquals(listOf(1399), WatchListStore.getContinueList(context).map { it.id })
        // The removed row stays as a tombstone, so a paired device learns of the removal.
        val raw = AppContext.dataStore(context).data.first()[WatchListStore.continueKey(1)]!!
        assertTrue(JSONArray(raw).getJSONObject(1).getBoolean("del"))

        assertEquals(1, WatchListStore.countEntriesSince(context, null))
        assertTrue(WatchListStore.getContinueList(context).isEmpty())
    }

    @Test
    fun aFinishedEpisodeLeavesContinueWatchingForHistoryAndWatched() = io {
        WatchListStore.saveProgress(context, film, null, 5_900_000, 6_000_000, null, null, null)
        assertTrue(WatchListStore.getContinueList(context).isEmpty())
        WatchListStore.recordHistory(context, show, EpisodeRef(2, 3))
        WatchListStore.recordViewed(context, show, EpisodeRef(2, 3))
        assertEquals(listOf(1399, 27205), WatchListStore.getHistoryGroups(context).map { it.id })
        assertTrue(WatchListStore.getProgressMap(context, 1399)[2 to 3]!!.watched)
    }

    @Test
    fun listsAreKeptPerProfile() = io {
        WatchListStore.saveProgress(context, film, null, 60_000, 6_000_000, null, null, null)
        ProfileStore.selectProfile(context, 2)
        assertTrue(WatchListStore.getContinueList(context).isEmpty())
        assertEquals("devam_listesi#2", WatchListStore.continueKey(2).name)
        ProfileStore.selectProfile(context, 1)
        assertEquals(listOf(27205), WatchListStore.getContinueList(context).map { it.id })
    }

    @Test
    fun seedsKeepTheNewestFiveWithoutRepeats() = io {
        for (id in 1..6) WatchListStore.updateSuggestionSeed(context, film.copy(id = id))
        WatchListStore.updateSuggestionSeed(context, film.copy(id = 3))
        assertEquals(listOf(3, 6, 5, 4, 2), WatchListStore.loadSeedKeys(context).map { it.second })
    }

    @Test
    fun tombstonesOlderThanNinetyDaysAreDropped() = io {
        val old = System.currentTimeMillis() - 91L * 24 * 3600 * 1000
        val stored = """[{"id":5,"type":"movie","title":"Eski","ts":$old,"del":true},{"id":6,"type":"movie","title":"Yeni","ts":$old,"dur":100,"pos":10}]"""
        AppContext.dataStore(context).edit { it[WatchListStore.continueKey(1)] = stored }
        WatchListStore.saveProgress(context, film, null, 60_000, 6_000_000, null, null, null)
        val ids = WatchListStore.parseEntries(AppContext.dataStore(context).data.first()[WatchListStore.continueKey(1)]).map { it.id }
        assertEquals(listOf(27205, 6), ids)
    }

    @Test
    fun favouritesToggleOnlyWithAnAccount() = io {
        assertEquals(false, WatchListStore.toggleFavorite(context, film))
        assertTrue(WatchListStore.getFavorites(context).isEmpty())
        setSession(Session("uid", "a@b.test", false, emptyList(), "x"))
        assertEquals(true, WatchListStore.toggleFavorite(context, film))
        assertTrue(WatchListStore.isFavorite(context, 27205))
        assertEquals(false, WatchListStore.toggleFavorite(context, film))
        assertTrue(WatchListStore.getFavorites(context).isEmpty())
    }

    /** A user's own list is a home shelf under its name (ShelfOrder moves or hides it), unless made with "Ana sayfada göster" unticked. */
    @Test
    fun ownListsAreHomeShelves() = io {
        ListRepository.cachedLists = null
        val shown = androidx.compose.runtime.mutableStateOf(true)
        NewListAction(film, androidx.compose.runtime.mutableStateOf("Hafta sonu"), androidx.compose.runtime.mutableStateOf(null), shown,
            androidx.compose.runtime.mutableStateOf(true), androidx.compose.runtime.mutableStateOf(0), context).invoke()
        shown.value = false
        NewListAction(show, androidx.compose.runtime.mutableStateOf("Gizli"), androidx.compose.runtime.mutableStateOf(null), shown,
            androidx.compose.runtime.mutableStateOf(true), androidx.compose.runtime.mutableStateOf(0), context).invoke()
        val shelves = ShelfRepository.storedShelves(context)
        assertEquals(listOf("Hafta sonu", "Gizli"), shelves.map { it.name })
        assertEquals(listOf(27205), shelves[0].loader(1).map { it.tmdbId })
        assertTrue(shelves[0].loader(2).isEmpty())
        assertTrue("Hafta sonu" in ShelfOrder.getOrderedShelves(context))
        assertEquals(setOf("Gizli"), ShelfOrder.getHiddenShelves(context).filter { it == "Hafta sonu" || it == "Gizli" }.toSet())
    }
}
