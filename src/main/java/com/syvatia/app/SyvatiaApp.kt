package com.syvatia.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import unnamed.DeepLinks
import unnamed.AppNavigator
import unnamed.DetailLoader
import unnamed.EpisodeRef
import unnamed.CardNavigationCallback
import unnamed.DetailCache
import unnamed.MovieDetail
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import unnamed.CachedEntry
import unnamed.LoadAndPublishCoroutine
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import unnamed.ContinueWatchingScreen
import unnamed.DetailScreen
import unnamed.FavoritesScreen
import unnamed.DevicesAndSyncScreen
import unnamed.InvitePage
import unnamed.IptvScreen
import unnamed.PremiumScreen
import unnamed.GreetingScreen
import unnamed.HomeScreen
import unnamed.TvHome
import unnamed.ListsScreen
import unnamed.MediaCard
import unnamed.OnboardingReminderRoutine
import unnamed.TelegramChannelCard
import unnamed.UpdateDialog
import unnamed.PersonScreen
import unnamed.PlayerState
import unnamed.renderPlayerOverlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SearchRepository
import unnamed.SearchScreen
import unnamed.ShelfOrderScreen
import unnamed.StudiosScreen
import unnamed.SettingsContent
import unnamed.ShortSeriesOpen
import unnamed.ShortSeriesScreens
import unnamed.SeriesUiKt
import androidx.compose.runtime.currentComposer

/** The root composable: the first screen, then the app's destinations. */
@Composable
fun SyvatiaApp() {
    // The app's dark theme: the code's screens read the Material colour scheme (PremiumScreen's onSurface texts,
    // ProfileScreenContent's error colour) on their dark backgrounds.
    MaterialTheme(colorScheme = darkColorScheme()) { AppContent() }
}

