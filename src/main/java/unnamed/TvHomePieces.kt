package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * App pieces the TV home (TvHome.HomeScreen, moved out of Predicates) names but the code lacks, written from its calls:
 * its colours, its effects (lists, for you, the tab's genres, the shelves' load, focus), the rail's clicks and back
 * handler, the rows' builder and row content, the opened row's grid and close, the dialogs' buttons and the held
 * continue card's sheet. They run the built loaders the phone home runs (ListRefreshTask, RecentItemsSyncCoroutine,
 * HomeShelfLoader, refreshList, ConfirmRemoveDialog, CartDialogContent).
 */

/** The TV home's colours (the home's: HomeScreens.kt, HomeCardPieces.kt), packed. */
object TvColors {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val NONE: Long = Color.Transparent.value.toLong()
    @JvmField val ACCENT: Long = CardColors.accent
    @JvmField val HIGHLIGHT: Long = CardColors.focused
    @JvmField val MUTED: Long = CardColors.meta
    @JvmField val SECONDARY: Long = Color(0xFFB8BCC8).value.toLong()
    @JvmField val SURFACE: Long = Color(0xFF1A1C28).value.toLong()
    @JvmField val RAISED: Long = Color(0xFF262938).value.toLong()
    @JvmField val OUTLINE: Long = Color(0xFF2E3140).value.toLong()
    @JvmField val TILE_FOCUSED: Long = Color(0xFF3A1016).value.toLong()
    @JvmField val SELECTED: Long = CardColors.accent
    @JvmField val SELECTED_FOCUSED: Long = Color(0xFF8E0A12).value.toLong()
    @JvmField val INDEX: Int = 0
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** The size of a shelf card (HomeCards.ContentItem: 132 wide, its poster 198 high), which the "Listeyi düzenle" tile takes. */
class TileSize(@JvmField val width: Float, @JvmField val height: Float) {
    companion object {
        @JvmField val LOCAL = staticCompositionLocalOf { TileSize(132f, 198f) }
    }
}

/** material3's CircularProgressIndicator as the Java calls it (its stroke, track, cap and gap defaulted). */
object ProgressCircles {
    @JvmStatic @JvmName("circular") @Composable
    fun circular(
        modifier: Modifier?, color: Color, strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        @Suppress("UNUSED_PARAMETER") gapSize: Dp = 0.dp,
    ) = CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap)
}

/** A rail item's or a button's click: runs its action. */
class TvHomeClick(private val action: Function0<*>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

/** A rail item that opens another destination of the app (Yıllar, Ülkeler, Stüdyolar, Favorilerim, İzlediklerim). */
class TvHomeRoute(private val onCategory: Function1<Any?, *>, private val route: String) : () -> Unit {
    override fun invoke() {
        onCategory.invoke(route)
    }
}

/** "Ana Sayfa": the "hepsi" tab, the genre choice cleared when the tab changes. */
class TvHomeTab(private val tab: MutableState<String>) : () -> Unit {
    override fun invoke() {
        if (tab.value != "hepsi") {
            tab.value = "hepsi"
            CatalogFilters.setContentType("hepsi")
            GenreStore.reset()
        }
    }
}

/** Leaves the tab's genre list (the rail's back item): the full menu again, its focus restored. */
class TvHomeBack(private val mode: MutableState<String>, @Suppress("unused") private val tab: MutableState<String>, private val restore: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        mode.value = "ana"
        restore.value = true
    }
}

/**
 * Back on the home: the genre list goes back to the menu; with the menu open (the rail focused) it asks to leave the
 * app; else the rail takes the focus (its Ana Sayfa item).
 */
class TvHomeBackKey(
    private val onDrawerBack: Function0<*>, private val showExit: MutableState<Boolean>, private val drawerOpen: MutableState<Boolean>,
    private val mode: MutableState<String>, @Suppress("unused") private val genreFocus: FocusRequester,
    @Suppress("unused") private val backFocus: FocusRequester, private val homeFocus: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        when {
            mode.value != "ana" -> onDrawerBack.invoke()
            drawerOpen.value -> showExit.value = true
            else -> runCatching { homeFocus.requestFocus() }
        }
    }
}

/** Sets a state (a dialog's dismiss: the flag off, the held item none). */
class TvHomeDismiss(private val state: MutableState<Any?>, private val value: Any?) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}

