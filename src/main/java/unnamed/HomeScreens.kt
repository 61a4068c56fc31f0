package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.BackHandler
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.focus.focusProperties
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import com.google.firebase.auth.FirebaseAuth
import com.syvatia.app.LocalIsTV

/*
 * The phone home and its pieces, in Compose source form. The code's own are R8-merged, obfuscated composables
 * (FlowExtensions "SearchScreen"/renderFlow, DrawerSheetContent, CategoryListContent, GenreSectionsKt,
 * PopularItemsSection) that stay out of the build; these follow them and run the code's loaders
 * (HomeShelfLoader, refreshList, CountryListLoader, SyvatiaApi.fetchGenre).
 */

private val Accent = Color(0xFFE50914)
private val Background = Color(0xFF0B0B12)
private val Surface = Color(0xFF1A1C28)
private val Muted = Color(0xFF9AA0B4)

/**
 * The home: the code's drawer (AccountDrawerContent), the tab's genre chips and its shelves; "Tümünü gör" opens a shelf as a grid that loads more near its end.
 * [onRoute] opens another destination of the app by its route (favoriler, gecmis, ...); [startFilter] opens a filter list
 * at once ("yil": the years, the route "yillar" a link opens).
 */
@Composable
fun HomeScreen(
    onPick: (MediaCard) -> Unit,
    onSearch: () -> Unit,
    onSettings: () -> Unit,
    onRoute: (String) -> Unit,
    startFilter: String? = null,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = ResultCache.lock
    val category = rememberSaveable { mutableStateOf("hepsi") }
    val loading = remember { mutableStateOf(true) }
    val genres = remember { mutableStateOf<List<Pair<String, String>>>(emptyList()) }
    val sections = remember { mutableStateOf(ResultCache.primaryList) }
    val openSectionState = rememberSaveable { mutableStateOf<String?>(null) }
    var openSection by openSectionState
    var filter by remember { mutableStateOf(startFilter) }
    var filtered by remember { mutableStateOf<Pair<String, List<MediaCard>>?>(null) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val searchFocus = remember { FocusRequester() }
    // The tabs' requesters (Tümü, Filmler, Diziler) and the page shown ("ana", this route), for the code's focus rule:
    // on a TV, focus coming into the tab row lands on the selected tab (FocusPropertiesHandler).
    val tabFocus = remember { List(3) { FocusRequester() } }
    val route = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.destination?.route
    val page = remember { mutableStateOf(route) }
    val continueItems = remember { mutableStateOf<List<CachedEntry>>(emptyList()) }
    val favorites = remember { mutableStateOf<List<CachedEntry>>(emptyList()) }
    // The continue shelf's remove sheet (ConfirmRemoveDialog), opened by its title row's button (StateItemContent).
    val removeSheet = remember { mutableStateOf(false) }
    // The continue card held (its dialog: CartDialogContent) and the removals made there, after which the shelf is read again.
    val heldEntry = remember { mutableStateOf<Any?>(null) }
    val removals = remember { mutableStateOf(0) }
    LaunchedEffect(removals.value) { if (removals.value > 0) continueItems.value = WatchRepository.getRecentWatches(context) }

    // The tab's genres (none under "hepsi").
    LaunchedEffect(category.value) {
        genres.value = if (category.value == "hepsi") emptyList()
        else SyvatiaApi.fetchGenre(if (category.value == "dizi") "tv" else "movie")
    }
    LaunchedEffect(category.value, GenreStore.selected.value, genres.value, ShelfOrder.revision()) {
        HomeShelfLoader(context, loading, repository, genres, category, sections).load()
    }
    // On a TV the loaded home comes back to its top with the focus on the selected tab (the code's TV home hands its load
    // effect the list's state and the first row's focus): the short-series shelf's own request, made while the shelves
    // above it were loading, does not keep the home scrolled down to it.
    val isTv = LocalIsTV.current
    val listState = rememberLazyListState()
    LaunchedEffect(isTv, loading.value) {
        if (!isTv || loading.value) return@LaunchedEffect
        listState.scrollToItem(0)
        awaitFrame()
        runCatching { tabFocus[listOf("hepsi", "film", "dizi").indexOf(category.value).coerceAtLeast(0)].requestFocus() }
    }
    // "Sana Özel" (for you), under "hepsi": the suggestions of the profile's seeds, kept for six hours.
    val seeds = remember { mutableStateOf<List<Pair<String, Int>>>(emptyList()) }
    val forYou = remember { mutableStateOf<List<Any?>>(ResultCache.secondaryList) }
    val forYouSeeds = remember { mutableStateOf<List<Any?>>(ResultCache.tertiaryList) }
    // The code's reload of the lists (ListRefreshTask: continue watching, favourites, seeds), again when the profile changes
    // and when a device sync brought something (LedgerSync's sync time).
    val profile by remember(context) { ProfileStore.activeProfileFlow(context) }.collectAsState(1)
    val syncTime by LedgerSync.syncTimeState.collectAsState()
    LaunchedEffect(profile, syncTime) { ListRefreshTask(context, continueItems, favorites, seeds) }
    LaunchedEffect(category.value, seeds.value) { RecentItemsSyncCoroutine(category, seeds, forYou, forYouSeeds).run() }
    val forYouCards = forYou.value.filterIsInstance<ListItem>().map(SearchRepository::card)

    val forYouAt = if (category.value == "hepsi" && forYouCards.isNotEmpty()) ShelfRepository.misplacedCounts.first else -1
    val shelves = sections.value.toMutableList<Pair<String, List<MediaCard>>>().apply {
        if (forYouAt >= 0) add(forYouAt.coerceAtMost(size), "Sana Özel" to forYouCards)
    }
    // The list's callbacks: a route ("filtre" opens the genre filter), a card.
    val routes = remember {
        object : Callback {
            override fun invoke(route: Any?): Any? {
                if (route == "filtre") filter = "tur" else onRoute(route as String)
                return Unit
            }
        }
    }
    val picks = remember { object : Callback { override fun invoke(card: Any?): Any? = onPick(card as MediaCard) } }
    // The premium entry stands under "hepsi".
    val premiumOffer = remember { mutableStateOf(true) }
    // The new-episodes cards (kind 2), under "hepsi": FilterListJob resolves the first five favourites to those with a new episode.
    val newEpisodes = remember { mutableStateOf(SharedState.searchResults) }
    LaunchedEffect(category.value, favorites.value) { FilterListJob(category, newEpisodes, favorites) }

    val selectCategory: (String) -> Unit = { value ->
        if (category.value != value) {
            category.value = value
            GenreStore.reset()
        }
        scope.launch { drawerState.close() }
    }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            // The code's drawer (AccountDrawerContent): brand, profile card, Ara, sections, GÖZ AT, BENİM, Ayarlar.
            val close: () -> Unit = { scope.launch { drawerState.close() } }
            val userName = FirebaseAuth.getInstance().currentUser?.takeIf { !it.isAnonymous }?.email
            ModalDrawerSheet(drawerContainerColor = Surface, content = AccountDrawerContent(close, { close(); onSettings() }, searchFocus,
                { close(); onSearch() }, category.value, { key: String -> selectCategory(key) }, null, { _: String -> close(); filter = "yil" },
                null, { _: String -> close(); filter = "ulke" }, { route: String -> close(); onRoute(route) }, userName) as @Composable ColumnScope.() -> Unit)
        },
    ) {
        Column(Modifier.fillMaxSize().background(Background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("☰", color = Color.White, fontSize = 22.sp, modifier = Modifier.clickable { scope.launch { drawerState.open() } }.padding(6.dp))
                Text("syvatia", color = Accent, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 8.dp).weight(1f))
                Text("Ara", color = Color.White, fontSize = 15.sp, modifier = Modifier.clickable(onClick = onSearch).padding(6.dp))
            }
            LazyColumn(Modifier.fillMaxSize(), listState, contentPadding = PaddingValues(bottom = 24.dp)) {
                item(key = "sekmeler") {
                    @Suppress("UNCHECKED_CAST")
                    val enterRule = FocusPropertiesHandler(tabFocus[1], tabFocus[2], tabFocus[0], page, category, 0) as FocusProperties.() -> Unit
                    Row(Modifier.padding(horizontal = 12.dp, vertical = 4.dp).focusProperties(enterRule).focusGroup(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Box(Modifier.focusRequester(tabFocus[0])) { Chip("Tümü", category.value == "hepsi") { selectCategory("hepsi") } }
                        Box(Modifier.focusRequester(tabFocus[1])) { Chip("Filmler", category.value == "film") { selectCategory("film") } }
                        Box(Modifier.focusRequester(tabFocus[2])) { Chip("Diziler", category.value == "dizi") { selectCategory("dizi") } }
                        if (category.value != "hepsi") Chip("Türler ▾", GenreStore.selected.value != null) { filter = "tur" }
                    }
                }
                // The code's list (CategoryListContent): the chosen genre's row, the tab's genre chips, under "hepsi" the premium
                // entry and İzlemeye Devam Et, then each shelf (title, cards), "Kısa Diziler" where the shelf order puts it.
                // "Sana Özel" (for you, under "hepsi") stands among the shelves where the shelf order puts it (none when hidden).
                @Suppress("UNCHECKED_CAST")
                (CategoryListContent(context, shelves, routes, genres, category, premiumOffer, continueItems, removeSheet, scope, picks, null,
                    null, heldEntry, newEpisodes, null, openSectionState, repository, sections) as LazyListScope.() -> Unit)()
                if (loading.value && sections.value.isEmpty()) {
                    item(key = "yukleniyor") {
                        Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = Accent) }
                    }
                }
            }
        }
    }
    val opened = openSection
    if (opened != null) {
        val items = if (opened == "Sana Özel") forYouCards else sections.value.firstOrNull { it.first == opened }?.second ?: emptyList()
        CategoryGrid(
            title = opened,
            items = items,
            onLoadMore = { scope.launch { refreshList(repository, opened, sections) } },
            onBack = { openSection = null },
            onPick = onPick,
        )
    }
    val browse = filtered
    if (browse != null) {
        CategoryGrid(
            title = browse.first,
            items = browse.second,
            onLoadMore = { scope.launch { repository.loadItems(browse.first)?.let { more -> filtered = browse.first to (filtered?.second.orEmpty() + more).distinctBy { it.type + ":" + it.tmdbId } } } },
            onBack = {
                SelectionSettings.primaryState.value = null
                SelectionSettings.secondaryState.value = null
                SelectionSettings.setSelection(null)
            },
            onPick = onPick,
        )
    }
    // A country or a year chosen in the filter sheet: its titles as a grid (in the chosen sort); leaving the grid clears them.
    val country = SelectionSettings.primaryState.value
    val year = SelectionSettings.selectedYear.value
    LaunchedEffect(country, year, SelectionSettings.sort.value, category.value) {
        if (country == null && year == null) {
            filtered = null
            return@LaunchedEffect
        }
        val mediaType = if (category.value == "dizi") "tv" else "movie"
        val title = listOfNotNull(SelectionSettings.secondaryState.value, year?.let(LabelFormatter::yearFilterLabel), if (mediaType == "tv") "Diziler" else "Filmler")
        val entry = ShelfRepository.filteredEntry(title.joinToString(" · "), mediaType, SelectionSettings.sort.value ?: "populer", country = country, year = year)
        filtered = repository.loadSections(listOf(entry)).first()
    }
    (heldEntry.value as? CachedEntry)?.let { entry ->
        Dialog(onDismissRequest = { heldEntry.value = null }) {
            // "İçeriğe git": the code's CallbackInvoker hands the row on as its card.
            val open = { e: CachedEntry -> CallbackInvoker(e, onPick).invoke() }
            @Suppress("UNCHECKED_CAST")
            (CartDialogContent(entry, open, scope, context, heldEntry, removals) as @Composable () -> Unit)()
        }
    }
    if (removeSheet.value) {
        // Titles last watched more than 30 days ago are the stale ones; when the sheet has removed, the shelf is read again.
        val items = continueItems.value
        val stale = items.count { System.currentTimeMillis() - it.timestamp > 2_592_000_000L }
        ConfirmRemoveDialog(items.size, stale, onBitti = {
            removeSheet.value = false
            scope.launch { continueItems.value = WatchRepository.getRecentWatches(context) }
        }, onVazgec = { removeSheet.value = false })
    }
    filter?.let { key ->
        // The code's filter sheet (FilterComposables): its chips choose a genre, a country, a decade or year, or a sort.
        Box(Modifier.fillMaxSize().background(Color(0xCC000000)).clickable { filter = null }, contentAlignment = Alignment.BottomCenter) {
            BackHandler { filter = null }
            Box(Modifier.fillMaxWidth().fillMaxHeight(0.7f).background(Surface).clickable(enabled = false) {}) {
                FilterComposables.FilterSection(key, if (category.value == "dizi") "tv" else "movie", { filter = null }, currentComposer, 0)
            }
        }
    }
}

