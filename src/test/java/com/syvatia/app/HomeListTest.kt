package com.syvatia.app

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** From the start: the home's list (CategoryListContent) with the chosen genre's row, a film's series row, the years link. */
@RunWith(RobolectricTestRunner::class)
class HomeListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun standIns() {
        StandIns.startAll(ApplicationProvider.getApplicationContext())
        StandIns.resetHome()
    }

    private fun shown(text: String) =
        runCatching { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    private fun waitFor(text: String, present: Boolean = true) {
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); shown(text) == present }
    }

    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text, substring = true)).onFirst().performClick()
    }

    @Test
    fun aChosenGenresRowClearsTheGenre() {
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Ana profil")
            click("Filmler")
            click("Bilim Kurgu")
            waitFor("Bilim Kurgu · Popüler")
            click("Temizle")
            // All genres again: the tab's own shelves, and the row gone.
            waitFor("Bu Hafta Trend")
            waitFor("Bilim Kurgu · Popüler", present = false)
            waitFor("Temizle", present = false)
        }
    }

    /** A film of a series: its page lists the series' films (LazyRowContent), and another of them opens its page. */
    @Test
    fun aFilmsPageListsItsSeriesAndOpensAnother() {
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Ana profil")
            click("Filmler")
            click("Son Vardiya")
            waitFor("son nöbeti")
            compose.waitUntil(10_000) {
                ShadowLooper.idleMainLooper()
                runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Gece Nöbeti Serisi")) }.isSuccess
            }
            // Through the card's click action: the page's header can still grow while it loads and move the card.
            compose.waitUntil(10_000) {
                ShadowLooper.idleMainLooper()
                runCatching { compose.onAllNodes(hasText("Gece Yarısı Sinyali") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick) }.isSuccess
            }
            waitFor("kimsenin göndermediği")
        }
    }

    /** The favourite series the backend's new-episodes feed lists are the home's new-episode cards (FilterListJob). */
    @Test
    fun favouriteSeriesWithANewEpisodeShowOnTheHome() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        unnamed.SharedState.searchResults = emptyList()
        stubs.NewEpisodesFeed("""{"bolumler": [{"id": 7001, "s": 2, "b": 5}]}""").register()
        unnamed.setSession(unnamed.Session("uid", "a@b.test", false, emptyList(), "x"))
        try {
            kotlinx.coroutines.runBlocking {
                for ((id, title) in listOf(7001 to "Yeni Dizi", 7002 to "Eski Dizi")) {
                    unnamed.WatchRepository.isFavorite(context, unnamed.ComponentHost(id, "tv", title))
                }
            }
            ActivityScenario.launch(MainActivity::class.java).use {
                click("Ana profil")
                waitFor("Yeni Dizi")
                waitFor("Eski Dizi", present = false)
                // Under "Filmler" the row is gone.
                click("Filmler")
                waitFor("Yeni Dizi", present = false)
            }
        } finally {
            unnamed.setSession(unnamed.NoSession)
        }
    }

    /** A device sync that brings another device's continue watching shows it on the open home (ListRefreshTask on the sync time). */
    @Test
    fun aSyncBringsTheOtherDevicesContinueWatchingToTheOpenHome() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val store = unnamed.AppContext.dataStore(app)
        val continueKey = unnamed.WatchListStore.continueKey(1)
        val row = unnamed.CachedEntry(33, "movie", "Film 33", null, null, null, null, 60_000L, 0L, System.currentTimeMillis())
        kotlinx.coroutines.runBlocking {
            // A linked device wrote Film 33 to the ledger; this device has none and synced 50 s ago.
            store.edit { it[continueKey] = unnamed.WatchListStore.toJsonString(listOf(row)) }
            unnamed.SyncManager.createLinkCode(app)!!
            store.edit {
                it.remove(continueKey)
                it.remove(unnamed.SyncManager.lastSyncPref)
            }
        }
        unnamed.LedgerSync.lastSyncTime = System.currentTimeMillis() - 50_000L
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Ana profil")
            waitFor("Bu Hafta Trend")
            waitFor("İzlemeye Devam Et", present = false)
            // The start's sync (ten seconds on) merges it in, and the home loads its lists again.
            compose.waitUntil(25_000) { ShadowLooper.idleMainLooper(); shown("Film 33") }
        }
    }

    @Test
    fun aYearsLinkOpensTheYearsList() {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("syvatia://ac?ekran=yillar"))
            .setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            click("Ana profil")
            click("1990'lar")
            click("Tüm 1990'lar")
            waitFor("1990'lar · Filmler")
        }
    }
}