/** The start effect: no body in the code (its class is not there), so it does nothing. */
class TvHomeStart : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The lists' reload (continue watching, favourites, seeds), again when the profile or a device sync changes them. */
class TvHomeLists(
    private val context: Context, private val history: MutableState<List<CachedEntry>>, private val favorites: MutableState<List<CachedEntry>>,
    private val seeds: MutableState<List<Pair<String, Int>>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ListRefreshTask(context, history, favorites, seeds)
}

/** "Sana Özel" under "hepsi": the suggestions of the profile's seeds (kept for six hours). */
class TvHomeForYou(
    private val tab: MutableState<String>, private val forYou: MutableState<List<Any?>>, private val seeds: MutableState<List<Pair<String, Int>>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RecentItemsSyncCoroutine(tab, seeds, forYou, mutableStateOf(ResultCache.tertiaryList)).run()
}

/** The tab's genres (none under "hepsi"); the genre list, when open, starts at its top with the focus on it. */
class TvHomeGenres(
    private val tab: MutableState<String>, private val genres: MutableState<List<Pair<String, String>>>, private val mode: MutableState<String>,
    private val listState: LazyListState, private val genreFocus: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        genres.value = if (tab.value == "hepsi") emptyList() else runCatching { SyvatiaApi.fetchGenre(if (tab.value == "dizi") "tv" else "movie") }.getOrDefault(emptyList())
        if (mode.value == "turler") {
            listState.scrollToItem(0)
            delay(FOCUS_WAIT_MS)
            runCatching { genreFocus.requestFocus() }
        }
    }
}

/** The shelves of the tab (and its genre): HomeShelfLoader; then the list starts at its top, ready. */
class TvHomeLoad(
    private val repository: CategoryStyle, private val genres: MutableState<List<Pair<String, String>>>, private val tab: MutableState<String>,
    private val categories: MutableState<List<Pair<String, List<MediaCard>>>>, private val showLoader: MutableState<Boolean>,
    private val drawerOpen: MutableState<Boolean>, private val contentReady: MutableState<Boolean>, private val firstRowFocus: FocusRequester,
    @Suppress("unused") private val contentFocus: FocusRequester, private val context: Context, private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeShelfLoader(context, showLoader, repository, genres, tab, categories).load()
        showLoader.value = false
        contentReady.value = true
        // The loaded home starts at its top with the focus on its first shelf, unless the rail has it (the short-series
        // row's own request, made while the shelves were loading, does not keep it scrolled down); on the main thread,
        // where the list is laid out.
        withContext(Dispatchers.Main) {
            listState.scrollToItem(0)
            if (!drawerOpen.value) {
                withFrameNanos {}
                runCatching { firstRowFocus.requestFocus() }
            }
        }
    }
}

/** The rail's focus back on Ana Sayfa once the menu is shown again. */
class TvHomeFocus(private val restore: MutableState<Boolean>, private val mode: MutableState<String>, private val homeFocus: FocusRequester) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!restore.value || mode.value != "ana") return
        delay(FOCUS_WAIT_MS)
        runCatching { homeFocus.requestFocus() }
        restore.value = false
    }
}

/** The rail's genre list: a genre narrows the shelves (GenreStore), its name kept for the filter row. */
class TvHomeGenreList(
    private val genreFocus: FocusRequester, @Suppress("unused") private val drawerOpen: MutableState<Boolean>,
    private val genres: MutableState<List<Pair<String, String>>>, @Suppress("unused") private val tab: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        genres.value.forEachIndexed { index, (id, name) ->
            scope.item(key = id) {
                TvHome.SectionRow(name, if (index == 0) genreFocus else null, {
                    GenreStore.setGenre(id)
                    SelectionSettings.setSecondary(name)
                }, currentComposer, 0, 0)
            }
        }
    }
}

/** Loads the next page of the opened row. */
class TvHomeMore(
    private val scope: CoroutineScope, private val repository: CategoryStyle, private val title: String,
    private val categories: MutableState<List<Pair<String, List<MediaCard>>>>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { refreshList(repository, title, categories) }
    }
}

/** Closes the opened row; the focus goes back to the row's title. */
class TvHomeClose(
    private val scope: CoroutineScope, private val opened: MutableState<String?>, private val title: String,
    private val focusMap: HashMap<String, FocusRequester>,
) : () -> Unit {
    override fun invoke() {
        opened.value = null
        scope.launch {
            delay(FOCUS_WAIT_MS)
            runCatching { TvHome.getOrCreateState(title, focusMap).requestFocus() }
        }
    }
}