/**
 * "Stüdyolar": the studios and networks (SyvatiaApi.fetchStudios), each with its films and its series; one opens as a
 * grid of its titles (SyvatiaApi.fetchStudioContent, most popular first) that loads more near its end.
 */
@Composable
fun StudiosScreen(onPick: (MediaCard) -> Unit, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val repository = ResultCache.lock
    val studios = remember { mutableStateOf<List<StudioInfo>?>(null) }
    var opened by remember { mutableStateOf<Pair<String, List<MediaCard>>?>(null) }
    LaunchedEffect(Unit) { studios.value = SyvatiaApi.fetchStudios() }
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().background(Background)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("‹", color = Color.White, fontSize = 26.sp, modifier = Modifier.clickable(onClick = onBack).padding(horizontal = 8.dp))
            Text("Stüdyolar", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        val list = studios.value
        when {
            list == null -> Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = Accent) }
            list.isEmpty() -> Text("Stüdyo bulunamadı.", color = Muted, modifier = Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
                items(list, key = { it.id }) { studio ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        studio.logoUrl?.let { PosterImage(it, Modifier.width(48.dp).aspectRatio(1f).clip(RoundedCornerShape(8.dp))) }
                        Text(studio.name, color = Color.White, fontSize = 16.sp, modifier = Modifier.weight(1f))
                        listOf("movie" to "Filmler", "tv" to "Diziler").forEach { (type, label) ->
                            Chip(label, false) {
                                val entry = ShelfEntry("${studio.name} · $label") { page ->
                                    SyvatiaApi.fetchStudioContent(studio.id, studio.tmdbNetworkId ?: studio.tmdbCompanyId ?: 0, type, page, "populer")
                                        .map(SearchRepository::card)
                                }
                                scope.launch { opened = repository.loadSections(listOf(entry)).first() }
                            }
                        }
                    }
                }
            }
        }
    }
    val browse = opened
    if (browse != null) {
        CategoryGrid(
            title = browse.first,
            items = browse.second,
            onLoadMore = { scope.launch { repository.loadItems(browse.first)?.let { more -> opened = browse.first to (opened?.second.orEmpty() + more).distinctBy { it.type + ":" + it.tmdbId } } } },
            onBack = { opened = null },
            onPick = onPick,
        )
    }
}

