package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.WeakHashMap

/*
 * The pieces the category grid (PopularItemsSection) names but the code lacks, written from its calls: what it keeps per
 * category (scroll position, filters, loaded pages), its effects and actions, the filter bar and the grid's cards, and
 * the helpers under the names it calls.
 */

/** A category's loaded pages: the items, the next page and whether the end was reached. */
class PageCacheEntry(@JvmField val items: List<*>, @JvmField val page: Int, @JvmField val endReached: Boolean)

/** What the category grid keeps per category while the app runs. */
object PopularRegistry {
    @JvmField val scrollPositions = HashMap<String, Pair<Int, Int>>()
    @JvmField val filterStates = HashMap<String, SortFilterSelection>()
    @JvmField val pageCache = HashMap<String, PageCacheEntry>()
}

/**
 * A filter's first state: the category's stored selection (the code's SortFilterSelection, "Secim": sort, genre, third
 * filter), else the default (kind 1 sort "populer", 2 genre 0, 0 the third "").
 */
class FilterInitializer(private val state: SortFilterSelection?, private val kind: Int) : () -> MutableState<*> {
    override fun invoke(): MutableState<*> = when (kind) {
        1 -> States.mutableStateOf(state?.sortBy ?: "populer")
        2 -> States.mutableStateOf(state?.type ?: 0)
        else -> States.mutableStateOf(state?.filmOrSeries ?: "")
    }
}

/** Stores a category's state under [key]: kind 0 its filters (sort, genre, text), kind 1 its loaded pages (items, page, end). */
class SaveStateEffect(
    private val key: String,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            PopularRegistry.filterStates[key] = SortFilterSelection(first.value as String, (second.value as Number).toInt(), third.value as String)
        } else {
            PopularRegistry.pageCache[key] = PageCacheEntry(first.value as List<*>, (second.value as Number).toInt(), third.value as Boolean)
        }
    }
}

/** Keeps the grid's scroll position of [category] as it scrolls. */
class SaveScrollPosition(private val state: LazyGridState, private val category: String, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }.collect { PopularRegistry.scrollPositions[category] = it }
    }
}

/** The grid's derived flags: kind 4 near its end (EdgeCheck's rule), kind 5 scrolled away from the top. */
class GridDerivedState(private val state: LazyGridState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = if (kind == 4) EdgeCheck(state, 0).invoke() as Boolean else state.firstVisibleItemIndex > 6
}

/** Back to the top of the grid (kind 0 the button, 1 the back key); on a large screen the focus goes back to the bar. */
class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val large: Boolean,
    private val state: LazyGridState,
    private val focus: FocusRequester,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.scrollToItem(0)
            if (large) focus.requestFocus()
        }
    }
}

/** A remote category's first page, when nothing is loaded for its sort yet. */
class LoadPageEffect(
    private val remote: Boolean,
    private val items: MutableState<List<*>>,
    private val loader: Any?,
    @Suppress("unused") private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val endReached: MutableState<Boolean>,
    private val sortOrder: MutableState<String>,
    private val nextPage: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (remote && items.value.isEmpty() && !endReached.value) PopularPages.load(loader, items, loading, endReached, sortOrder, nextPage)
    }
}

/** Near the grid's end: a remote category loads its next page, a local one asks its host for more. */
class LoadMoreEffect(
    private val visible: List<*>,
    private val remote: Boolean,
    private val onLoadMore: () -> Unit,
    private val nearEnd: State<Boolean>,
    private val loader: Any?,
    @Suppress("unused") private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val endReached: MutableState<Boolean>,
    private val sortOrder: MutableState<String>,
    private val nextPage: MutableState<Int>,
    private val items: MutableState<List<*>>,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!nearEnd.value || visible.isEmpty()) return
        if (!remote) onLoadMore()
        else if (!loading.value && !endReached.value) PopularPages.load(loader, items, loading, endReached, sortOrder, nextPage)
    }
}

/** A remote category's pages: the loader takes the page and the sort; an empty page ends the list. */
object PopularPages {
    suspend fun load(
        loader: Any?, items: MutableState<List<*>>, loading: MutableState<Boolean>, endReached: MutableState<Boolean>,
        sortOrder: MutableState<String>, nextPage: MutableState<Int>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val load = loader as? suspend (Int, String) -> List<*> ?: return
        loading.value = true
        try {
            val page = load(nextPage.value + 1, sortOrder.value)
            if (page.isEmpty()) endReached.value = true
            else {
                items.value = items.value + page
                nextPage.value = nextPage.value + 1
            }
        } finally {
            loading.value = false
        }
    }
}

/** On a large screen, once the items are there: the focus goes back to the card last focused (else the first). */
class RestoreFocusEffect(
    private val items: List<*>,
    @Suppress("unused") private val category: String,
    private val state: LazyGridState,
    private val restored: MutableState<Boolean>,
    private val handles: HashMap<Int, FocusRequester>,
    private val focusedIndex: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.isEmpty() || restored.value) return
        val index = focusedIndex.value.coerceIn(0, items.size - 1)
        state.scrollToItem(index)
        handles[index]?.requestFocus()
        restored.value = true
    }
}

/** A new sort or text puts the grid back at its top (not on the first pass, which keeps a restored position). */
class ScrollResetEffect(@Suppress("UNUSED_PARAMETER") unused: Any?, private val state: LazyGridState, private val firstPass: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (firstPass.value) firstPass.value = false else state.scrollToItem(0)
    }
}