/** The continue list's cleanup is done (ConfirmRemoveDialog removed the titles): the dialog closes and the row is read again. */
class TvHomeCleanup(
    private val scope: CoroutineScope, private val history: MutableState<List<CachedEntry>>, private val showCleanup: MutableState<Boolean>,
    private val context: Context,
) : (Int) -> Unit {
    override fun invoke(removed: Int) {
        showCleanup.value = false
        scope.launch { history.value = WatchRepository.getContinueList(context) }
    }
}

/** The held card's sheet takes no key until the key that held the card is released. */
class TvHomeSheetKeys(private val ready: MutableState<Boolean>) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (ready.value) return false
        if (event.type == KeyEventType.KeyUp) ready.value = true
        return true
    }
}

/** The held card's sheet takes the focus. */
class TvHomeSheetFocus(private val focus: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(FOCUS_WAIT_MS)
        runCatching { focus.requestFocus() }
    }
}

/** How long a focus request waits for its node to be laid out. */
private const val FOCUS_WAIT_MS = 100L

/**
 * The TV home's rows (a LazyColumn): İzlemeye Devam Et (a card held opens its sheet; its title asks to clean the
 * row up, "Listeyi düzenle" at its end opens the history), Favorilerim, "Sana Özel", then each shelf (its title opens
 * it whole), "Kısa Diziler" among them.
 */
class TvHomeRows(
    private val context: Context, @Suppress("unused") private val onSettings: Function0<*>,
    private val onCategory: Function1<Any?, *>, private val tab: MutableState<String>, private val history: MutableState<List<CachedEntry>>,
    @Suppress("unused") private val scope: CoroutineScope, private val onPick: Function1<Any?, *>, private val content: Any?,
    private val contentFocus: FocusRequester, @Suppress("unused") private val historyBusy: MutableState<Boolean>,
    private val heldItem: MutableState<Any?>, private val showCleanup: MutableState<Boolean>,
    private val favorites: MutableState<List<CachedEntry>>, private val forYou: MutableState<List<Any?>>,
    private val categories: MutableState<List<Pair<String, List<MediaCard>>>>, private val rowContent: Any,
    private val opened: MutableState<String?>, @Suppress("unused") private val repository: CategoryStyle,
    private val focusMap: HashMap<String, FocusRequester>, private val firstRowFocus: FocusRequester,
    @Suppress("unused") private val contentReady: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pick: (MediaCard) -> Unit = { onPick.invoke(it) }
        if (content != null) scope.item(key = "ust") { ComposableBodies.invoke0(content, currentComposer, 0) }
        val all = tab.value == "hepsi"
        val cont = history.value
        if (all && cont.isNotEmpty()) {
            scope.item(key = "devam") {
                TvHome.SectionRow("İzlemeye Devam Et", contentFocus, { showCleanup.value = true }, currentComposer, 0, 0)
                LazyRow(contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(cont, key = { it.type + ":" + it.id }) { entry ->
                        val progress = if (entry.duration > 0) (entry.position.toFloat() / entry.duration).coerceIn(0f, 1f) else null
                        val subtitle = if (entry.season != null && entry.episode != null) "${entry.season}. Sezon ${entry.episode}. Bölüm" else null
                        HomeCards.ContentItem(entryCard(entry), { _: Any? -> CallbackInvoker(entry, onPick).invoke() }, Modifier, subtitle, progress,
                            { heldItem.value = entry }, currentComposer, 0, 0)
                    }
                    item(key = "duzenle") { TvHome.EditListScreen({ onCategory.invoke("gecmis") }, currentComposer, 0) }
                }
            }
        }
        if (all && favorites.value.isNotEmpty()) {
            scope.item(key = "favoriler") {
                TvHome.SectionRow("Favorilerim", null, { onCategory.invoke("favoriler") }, currentComposer, 0, 0)
                ShelfCards(favorites.value.map(::entryCard), pick)
            }
        }
        val forYouCards = forYou.value.filterIsInstance<ListItem>().map(SearchRepository::card)
        if (all && forYouCards.isNotEmpty()) {
            scope.item(key = "Sana Özel") { shelf("Sana Özel", forYouCards, null) }
        }
        // "Kısa Diziler" (the code's short-series row, CallbackItemContent 3) under "hepsi", where the shelf order puts it.
        val names = categories.value.map { it.first }
        val shortAt = if (all) ShelfOrder.countMisplacedShortSeries(context, ArrayList(names)) else -1
        val routes = object : Callback {
            override fun invoke(route: Any?): Any? = onCategory.invoke(route)
        }
        val shortRow = { LazyItems.item(scope, "kisa", ComposableLambdaHolder(-52881345, CallbackItemContent(3, routes), true), 2) }
        categories.value.forEachIndexed { index, (title, cards) ->
            if (index == shortAt) shortRow()
            scope.item(key = "raf:$title") { shelf(title, cards, if (index == 0) firstRowFocus else null) }
        }
        if (shortAt >= names.size) shortRow()
    }

    @Composable
    private fun shelf(title: String, cards: List<MediaCard>, focus: FocusRequester?) {
        val titleFocus = TvHome.getOrCreateState(title, focusMap)
        Box(if (focus != null) Modifier.focusRequester(focus) else Modifier) {
            TvHome.SectionRow(title, titleFocus, if (title == "Sana Özel") NameSetter(0, opened) else { { opened.value = title } }, currentComposer, 0, 0)
        }
        ComposableBodies.invoke2(rowContent, title, cards, currentComposer, 0)
    }

    private fun entryCard(entry: CachedEntry) = MediaCard(entry.id, entry.type, entry.title, entry.poster, "", null, 32)
}