/** The code's genre chip (GenreSectionsKt.GenreChip: a pill, recoloured while focused). */
@Composable
internal fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    GenreSectionsKt.GenreChip(label, selected, onClick, currentComposer, 0)
}

/** A shelf's title, with "Tümünü gör ›" when it opens whole. */
@Composable
fun ShelfHeader(title: String, onSeeAll: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(start = 12.dp, top = 14.dp, end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        if (onSeeAll != null) Text("Tümünü gör ›", color = Muted, fontSize = 13.sp, modifier = Modifier.clickable(onClick = onSeeAll).padding(4.dp))
    }
}

/**
 * A shelf's cards in a row, then [trailing] (if any); [onNearEnd] runs when the row shows one of its last four cards
 * (again after the row grows).
 */
@Composable
fun ShelfCards(cards: List<MediaCard>, onPick: (MediaCard) -> Unit, onNearEnd: (() -> Unit)? = null, trailing: (@Composable () -> Unit)? = null) {
    val isTv = LocalIsTV.current
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // On a TV each card has its focus requester by position, and D-pad right moves to the next card, scrolled in first.
    val requesters = remember { HashMap<Int, FocusRequester>() }
    val odak = remember(requesters) { FocusRequesterLookup(requesters, 3) }
    if (onNearEnd != null) {
        LaunchedEffect(state, cards.size) {
            snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.first { it >= 0 && it >= cards.size - 4 }
            onNearEnd()
        }
    }
    LazyRow(state = state, contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        itemsIndexed(cards, key = { _, card -> card.type + ":" + card.tmdbId }) { index, card ->
            val modifier = if (!isTv) Modifier.width(110.dp) else Modifier
                .focusRequester(odak.invoke(index) as FocusRequester)
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown || event.key != Key.DirectionRight || index + 1 >= cards.size) {
                        return@onPreviewKeyEvent false
                    }
                    val next = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index + 1 }
                    scope.launch { focusNextItem(next, state, index) { odak.invoke(it) as FocusRequester } }
                    true
                }
            // On a TV the code's shelf card (HomeCards.ContentItem: focus scale and border, the trailer preview).
            if (isTv) HomeCards.ContentItem(card, onPick, modifier, null, null, null, currentComposer, 0, 0x38) else PosterCard(card, modifier, onPick)
        }
        if (trailing != null) item(key = "tumu") { trailing() }
    }
}

