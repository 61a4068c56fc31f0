package com.syvatia.app

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The catalogue jobs from the start: home shelves and genre filter, search, title detail and the person page. */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun standIns() {
        StandIns.startAll(ApplicationProvider.getApplicationContext())
        StandIns.resetHome()
        unnamed.EpisodeRefRegistry.map.clear()
    }

    private fun waitFor(text: String) {
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            // The tree may change while it is read (a list laying out): that read counts as not shown yet.
            runCatching { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
        }
    }

    /** Scrolls the screen's list until [text] is shown, waiting while it loads. */
    private fun scrollTo(text: String) {
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess
        }
    }

    /**
     * A tap through the node's click action: the header's season chips and the cast row sit in rows nested in the page's
     * list, which the test's scroll to a node does not bring fully on screen.
     */
    private fun tap(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text, substring = true)).onFirst().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
    }

    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text, substring = true)).onFirst().performClick()
    }

    /** A TV as DeviceTypeDetector tells one: the leanback feature. */
    private fun onATv() {
        org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().packageManager)
            .setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true)
    }

    private fun startAtHome() {
        click("Ana profil")
        waitFor("Bu Hafta Trend")
    }

    @Test
    fun homeShowsShelvesAndOpensOneWhole() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            waitFor("Yıldız Tozu")
            scrollTo("En Popüler Filmler")
            click("Tümünü gör")
            waitFor("Son Vardiya")
        }
    }

    /** A shelf opened whole is the code's category page (PopularItemsSection): its "En yeni" chip puts the newest first. */
    @Test
    fun aShelfOpenedWholeSortsByTheNewest() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Filmler")
            click("Aksiyon")
            waitFor("Aksiyon · Popüler")
            click("Tümünü gör")
            waitFor("En yüksek puan")
            // The action films by popularity: Yıldız Tozu (2024) before Kırık Pusula (2025); by year the newer leads.
            assertTrue(comesBefore("Yıldız Tozu", "Kırık Pusula"))
            click("En yeni")
            compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); comesBefore("Kırık Pusula", "Yıldız Tozu") }
            // Left and opened again, the category keeps its selection (SortFilterSelection): still the newest first.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("En yüksek puan")).fetchSemanticsNodes().isEmpty() }
            click("Tümünü gör")
            waitFor("En yüksek puan")
            compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); comesBefore("Kırık Pusula", "Yıldız Tozu") }
        }
    }

    /** Whether the card titled [first] stands before [second] in the grid on top (the last drawn of each). */
    private fun comesBefore(first: String, second: String): Boolean {
        val a = compose.onAllNodes(hasText(first)).fetchSemanticsNodes().last().boundsInRoot
        val b = compose.onAllNodes(hasText(second)).fetchSemanticsNodes().last().boundsInRoot
        return a.top < b.top - 1 || (Math.abs(a.top - b.top) <= 1 && a.left < b.left)
    }

    @Test
    fun aGenreNarrowsTheFilmShelves() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Filmler")
            click("Bilim Kurgu")
            waitFor("Bilim Kurgu · Popüler")
            waitFor("Ay Bahçesi")
        }
    }

    @Test
    fun searchShowsSuggestionsThenResults() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Ara")
            waitFor("Film, dizi veya oyuncu ara")
            compose.onNode(hasSetTextAction()).performTextInput("bogaz")
            waitFor("⌕  Boğaz Sırları")
            compose.onNode(hasSetTextAction()).performImeAction()
            waitFor("Diziler")
            waitFor("Boğaz Sırları")
        }
    }

    @Test
    fun searchFindsPeopleAndOpensThePerson() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Ara")
            compose.onNode(hasSetTextAction()).performTextInput("mira")
            compose.onNode(hasSetTextAction()).performImeAction()
            waitFor("Kişiler")
            click("Mira Stone")
            waitFor("Bilim kurgu filmleriyle tanınan oyuncu.")
        }
    }

    @Test
    fun titleDetailShowsCastEpisodesAndOpensThePerson() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Diziler")
            click("Boğaz Sırları")
            waitFor("Bir yalıda bulunan eski bir mektup")
            // The code's header (MediaDetailItem): its info line carries the IMDb score once the ratings are in.
            waitFor("IMDb 8.0")
            scrollTo("1x01")
            waitFor("Mektup")
            scrollTo("Deniz Aras")
            tap("Deniz Aras")
            // The code's person page (PlayerProfileUi): facts, biography and known works; a work opens its title.
            waitFor("İstanbul doğumlu oyuncu")
            waitFor("12 Nisan 1985")
            waitFor("Bilinen işleri")
            scrollTo("Son Vardiya")
            click("Son Vardiya")
            waitFor("Bir gece bekçisinin fabrikadaki son nöbeti.")
        }
    }

    /** The season chips (the code's header, MediaDetailItem): "2. Sezon" shows that season's episodes. */
    @Test
    fun aSeasonChipShowsItsEpisodes() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Diziler")
            click("Boğaz Sırları")
            scrollTo("2. Sezon")
            tap("2. Sezon")
            scrollTo("2x01")
            waitFor("Dönüş")
        }
    }

    /**
     * The title page's loader (HomeScreenLoader): the title's logo is loaded ahead, and a series opens again on the
     * season of the episode last played from its page, that episode selected.
     */
    @Test
    fun aSeriesPageOpensOnTheSeasonLastPlayed() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            startAtHome()
            click("Diziler")
            click("Boğaz Sırları")
            scrollTo("1x01")
            compose.waitUntil(10_000) { unnamed.SyvatiaApi.failureCounts["tt2000001"] != null }
            org.junit.Assert.assertEquals("https://image.tmdb.org/t/p/w500/bogaz-sirlari-logo.png",
                unnamed.SyvatiaApi.failureCounts.getValue("tt2000001").orElse(null))
            scrollTo("2. Sezon")
            tap("2. Sezon")
            scrollTo("2x02")
            // The episode's row (its title: the header's play button names an episode too).
            tap("Fırtına")
            // Back from the player and from the page (a press at most every half second, so none lands on the home),
            // then the title again.
            var lastPress = 0L
            compose.waitUntil(15_000) {
                ShadowLooper.idleMainLooper()
                val home = compose.onAllNodes(hasText("Bu Hafta Trend")).fetchSemanticsNodes().isNotEmpty()
                if (!home && System.currentTimeMillis() - lastPress > 500) {
                    lastPress = System.currentTimeMillis()
                    scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                }
                home
            }
            click("Boğaz Sırları")
            scrollTo("Bölümler — 2. Sezon (2)")
            // The header's play button names that episode again (TvFavoritesLoader), not the season's first.
            waitFor("\u25b6  2x02 Oynat")
        }
    }

    /** The person page's wide (TV) view: portrait, facts and the known works row, a poster opening its title. */
    @Test
    fun thePersonsWideViewListsTheWorks() {
        val picked = mutableListOf<String>()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    unnamed.PlayerProfileUi.showPlayerPicker(501, true, { card: unnamed.MediaCard -> picked += card.title }, currentComposer, 0)
                }
            }
            waitFor("OYUNCU")
            waitFor("İstanbul doğumlu oyuncu")
            click("Son Vardiya")
            compose.waitUntil(10_000) { picked == listOf("Son Vardiya") }
        }
    }

    @Test
    fun continueWatchingLeadsTheHomeAndOpensTheTitle() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The first episode of Boğaz Sırları was watched to its end, the second part-way.
        kotlinx.coroutines.runBlocking {
            unnamed.WatchRepository.saveProgress(app, unnamed.ComponentHost(2001, "tv", "Boğaz Sırları"),
                unnamed.EpisodeRef(1, 1, "Mektup"), 2_700_000L, 2_760_000L, null, null, null)
            unnamed.WatchRepository.saveProgress(app, unnamed.ComponentHost(2001, "tv", "Boğaz Sırları"),
                unnamed.EpisodeRef(1, 2, "Eski Dostlar"), 600_000L, 2_760_000L, null, null, null)
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // The continue shelf (its title row with its button) fills the first screen: the home is up when it shows.
            click("Ana profil")
            waitFor("İzlemeye Devam Et")
            click("Boğaz Sırları")
            waitFor("Bir yalıda bulunan eski bir mektup")
            // The episode rows (ListItemRenderer): the watched one ticked, the minutes left of the other.
            scrollTo("1x02")
            waitFor("36 dk")
            waitFor("\u2713")
        }
    }

    @Test
    fun devamEtPlaysTheEpisodeLeftPartWay() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        kotlinx.coroutines.runBlocking {
            unnamed.WatchRepository.saveProgress(app, unnamed.ComponentHost(2001, "tv", "Boğaz Sırları"),
                unnamed.EpisodeRef(1, 2, "Eski Dostlar"), 600_000L, 2_760_000L, null, null, null)
        }
        unnamed.PlayerState.media = null
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("syvatia://ac?ekran=gecmis"))
            .setClassName(app, MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            click("Ana profil")
            click("Devam et")
            compose.waitUntil(10_000) {
                ShadowLooper.idleMainLooper()
                unnamed.PlayerState.media?.let { it.tmdbId == 2001 && it.playingEpisode == unnamed.EpisodeRef(1, 2, "Eski Dostlar") } == true
            }
        }
    }

    @Test
    fun aCountryFromTheDrawerOpensItsTitles() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            // The drawer's rows scroll (AccountDrawerContent).
            waitFor("Ülkeler")
            compose.onAllNodes(hasText("Ülkeler")).onFirst().performScrollTo().performClick()
            click("Türkiye")
            waitFor("Türkiye · Filmler")
            waitFor("Kırık Pusula")
            waitFor("Kahkaha Apartmanı")
        }
    }

    @Test
    fun aDecadeFromTheDrawerOpensItsTitles() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            waitFor("Yıllar")
            compose.onAllNodes(hasText("Yıllar")).onFirst().performScrollTo().performClick()
            // The sheet's decade chip opens its years (FilterComposables); "Tüm 2020'ler" chooses the decade.
            click("2020'ler")
            click("Tüm 2020'ler")
            waitFor("2020'ler · Filmler")
            waitFor("Ay Bahçesi")
            org.junit.Assert.assertEquals("2020s", unnamed.SelectionSettings.selectedYear.value)
        }
    }

    /** The header's "Listeye ekle": a new list made in its dialog holds the title, and the button then says so. */
    @Test
    fun aTitleGoesIntoANewListFromItsPage() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Yıldız Tozu")
            tap("Listeye ekle")
            waitFor("Yeni listenin adı")
            compose.onNode(hasSetTextAction()).performTextInput("Hafta sonu")
            tap("Oluştur")
            waitFor("Hafta sonu")
            val lists = unnamed.ListRepository.getLists(ApplicationProvider.getApplicationContext())
            org.junit.Assert.assertEquals(listOf("Hafta sonu"), lists.map { it.name })
            org.junit.Assert.assertEquals(listOf("Yıldız Tozu"), lists[0].items.map { it.name })
            tap("Kapat")
            waitFor("✓ Listede")
        }
    }

    @Test
    fun theTrailerPlaysInTheYouTubeWebPlayer() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Yıldız Tozu")
            scrollTo("Fragman")
            click("Fragman")
            ShadowLooper.idleMainLooper()
            fun find(view: android.view.View): unnamed.PlayerWebView? = view as? unnamed.PlayerWebView
                ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            fun shown() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let(::find)
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); shown() != null }
            val player = shown()!!
            val web = org.robolectric.Shadows.shadowOf(player)
            assertTrue(web.lastLoadDataWithBaseURL.data.contains("videoId:'yt1001'"))
            // A remote's right key skips ahead through the page's vzAtla.
            player.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT))
            org.junit.Assert.assertEquals("vzAtla(10)", web.lastEvaluatedJavascript)
            // YouTube refuses the embed (150): the player moves to the mobile site; a second failure there shows the note.
            val bridge = web.getJavascriptInterface("vzKopru") as unnamed.WebBridge
            bridge.hata("150")
            ShadowLooper.idleMainLooper()
            org.junit.Assert.assertEquals("https://m.youtube.com/watch?v=yt1001&t=0s", web.lastLoadedUrl)
            bridge.hata("mobil-video-yok")
            waitFor("Bu fragman şu an oynatılamıyor.")
        }
    }

    @Test
    fun theStudiosPageOpensAStudiosSeries() {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("syvatia://ac?ekran=studyolar"))
            .setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            click("Ana profil")
            waitFor("Stüdyolar")
            waitFor("HBO Max")
            // The home behind is gone once the page is shown, so the first "Diziler" is Netflix's.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bu Hafta Trend")).fetchSemanticsNodes().isEmpty() }
            click("Diziler")
            waitFor("Netflix · Diziler")
            waitFor("Seul Gece Treni")
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television")
    fun onATvDpadRightMovesAlongAShelf() {
        onATv()
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            waitFor("Son Vardiya")
            val first = compose.onAllNodes(hasText("Yıldız Tozu")).onFirst()
            first.performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.RequestFocus)
            first.performKeyInput { pressKey(androidx.compose.ui.input.key.Key.DirectionRight) }
            compose.waitUntil(5_000) {
                ShadowLooper.idleMainLooper()
                compose.onAllNodes(hasText("Son Vardiya") and androidx.compose.ui.test.isFocused()).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    /** The tab row is the home's written for phones (a TV's "ana" is the code's TvHome, its rail in place of the tabs); the rule is the remote's D-pad. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television")
    fun onATvFocusComingDownIntoTheTabsLandsOnTheSelectedTab() {
        ActivityScenario.launch(MainActivity::class.java).use {
            startAtHome()
            click("Filmler")
            waitFor("En Popüler Filmler")
            // From the menu button above "Tümü", down goes to the selected tab.
            val menu = compose.onAllNodes(hasText("☰")).onFirst()
            menu.performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.RequestFocus)
            menu.performKeyInput { pressKey(androidx.compose.ui.input.key.Key.DirectionDown) }
            compose.waitUntil(5_000) {
                ShadowLooper.idleMainLooper()
                runCatching { compose.onAllNodes(hasText("Filmler")).onFirst().assertIsFocused() }.isSuccess
            }
        }
    }

    @Test
    fun aSearchLinkOpensTheSearchScreen() {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("syvatia://ac?ekran=search"))
            .setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            click("Ana profil")
            waitFor("Film, dizi veya oyuncu ara")
        }
    }
}
