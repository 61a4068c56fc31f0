package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.withContext

/*
 * App pieces the short-series screens (ShortSeriesScreens) name but the code lacks, written from those callers: the
 * card width, the grid's columns, the focus toggles, the shelf's and grid's effects and lazy contents, and the series
 * the short-series player takes (PlaybackCache).
 */

/** A poster card's width (dp). */
data class CardWidth(@JvmField val value: Float)

/** The grid's columns: as many of at least [minSize] dp as fit. */
class AdaptiveCells(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

/** The series the short-series player plays: [current], or the one of [pendingId] (a link's) once it is found. */
object PlaybackCache {
    @JvmField @Volatile var current: PlaybackConfig? = null
    @JvmField @Volatile var currentId: String? = null
    @JvmField @Volatile var pendingId: String? = null
    @JvmField @Volatile var resumed: Boolean = false

    /** AnimatedVisibility (the TV player's seek bar fading in and out). */
    @JvmStatic @JvmName("animatedVisibility") @Composable
    fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit) =
        AnimatedVisibility(visible, modifier ?: Modifier, enter ?: fadeIn(), exit ?: fadeOut(), label ?: "AnimatedVisibility", content)
}

/** A series card's click on the shelf or the grid: the series goes to the player ([PlaybackCache]), whose route is "kisa". */
class ShortSeriesOpen(private val onRoute: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(series: Any?) {
        val config = series as PlaybackConfig
        PlaybackCache.current = config
        PlaybackCache.currentId = config.id
        PlaybackCache.resumed = false
        onRoute("kisa")
    }
}

/** A card's or chip's focus written into its state (kinds 24, 26, 27: the header, the poster card, the chip). */
class StateToggle(private val kind: Int, private val state: MutableState<Boolean>) : (FocusState) -> Unit, Action {
    override fun invoke(focus: FocusState) {
        state.value = focus.isFocused
    }

    /** As a click (the title page's list button and dialog): kind 17 opens, 18 closes. */
    override fun invoke() {
        state.value = kind != 18
    }
}

/**
 * The shelf's first effect: a catalogue read before the start-up download (PrefetchTrigger) saved kisa.json is
 * read again, and the counter moves so that the shelf lists it.
 */
class CounterCollector(private val counter: MutableIntState, @Suppress("unused") private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (SeriesRepository.cachedSeries?.isEmpty() == true) {
            SeriesRepository.cachedSeries = null
            counter.intValue++
        }
    }
}

/** The shelf's effect per Context: with no series yet, the catalogue is fetched from the backend (SearchService) and listed. */
class ContextCounter(private val context: Context, private val counter: MutableIntState, @Suppress("unused") private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (withContext(Dispatchers.IO) { SeriesRepository.INSTANCE.loadSeries(context) }.isNotEmpty()) return
        runCatching { SearchService.prefetch() }
        SeriesRepository.cachedSeries = null
        counter.intValue++
    }
}

/** The shelf's effect on a TV: its first card takes the focus once it is laid out. */
class ListPopulate(private val isTv: Boolean, private val focusRequester: FocusRequester, @Suppress("unused") private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isTv) return
        awaitFrame()
        runCatching { focusRequester.requestFocus() }
    }
}

/** The shelf's row: a poster card per series (the first one holding the focus requester), then the "Tümü" chip. */
class SeriesListClick(
    private val list: List<*>, private val isTv: Boolean, private val focusRequester: FocusRequester,
    private val onAc: (Any?) -> Unit, private val onTumu: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        row.items(list.size, key = { (list[it] as PlaybackConfig).id }) { index ->
            val series = list[index] as PlaybackConfig
            val modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier
            // Width, aspect ratio, long click, subtitle and progress left to their defaults.
            ShortSeriesScreens.EpisodeRow(series, isTv, 0, null, modifier, 0f, null, null, null, 0, { onAc(series) }, currentComposer, 0, 0, 0x1e8)
        }
        row.item(key = "tumu") { ShortSeriesScreens.OptionRow("Tümü ›", false, onTumu, currentComposer, 0) }
    }
}