/** A title's card: poster, title, year and score. */
@Composable
fun PosterCard(card: MediaCard, modifier: Modifier, onPick: (MediaCard) -> Unit) {
    Column(modifier.clickable { onPick(card) }) {
        PosterImage(card.poster.orEmpty(), Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)))
        Text(card.title, color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
        val meta = listOfNotNull(card.year?.takeIf { it.isNotBlank() }, card.score?.let { "★ %.1f".format(it) }).joinToString(" · ")
        if (meta.isNotEmpty()) Text(meta, color = Muted, fontSize = 11.sp)
    }
}

/**
 * A shelf opened whole: the code's category page (PopularItemsSection): its header with the back arrow, the sort and genre
 * chips, the grid of its cards, which asks [onLoadMore] for the next page near its end (EdgeCheck's rule), and the
 * scroll-to-top button; on a TV the wide form (no arrow, the focus comes back to the card last focused).
 */
@Composable
fun CategoryGrid(title: String, items: List<MediaCard>, onLoadMore: () -> Unit, onBack: () -> Unit, onPick: (MediaCard) -> Unit) {
    BackHandler(onBack = onBack)
    @Suppress("UNCHECKED_CAST")
    (PopularItemsSection(LocalIsTV.current, title, null, items, onLoadMore, onBack, onPick) as @Composable () -> Unit)()
}

/**
 * "Ana sayfa rafları": the code's page (ShelfOrderPage: each shelf with ↑ / ↓ and Gizle / Göster, and "Varsayılana
 * dön"; every change saved at once in ShelfOrder, which the home applies when it is shown again), in a scrolling
 * column as the settings host it.
 */
@Composable
fun ShelfOrderScreen(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().background(Background).verticalScroll(rememberScrollState()).padding(16.dp)) {
        ShelfOrderPage.ShelfOrderScreen(currentComposer, 0)
    }
}