/** The filter bar's chips (kind 7): the sort orders, then "Tüm türler" and the genres common in the list. */
class FilterBarContent(
    @Suppress("unused") private val category: String,
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val scope: CoroutineScope,
    private val focus: FocusRequester,
    private val sortOrder: MutableState<String>,
    private val genres: List<Int>,
    @Suppress("unused") private val textFilter: State<String>,
    private val genreState: State<Int>,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val genre = genreState as MutableState<Int>
        ItemSorting.sortOptions.forEachIndexed { index, (key, label) ->
            scope.item(key = "sira-$key") {
                val modifier = if (index == 0) Modifier.focusRequester(focus) else Modifier
                androidx.compose.foundation.layout.Box(modifier) {
                    GenreSectionsKt.GenreChip(label, sortOrder.value == key, { sortOrder.value = key }, currentComposer, 0)
                }
            }
        }
        if (genres.isNotEmpty()) {
            scope.item(key = "tur-0") { GenreSectionsKt.GenreChip("Tüm türler", genre.value == 0, { genre.value = 0 }, currentComposer, 0) }
            genres.forEach { id ->
                scope.item(key = "tur-$id") {
                    GenreSectionsKt.GenreChip(Genres.names[id].orEmpty(), genre.value == id, { genre.value = id }, currentComposer, 0)
                }
            }
        }
    }
}

/** The grid's cards: each with its focus requester by position; a focused card is remembered for the way back. */
class GridContent(
    private val items: List<*>,
    private val onItemClick: (MediaCard) -> Unit,
    private val focusedIndex: MutableState<Int>,
    @Suppress("unused") private val category: String,
    @Suppress("unused") private val state: LazyGridState,
    @Suppress("unused") private val scope: CoroutineScope,
    private val handles: HashMap<Int, FocusRequester>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val cards = items.filterIsInstance<MediaCard>()
        scope.itemsIndexed(cards, key = { _, card -> card.type + ":" + card.tmdbId }) { index, card ->
            val requester = handles.getOrPut(index) { FocusRequester() }
            PosterCard(card, Modifier.focusRequester(requester).onFocusChanged { if (it.isFocused) focusedIndex.value = index }, onItemClick)
        }
    }
}

/** The titles the backend hides stay out of a category; the cache is kept per region. */
object ContentFilter {
    @JvmStatic fun regionKey(): String = Locale.getDefault().country
    @JvmStatic fun appliesTo(@Suppress("UNUSED_PARAMETER") category: String): Boolean = HiddenIds.ids.isNotEmpty()
    @JvmStatic fun isAllowed(card: MediaCard): Boolean = card.tmdbId !in HiddenIds.ids
}

/** The sort orders (the home filter's: Popüler, En yeni, En yüksek puan), the text match and the local sort. */
object ItemSorting {
    @JvmField val sortOptions: List<Pair<String, String>> = listOf("populer" to "Popüler", "yeni" to "En yeni", "puan" to "En yüksek puan")

    @JvmStatic fun filterByText(text: String, items: List<*>): List<*> =
        if (text.isBlank()) items else items.filter { (it as MediaCard).title.contains(text.trim(), ignoreCase = true) }

    @JvmStatic fun sort(sort: String, items: List<*>): List<*> = when (sort) {
        "yeni" -> items.sortedByDescending { (it as MediaCard).year.orEmpty() }
        "puan" -> items.sortedByDescending { (it as MediaCard).score ?: 0.0 }
        else -> items
    }
}

/** The genre names by id (GenreSectionsKt's). */
object Genres {
    @Suppress("UNCHECKED_CAST")
    @JvmField val names: Map<Int, String> = GenreSectionsKt.genreNames as Map<Int, String>
}

/** Orders (kind 18) the genre counts, the most common first. */
class VariantComparator(@Suppress("unused") private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        ((b as Map.Entry<*, *>).value as Number).toInt().compareTo(((a as Map.Entry<*, *>).value as Number).toInt())
}

/** The grid's columns and the space between them. */
class GridDimens(@JvmField val columns: Int, @JvmField val spacing: Float)

object GridDimensLocals {
    @JvmField val current = staticCompositionLocalOf { GridDimens(3, 10f) }
}

object GridStateFactory {
    @JvmStatic @JvmName("remember") @Composable
    fun remember(index: Int, offset: Int): LazyGridState = rememberLazyGridState(index, offset)
}

object Backgrounds {
    @JvmStatic @JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier =
        modifier.then(Modifier.background(color, shape))
}

object CommonRefs {
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmStatic fun areEqual(a: String?, b: String?): Boolean = a == b
    @JvmField val fabIcon: @Composable () -> Unit = { Text("↑", color = Color.White, fontSize = 20.sp) }
}

/** The status bar insets of the window, and the views they were read from. */
object InsetsHolder {
    @JvmField val viewInsets = WeakHashMap<Any, Any>()
}

class WindowInsetsValues(@JvmField val statusBars: WindowInsets)

object ComposeKit {
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    /** clickable(onClick); the mask marks the arguments left at their defaults (enabled, label, role). */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = enabled || defaults and 1 != 0, onClickLabel = label, onClick = onClick)
}

object Progress {
    @JvmStatic @JvmName("indicator") @Composable
    fun indicator(modifier: Modifier? = null, color: Color, strokeWidth: Dp = 4.dp, trackColor: Color = Color.Transparent,
        strokeCap: StrokeCap = StrokeCap.Square, gapSize: Dp = 0.dp) =
        CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}

object Strings {
    @JvmStatic fun builderOf(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}