/** The grid screen's remembered genre: none at first. */
class GenreStateFactory(@Suppress("unused") private val kind: Int) : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}

/** The genres of all series, each its own key (for eachCount). */
class GroupingSource(private val items: List<*>) : Grouping<Any?, Any?> {
    override fun sourceIterator(): Iterator<Any?> = items.iterator()
    override fun keyOf(element: Any?): Any? = element
}

/**
 * Kinds 12 and up: the grid's language chips, all, dubbed, subtitled (label, code; the screen passes a null filter for
 * all), each drawn by the code's ItemsComposable; a chip sets the app's language filter (OptionClickAction).
 * Kind 11: the player's episode picker's choice: that episode (SeriesUiKt.selectEpisode), and the picker closes.
 */
class CompactWrapper private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : (Any?) -> Unit {
    constructor(filter: String?, context: Context, scope: CoroutineScope, kind: Int) : this(kind, filter, context, scope)
    constructor(series: PlaybackConfig, episode: MutableIntState, picker: MutableState<Boolean>, kind: Int) : this(kind, series, episode, picker)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 11) {
            SeriesUiKt.selectEpisode(first as PlaybackConfig, second as MutableIntState, arg as Int)
            (third as MutableState<Boolean>).value = false
            return
        }
        val chips = listOf<Pair<String, String?>>("T\u00fcm\u00fc" to null, "Dublaj" to "dublaj", "Altyaz\u0131l\u0131" to "altyazi")
        (arg as LazyListScope).items(chips.size, key = { chips[it].first },
            itemContent = ItemsComposable(chips, first as String?, second as Context, third as CoroutineScope) as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/** A language chip's click: the app's language filter set to the chip's code (null: all). */
class OptionClickAction(private val context: Context, private val code: String?, private val scope: CoroutineScope, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = AudioTrackPrefs.setFilter(context, code ?: "tumu", scope)
}

/** The grid's genre chips, most used first: "Tümü" clears the genre, a genre's chip selects it. */
class ListClickLambda(@Suppress("unused") private val kind: Int, private val genres: List<*>, private val state: State<String?>) : (LazyListScope) -> Unit {
    private val selected = state as MutableState<String?>

    override fun invoke(row: LazyListScope) {
        row.item(key = "tumu") { ShortSeriesScreens.OptionRow("Tümü", selected.value == null, { selected.value = null }, currentComposer, 0) }
        row.items(genres.size, key = { "tur:" + genres[it] }) { index ->
            val genre = genres[index] as String
            ShortSeriesScreens.OptionRow(genre, selected.value == genre, { selected.value = genre }, currentComposer, 0)
        }
    }
}

/** The grid's effect on a new list: back to its top; on a TV its first card takes the focus. */
class SelectionLambda(
    private val isTv: Boolean, private val list: List<*>, private val gridState: LazyGridState, private val focusRequester: FocusRequester,
    @Suppress("unused") private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (list.isEmpty()) return
        gridState.scrollToItem(0)
        if (isTv) {
            awaitFrame()
            runCatching { focusRequester.requestFocus() }
        }
    }
}

/** The grid: a poster card per series, as wide as its column (the first one holding the focus requester). */
class ListLambda(
    private val list: List<*>, private val isTv: Boolean, private val focusRequester: FocusRequester,
    private val onAc: (Any?) -> Unit, @Suppress("unused") private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.items(list.size, key = { (list[it] as PlaybackConfig).id }) { index ->
            val series = list[index] as PlaybackConfig
            val modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier
            // No width (the column's), aspect ratio, long click, subtitle and progress left to their defaults.
            ShortSeriesScreens.EpisodeRow(series, isTv, 0, null, modifier, 0f, null, null, null, 0, { onAc(series) }, currentComposer, 0, 0, 0x1e0)
        }
    }
}