/** A shelf opened whole: the code's category page (HomeScreens' CategoryGrid), Back closing it. */
object TvHomeGrid {
    @JvmStatic @JvmName("grid") @Composable
    fun grid(title: String, items: List<MediaCard>, @Suppress("UNUSED_PARAMETER") tv: Boolean, onLoadMore: () -> Unit, onClose: () -> Unit, onPick: (MediaCard) -> Unit) =
        CategoryGrid(title, items, onLoadMore, onClose, onPick)
}

/** The exit dialog's texts. */
object TvHomeTexts {
    @JvmField val EXIT_TITLE: @Composable () -> Unit = { Text("Çıkış") }
    @JvmField val EXIT_TEXT: @Composable () -> Unit = { Text("Uygulamadan çıkılsın mı?") }
}

object TvHomeParts {
    /** The Filled.Edit vector, built once (EditListScreen). */
    @JvmField var editIcon: ImageVector? = null

    /** The rail's width follows its state (closed, menu, genre list). */
    @JvmStatic fun animateSize(modifier: Modifier): Modifier = modifier.animateContentSize()

    /** An effect of the home's after its dialogs (lo0.a): no body in the code, so it does nothing. */
    @JvmStatic @JvmName("unknownEffect") @Composable
    fun unknownEffect(@Suppress("UNUSED_PARAMETER") enabled: Boolean) {}

    /** A row's content: the shelf's cards (the code's TV card); "Sana Özel" shows the for-you titles as they load. */
    @JvmStatic fun row(@Suppress("UNUSED_PARAMETER") opened: MutableState<String?>, onPick: Function1<Any?, *>,
        @Suppress("UNUSED_PARAMETER") focusMap: HashMap<String, FocusRequester>, forYou: MutableState<List<Any?>>): Any {
        val body: @Composable (String, List<MediaCard>) -> Unit = { title, cards ->
            val shown = if (title == "Sana Özel") forYou.value.filterIsInstance<ListItem>().map(SearchRepository::card) else cards
            ShelfCards(shown, { onPick.invoke(it) })
        }
        return body
    }

    /** The exit dialog's "Çık": the app closes. */
    @JvmStatic fun exitButton(activity: Activity?): Any {
        val body: @Composable () -> Unit = { TextButton({ activity?.finish() }) { Text("Çık") } }
        return body
    }

    /** The exit dialog's "Vazgeç". */
    @JvmStatic fun stayButton(state: MutableState<Any?>): Any {
        val body: @Composable () -> Unit = { TextButton({ state.value = false }) { Text("Vazgeç") } }
        return body
    }

    /** A continue card held: its dialog (CartDialogContent: İçeriğe git, remove), the row read again after a removal. */
    @JvmStatic fun sheet(
        entry: CachedEntry, focus: FocusRequester, modifier: Modifier, onPick: Function1<Any?, *>, scope: CoroutineScope, context: Context,
        held: MutableState<Any?>, history: MutableState<List<CachedEntry>>,
    ): Any {
        val body: @Composable () -> Unit = {
            val removals = remember { mutableStateOf(0) }
            LaunchedEffect(removals.value) { if (removals.value > 0) history.value = WatchRepository.getContinueList(context) }
            Box(modifier.focusRequester(focus).focusGroup()) {
                val open = { e: CachedEntry -> CallbackInvoker(e, onPick).invoke() }
                @Suppress("UNCHECKED_CAST")
                (CartDialogContent(entry, open, scope, context, held, removals) as @Composable () -> Unit)()
            }
        }
        return body
    }
}
