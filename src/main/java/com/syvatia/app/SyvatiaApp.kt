package com.syvatia.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.DeepLinks
import unnamed.AppNavigator
import unnamed.DetailLoader
import unnamed.EpisodeRef
import unnamed.ListItem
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
import unnamed.PremiumPage
import unnamed.GreetingScreen
import unnamed.HomeScreen
import unnamed.ListsScreen
import unnamed.MediaCard
import unnamed.OnboardingReminderRoutine
import unnamed.TelegramChannelCard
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

/** The root composable: the first screen, then the app's destinations. */
@Composable
fun SyvatiaApp() {
    // The greeting ("who is watching") comes first; "devam" goes on to the app.
    var greeted by rememberSaveable { mutableStateOf(false) }
    if (!greeted) {
        GreetingScreen(compact = !LocalIsTV.current, onDevam = { greeted = true })
        return
    }
    Box(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        val nav = rememberNavController()
        val scope = rememberCoroutineScope()
        // The cards opened from lists, by "type:id", so the detail shows its title and poster at once.
        val cards = remember { HashMap<String, MediaCard>() }
        val open: (String) -> Unit = { route -> if (nav.graph.findNode(route) != null) nav.navigate(route) }
        val pick: (MediaCard) -> Unit = { card ->
            cards[card.type + ":" + card.tmdbId] = card
            nav.navigate("detail/${card.type}/${card.tmdbId}")
        }
        // The player plays what PlayerState holds: the title, with the chosen episode on it.
        val play: (MovieDetail, EpisodeRef?) -> Unit = { detail, episode ->
            detail.playingEpisode = episode
            PlayerState.media = detail
            open("player")
        }
        // The links' titles by their back stack entry, so each detail keeps its own.
        val linkItems = remember { HashMap<String, ListItem?>() }
        NavHost(nav, startDestination = "ana") {
            composable("ana") {
                HomeScreen(onPick = pick, onSearch = { nav.navigate("search") }, onSettings = { open("hesap") }, onRoute = open)
            }
            composable("search") { SearchScreen(onPick = pick, onPerson = { nav.navigate("kisi/$it") }, onBack = { nav.popBackStack() }) }
            composable("detail/{tip}/{id}") { entry ->
                val type = entry.arguments?.getString("tip").orEmpty()
                val id = entry.arguments?.getString("id")?.toIntOrNull() ?: 0
                val card = cards["$type:$id"] ?: MediaCard(id, type, "", null, "", null, 32)
                DetailScreen(card, onPick = pick, onPerson = { nav.navigate("kisi/$it") }, onPlay = play, onBack = { nav.popBackStack() })
            }
            composable("player") { renderPlayerOverlay(onClose = { nav.popBackStack() }) }
            // The title a link opens (DetailLoader): on a TV under "tvdetail", the same page here.
            for (route in listOf("detail", "tvdetail")) {
                composable(route) { entry ->
                    val item = remember(entry.id) { linkItems.getOrPut(entry.id) { PlayerState.detailItem } }
                    if (item != null) DetailScreen(SearchRepository.card(item), onPick = pick, onPerson = { nav.navigate("kisi/$it") },
                        onPlay = play, onBack = { nav.popBackStack() })
                }
            }
            composable("raflar") { ShelfOrderScreen(onBack = { nav.popBackStack() }) }
            composable("studyolar") { StudiosScreen(onPick = pick, onBack = { nav.popBackStack() }) }
            composable("esitleme") { DevicesAndSyncScreen(onBack = { nav.popBackStack() }) }
            composable("premium") { PremiumPage(onBack = { nav.popBackStack() }) }
            composable("davet") { InvitePage(onBack = { nav.popBackStack() }) }
            composable("iptv") { IptvScreen(onBack = { nav.popBackStack() }) }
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
        val navigator = remember(nav) { AppNavigator(nav) }
        val isTv = LocalIsTV.current
        // On the main thread throughout: its loads come back there before it navigates.
        LaunchedEffect(link) { withContext(Dispatchers.Main.immediate) { DetailLoader(link, navigator, isTv).load() } }
        // The Telegram channel reminder: from the third opening on, at most three times, a month apart.
        val context = LocalContext.current
        val reminder = remember { mutableStateOf<Boolean?>(null) }
        LaunchedEffect(Unit) { OnboardingReminderRoutine(context, reminder).run() }
        TelegramChannelCard(showQrHint = LocalIsTV.current, visible = reminder)
    }
}