@Composable
private fun AppContent() {
    // The greeting ("who is watching") comes first; "devam" goes on to the app.
    var greeted by rememberSaveable { mutableStateOf(false) }
    if (!greeted) {
        GreetingScreen(compact = !LocalIsTV.current, onDevam = { greeted = true })
        return
    }
    Box(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        val nav = rememberNavController()
        val scope = rememberCoroutineScope()
        val open: (String) -> Unit = { route -> if (nav.graph.findNode(route) != null) nav.navigate(route) }
        val navigator = remember(nav) { AppNavigator(nav) }
        val isTv = LocalIsTV.current
        // A card opens its title's page (the code's CardNavigationCallback: "detail", on a TV "tvdetail"); a cast
        // card its person ("kisi/ID").
        val pick: (MediaCard) -> Unit = { card -> CardNavigationCallback(navigator, if (isTv) 4 else 0).invoke(card) }
        val person: (Int) -> Unit = { id -> CardNavigationCallback(navigator, 3).invoke(id) }
        // The player plays what PlayerState holds: the title, with the chosen episode on it.
        val play: (MovieDetail, EpisodeRef?) -> Unit = { detail, episode ->
            detail.playingEpisode = episode
            PlayerState.media = detail
            open("player")
        }
        // The titles' cards by their back stack entry, so each detail page keeps its own.
        val detailCards = remember { HashMap<String, MediaCard?>() }
        NavHost(nav, startDestination = "ana") {
            composable("ana") {
                // On a TV the code's TV home (TvHome: the rail, its genre list, the rows); its Yıllar and Ülkeler open the
                // home's filter lists ("yillar", the countries under the same screen).
                if (isTv) TvHome.HomeScreen(0, currentComposer, { open("hesap") }, { nav.navigate("search") }, { card: Any? -> pick(card as MediaCard) },
                    { route: Any? -> if (route == "ulkeler") { open("yillar"); nav.currentBackStackEntry?.savedStateHandle?.set("filtre", "ulke") } else open(route as String) }, null)
                else HomeScreen(onPick = pick, onSearch = { nav.navigate("search") }, onSettings = { open("hesap") }, onRoute = open)
            }
            // "yillar" (a link's screen): the home with its years list open (or the countries, from the TV home's Ülkeler).
            composable("yillar") { entry ->
                HomeScreen(onPick = pick, onSearch = { nav.navigate("search") }, onSettings = { open("hesap") }, onRoute = open,
                    startFilter = entry.savedStateHandle.get<String>("filtre") ?: "yil")
            }
            composable("search") { SearchScreen(onPick = pick, onPerson = person, onBack = { nav.popBackStack() }) }
            composable("player") { renderPlayerOverlay(onClose = { nav.popBackStack() }) }
            // A title's page, of the card put in DetailCache.primary (by a card, or by a link's DetailLoader); on a TV under
            // "tvdetail", the same page here.
            for (route in listOf("detail", "tvdetail")) {
                composable(route) { entry ->
                    val card = remember(entry.id) { detailCards.getOrPut(entry.id) { DetailCache.primary } }
                    if (card != null) DetailScreen(card, onPick = pick, onPerson = person, onPlay = play, onBack = { nav.popBackStack() })
                }
            }
            composable("raflar") { ShelfOrderScreen(onBack = { nav.popBackStack() }) }
            composable("studyolar") { StudiosScreen(onPick = pick, onBack = { nav.popBackStack() }) }
            composable("esitleme") { DevicesAndSyncScreen(onBack = { nav.popBackStack() }) }
            // The plans screen (the code's PremiumScreen): its "Hesap oluştur / giriş yap" opens the account's sign-in (the Hesap card).
            composable("premium") { PremiumScreen.PremiumContent(0, currentComposer, { nav.popBackStack() }, { open("esitleme") }, isTv) }
            composable("davet") { InvitePage(onBack = { nav.popBackStack() }) }
            composable("iptv") { IptvScreen(onBack = { nav.popBackStack() }) }
            // All short series (the code's SeriesGrid): the language and genre chips and the grid; a series opens in the
            // short-series player ("kisa").
            composable("kisa-tumu") { ShortSeriesScreens.SeriesGrid(isTv, ShortSeriesOpen(open), { nav.popBackStack() }, currentComposer, 0) }
            // The short-series player (the code's SeriesUiKt.PlayerScreen) of the series a card put in PlaybackCache: the
            // episode from the history, the episode picker ("Bölümler"), swipes or the TV's keys for the next one.
            composable("kisa") { SeriesUiKt.PlayerScreen(isTv, { nav.popBackStack() }, currentComposer, 0) }
            composable("kisi/{id}") { entry ->
                PersonScreen(entry.arguments?.getString("id")?.toIntOrNull() ?: 0, onPick = pick, onBack = { nav.popBackStack() })
            }
            val pickEntry: (CachedEntry) -> Unit = { pick(MediaCard(it.id, it.type, it.title, it.poster, "", null, 32)) }
            // "Devam et": the title's detail is loaded and its episode played from where it was left; without a detail, its card opens.
            val resume: (CachedEntry) -> Unit = { entry ->
                scope.launch {
                    LoadAndPublishCoroutine(entry, onError = pick, onLoaded = { detail, episode ->
                        detail.playingEpisode = episode
                        PlayerState.resumeFromHistory = true
                        PlayerState.media = detail
                        open("player")
                    }, loadingState = mutableStateOf(true)).invoke(this)
                }
            }
            composable("gecmis") { ContinueWatchingScreen(onPick = pickEntry, onDevamEt = resume, onBack = { nav.popBackStack() }) }
            composable("favoriler") { FavoritesScreen(onPick = pickEntry, onBack = { nav.popBackStack() }) }
            composable("listeler") {
                ListsScreen(onPick = { pick(MediaCard(it.id, it.type, it.name, it.poster, it.year, null, 32)) }, onBack = { nav.popBackStack() })
            }
            composable("hesap") { SettingsContent(LocalIsTV.current, onBack = { nav.popBackStack() }, onOpen = open) }
            // The settings under the name the links use (syvatia://?ekran=settings).
            composable("settings") { SettingsContent(LocalIsTV.current, onBack = { nav.popBackStack() }, onOpen = open) }
        }
        // A syvatia:// link (MainActivity puts it in DeepLinks.linkState): DetailLoader opens its screen, the player
        // (oynat / devam) or its title's detail, and then clears it.
        val link by DeepLinks.linkState.collectAsState()
        // On the main thread throughout: its loads come back there before it navigates.
        LaunchedEffect(link) { withContext(Dispatchers.Main.immediate) { DetailLoader(link, navigator, isTv).load() } }
        // The Telegram channel reminder: from the third opening on, at most three times, a month apart.
        val context = LocalContext.current
        val reminder = remember { mutableStateOf<Boolean?>(null) }
        LaunchedEffect(Unit) { OnboardingReminderRoutine(context, reminder).run() }
        TelegramChannelCard(showQrHint = LocalIsTV.current, visible = reminder)
        // The self-update's dialog: the offered version (UpdateTrigger's check on start) and its download's steps.
        UpdateDialog(isTv)
    }
}
