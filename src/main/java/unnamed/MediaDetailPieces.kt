package unnamed

import android.content.Context
import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syvatia.app.LocalIsTV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

/*
 * App pieces the title page's header (MediaDetailItem) names but the code lacks, written from its calls: its title
 * model over the built detail (TitleHeader), its focus, key and click handlers, its effects (the film series, the
 * season row's scroll), its button contents, the list dialog, and the movie source panel (SourcePanel) over the
 * player's finder (PlayerSources).
 */

/**
 * The header's title model: the built [MovieDetail] (null while it loads, then the card's) under the names the header
 * reads. [favoriteNote] is the page's note after a favourite toggle; [refreshes] counts the source panel's refreshes.
 */
class TitleHeader(
    @JvmField val detail: MovieDetail?,
    card: MediaCard,
    @JvmField val overviewLoading: Boolean,
    @JvmField val favoriteNote: MutableState<String?>,
    @JvmField val refreshes: MutableIntState,
) {
    @JvmField val id: Int = detail?.tmdbId ?: card.tmdbId
    @JvmField val mediaType: String = detail?.type ?: card.type
    @JvmField val title: String = detail?.title ?: card.title
    @JvmField val poster: String? = detail?.poster ?: card.poster
    @JvmField val releaseDate: String = detail?.date.orEmpty()
    @JvmField val runtime: Int? = detail?.runtime
    @JvmField val rating: Double? = detail?.imdb ?: detail?.score
    @JvmField val ratingScale: Int = 10
    @JvmField val ratingSource: String? = if (detail?.imdb != null) "IMDb" else null
    @JvmField val voteCount: Int = 0
    @JvmField val genres: List<*> = detail?.genres.orEmpty()
    @JvmField val status: String? = null
    @JvmField val overview: String = detail?.overview.orEmpty()
    @JvmField val collectionId: Int? = detail?.seriId
    @JvmField val relatedItems: List<RelatedItem> = emptyList()
    @JvmField val sourceTitle: String = title
    @JvmField val seasons: List<*> = detail?.seasons.orEmpty()
}

/** A related title group of a series (its count of titles); the built detail lists none. */
class RelatedItem(@JvmField val title: String, @JvmField val count: Int)

/** An int state read by the header (the chosen season, the source scan's counts). */
class IntStateBox(@JvmField val state: MutableIntState) {
    fun intValue(): Int = state.intValue
    fun set(value: Int) {
        state.intValue = value
    }
}

/** A button's or a chip's click. */
interface Action : () -> Unit

/** The header's info line parts. */
object FormatUtils {
    /** The score with its source's name (else a star), one decimal; none without a score. */
    @JvmStatic fun ratingLabel(rating: Double?, scale: Int, source: String?, votes: Int): String? =
        rating?.takeIf { it > 0 }?.let { (source ?: "★") + " %.1f".format(it) }

    /** A series' state in Turkish (TMDB's status names); none for a film or an unknown one. */
    @JvmStatic fun statusLabel(status: String?): String? = when (status) {
        "Returning Series" -> "Devam ediyor"
        "Ended" -> "Final yaptı"
        "Canceled" -> "İptal edildi"
        else -> null
    }

    /** An episode plays once it has aired (an episode without a date is taken as aired). */
    @JvmStatic fun isPlayable(episode: EpisodeRef): Boolean =
        runCatching { !LocalDate.parse(episode.airDate!!.take(10)).isAfter(LocalDate.now()) }.getOrDefault(true)

    @JvmStatic fun titleWeight(): FontWeight = FontWeight.Bold
}

/** The note on a title released in the last 90 days or not out yet: the code's, ReleaseNotes'. */
object Notices {
    @JvmStatic fun releaseNote(mediaType: String?, releaseDate: String?): String? =
        ReleaseNotes.getNewReleaseNote(mediaType.orEmpty(), releaseDate)
}

/** The overview: four lines, the whole text after a tap (the built expandable text). */
object OverviewText {
    @JvmStatic @JvmName("render") @Composable
    fun render(text: String?, color: Color, fontSize: TextUnit, lineHeight: TextUnit, modifier: Modifier, letterSpacing: Float, linkColor: Color) =
        ModifierFactory.expandableText(text.orEmpty(), color, fontSize, lineHeight, modifier, letterSpacing, linkColor)
}

/** Colours, borders, focus and the italic style of the header. */
object DetailUi {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic @JvmName("border") fun border(color: Long, width: Dp): BorderStroke = BorderStroke(width, Color(color.toULong()))
    @JvmStatic fun withFocus(modifier: Modifier, focus: FocusRequester): Modifier = modifier.focusRequester(focus)
    @JvmStatic @JvmName("slant") fun slant(style: Int): FontStyle? = FontStyle(style)
}

private fun FocusRequester.tryFocus(): Boolean = runCatching { requestFocus() }.isSuccess

private fun keyDown(event: Any?, code: Int): Boolean {
    val native = (event as? KeyEvent)?.nativeKeyEvent ?: return false
    return native.action == NativeKeyEvent.ACTION_DOWN && native.keyCode == code
}

/** A button's focus: kept in [focused]; a focused button brings the page's top into view. */
class FocusScrollHandler(
    private val scope: CoroutineScope, private val focused: MutableState<Boolean>, private val list: LazyListState,
    @Suppress("unused") private val kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        focused.value = (p1 as FocusState).isFocused
        if (p1.isFocused && list.firstVisibleItemIndex > 0) scope.launch { list.animateScrollToItem(0) }
        return Unit
    }
}

/** A focus flag (the sources title's). */
class FocusFlagHandler(@Suppress("unused") private val kind: Int, private val state: MutableState<Boolean>) : Callback {
    override fun invoke(p1: Any?): Any? {
        state.value = (p1 as FocusState).isFocused
        return Unit
    }
}

/** The play button's keys: up to the page's top, down to the seasons (a series) or the sources (a film with some). */
class KeyNavigation(
    private val details: TitleHeader, private val headerFocus: FocusRequester, private val seasonFocus: FocusRequester,
    private val sourcesFocus: FocusRequester, @Suppress("unused") private val collection: State<*>,
    private val sources: State<*>, @Suppress("unused") private val kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any? = when {
        keyDown(p1, NativeKeyEvent.KEYCODE_DPAD_UP) -> headerFocus.tryFocus()
        keyDown(p1, NativeKeyEvent.KEYCODE_DPAD_DOWN) -> when {
            details.mediaType == "tv" && details.seasons.isNotEmpty() -> seasonFocus.tryFocus()
            details.mediaType == "movie" && (sources.value as List<*>).isNotEmpty() -> sourcesFocus.tryFocus()
            else -> false
        }
        else -> false
    }
}

/** A season chip's keys: up to the play button. */
class SeasonKeyHandler(
    @Suppress("unused") private val details: TitleHeader, @Suppress("unused") private val headerFocus: FocusRequester,
    private val playButtonFocus: FocusRequester, @Suppress("unused") private val kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any? = keyDown(p1, NativeKeyEvent.KEYCODE_DPAD_UP) && playButtonFocus.tryFocus()
}

/** A season chip's focus: kept for its colour; the page's focused section becomes the seasons. */
class SeasonFocusHandler(
    @Suppress("unused") private val selected: Boolean, private val chipFocused: MutableState<Boolean>,
    private val section: MutableState<Any?>,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        chipFocused.value = (p1 as FocusState).isFocused
        if (p1.isFocused) section.value = "sezonlar"
        return Unit
    }
}

/** The season chips' x positions, by season number. */
class PositionMap : HashMap<Int, Int>()

/** Records a chip's x position in its row. */
class PositionRecorder(private val positions: PositionMap, private val season: Season, @Suppress("unused") private val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        positions[season.number] = (p1 as LayoutCoordinates).positionInParent().x.toInt()
        return Unit
    }
}

/** The season row scrolls to the chosen chip once its position is known. */
class ScrollToSeasonEffect(private val position: Int, private val scroll: ScrollState, @Suppress("unused") private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (position >= 0) scroll.animateScrollTo(position)
    }
}

/** A season chip's click: the season is chosen and its episodes load. */
class SeasonClickHandler(
    private val season: Season, private val details: TitleHeader, private val scope: CoroutineScope,
    private val selected: IntStateBox, @Suppress("unused") private val selection: MutableState<*>,
    private val episodes: MutableState<List<Any?>>,
) : Action {
    override fun invoke() {
        if (selected.intValue() == season.number) return
        selected.set(season.number)
        scope.launch {
            val page = SearchRepository.fetchPage(details.id, season.number)
            if (selected.intValue() == season.number) episodes.value = page
        }
    }
}

/** The film series of a film (its seri_id): its name and films. */
class CollectionLoader(private val details: TitleHeader, private val state: MutableState<Series?>, @Suppress("unused") private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = details.collectionId ?: return
        state.value = SyvatiaApi.getSeriesDetail(id)?.let { Series(it.id, it.ad, it.getFilmler().filterIsInstance<ListItem>().map(SearchRepository::card)) }
    }
}

/**
 * Play: a series' episode (the one the button names, else the season's first), a film with the source chosen in the
 * panel (none: the player finds one). [playHandler] gets the title, the episode and the source.
 */
class PlayClickHandler(
    private val details: TitleHeader, private val firstEpisode: EpisodeRef?, @Suppress("unused") private val scope: CoroutineScope,
    private val playbackState: State<*>, @Suppress("unused") private val episodes: State<*>,
    private val playHandler: (Any?, Any?, Any?) -> Any?, private val selectedSource: State<*>,
    @Suppress("unused") vararg val unused: Any?,
) : Action {
    override fun invoke() {
        if (details.detail == null) return
        if (details.mediaType == "tv") playHandler(details, playbackState.value as? EpisodeRef ?: firstEpisode, null)
        else playHandler(details, null, selectedSource.value)
    }
}

/** The play button's label: the code's (PlayButtonLabel kind 1) with the episode it plays. */
class PlayButtonContent(private val details: TitleHeader, private val playbackState: State<*>, @Suppress("unused") private val kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        PlayButtonLabel(1, if (details.mediaType == "tv") playbackState.value as? EpisodeRef else null).invoke(scope, composer, changed)
    }
}

/** The favourite button: toggles this profile's favourite (bindValue); an account is needed to add one. */
class SecondaryClickHandler(
    private val scope: CoroutineScope, private val favorite: MutableState<Boolean>, private val loading: MutableState<Boolean>,
    private val context: Context, private val details: TitleHeader, @Suppress("unused") private val kind: Int,
) : Action {
    override fun invoke() {
        if (loading.value) return
        loading.value = true
        scope.launch {
            val wasFavorite = favorite.value
            bindValue(context, ComponentHost(id = details.id, type = details.mediaType, title = details.title, poster = details.poster), favorite)
            details.favoriteNote.value = if (!wasFavorite && !favorite.value) {
                "Favorilere eklemek i\u00e7in giri\u015f yapmal\u0131s\u0131n. Hesapla listen korunur ve giri\u015f yapt\u0131\u011f\u0131n cihazlar kendili\u011finden e\u015fitlenir."
            } else null
            loading.value = false
        }
    }
}

/** The favourite button's label. */
class SecondaryButtonContent(@Suppress("unused") private val kind: Int, private val favorite: State<Boolean>) :
    Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        Text(if (favorite.value) "Favorilerden \u00e7\u0131kar" else "Favorilere ekle", color = Color.White)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(body, scope, composer, changed)
}

/** The release note's text on its surface. */
class NoteContent(private val note: String, @Suppress("unused") private val kind: Int) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Text(note, color = Color.White, fontSize = 14.sp, modifier = Modifier.padding(12.dp)) }

    override fun invoke(composer: Composer, changed: Int) = ComposableBodies.invoke0(body, composer, changed)
}

/** "Listeye ekle": the user's lists, each ticked when it holds the title (a tick toggles it), and a new list. */
object AddToListDialog {
    @JvmStatic @JvmName("render") @Composable
    fun render(details: TitleHeader, onDismiss: Action) {
        val context = LocalContext.current
        val version = ListRepository.version.intValue
        val lists = remember(version) { ListRepository.getLists(context) }
        val name = remember { mutableStateOf("") }
        // NewListAction's states: its refusal, the "Ana sayfada göster" tick (unticked, the new list's home shelf is
        // hidden; ticked again after each list), the name field's open flag (this dialog keeps it open) and how many lists were made.
        val message = remember { mutableStateOf<String?>(null) }
        val shelfShown = remember { mutableStateOf(true) }
        val naming = remember { mutableStateOf(true) }
        val made = remember { mutableStateOf(0) }
        val item = ComponentHost(id = details.id, type = details.mediaType, title = details.title, poster = details.poster,
            year = details.releaseDate.take(4))
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Listeye ekle") },
            text = {
                Column {
                    for (list in lists) {
                        val holds = list.items.any { it.id == details.id && it.type == details.mediaType }
                        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable { ListRepository.INSTANCE.toggleItem(context, list.id, item) },
                            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                            Checkbox(holds, { ListRepository.INSTANCE.toggleItem(context, list.id, item) })
                            Text(list.name)
                        }
                    }
                    OutlinedTextField(name.value, { name.value = it; message.value = null }, label = { Text("Yeni listenin adı") }, singleLine = true)
                    message.value?.let { Text(it, color = Color(0xFFD6476A)) }
                    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable { shelfShown.value = !shelfShown.value },
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                        Checkbox(shelfShown.value, { shelfShown.value = it })
                        @Suppress("UNCHECKED_CAST")
                        (SwitchFunction(29) as @Composable () -> Unit)()
                    }
                }
            },
            confirmButton = {
                TextButton({ NewListAction(item, name, message, shelfShown, naming, made, context).invoke() }) { Text("Oluştur") }
            },
            dismissButton = { TextButton(onDismiss) { Text("Kapat") } },
        )
    }
}

/** The source panel's refresh: the film's sources are searched again. */
class SourceRefresher(
    @Suppress("unused") private val context: Context, private val details: TitleHeader, private val error: MutableState<String?>,
    @Suppress("unused") private val unused: Any?,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        error.value = null
        details.refreshes.intValue++
        return Unit
    }
}

/** A source's click: it becomes the chosen source and plays. */
class SourceClickHandler(
    private val details: TitleHeader, private val playHandler: (Any?, Any?, Any?) -> Any?, private val selected: MutableState<Any?>,
    @Suppress("unused") private val sources: State<*>, @Suppress("unused") private val kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any? {
        selected.value = p1
        if (details.detail != null) playHandler(details, null, p1)
        return Unit
    }
}

/** The source list's order: the found order, or dubbed sources first (the panel's sort toggle); grouped by provider. */
object SourceGrouping {
    @JvmField val dubFirst = mutableStateOf(false)
    @JvmField val grouped = mutableStateOf(false)

    @JvmStatic fun group(groups: Map<*, *>, sources: List<*>, @Suppress("UNUSED_PARAMETER") keepOrder: Boolean): ArrayList<Any?> {
        val streams = sources.filterIsInstance<ResolvedStream>()
        val sorted = if (dubFirst.value) streams.sortedBy { it.linkType != AudioKind.DUBLAJ } else streams
        val order = if (grouped.value && groups.isNotEmpty()) groups.keys.toList() else null
        return ArrayList(if (order != null) sorted.sortedBy { order.indexOf(it.provider) } else sorted)
    }
}

/** A source's line: its provider, dubbed or subtitled, and its format. */
fun sourceLabel(stream: ResolvedStream): String = listOfNotNull(
    stream.provider.ifBlank { null },
    if (stream.linkType == AudioKind.DUBLAJ) "Türkçe dublaj" else "Altyazılı",
    stream.format?.uppercase(),
).joinToString(" · ")

/** The film's sources on its page: their count and search progress, the sort and group toggles, the list. */
object SourcePanel {
    /** A film's series (its films as a row, a film opens its page); a series' related titles (none are listed). */
    @JvmStatic @JvmName("extraSections") @Composable
    fun extraSections(
        details: TitleHeader, collection: Series?, headerFocus: FocusRequester, downFocus: FocusRequester,
        playButtonFocus: FocusRequester, primaryHandler: Callback?, secondaryHandler: Callback?,
    ) {
        if (collection == null) return
        Text(collection.ad, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 20.dp, bottom = 8.dp))
        val focus = remember { FocusRequester() }
        val open = remember(primaryHandler) { { film: Any? -> primaryHandler?.invoke(film); Unit } }
        @Suppress("UNCHECKED_CAST")
        LazyRow(contentPadding = PaddingValues(end = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = LazyRowContent(collection, details.detail, focus, playButtonFocus, LocalIsTV.current, emptyList<Any>(), downFocus, open) as LazyListScope.() -> Unit)
    }

    /** "N kaynak", or the search's progress while it runs. */
    @JvmStatic @JvmName("sourcesStatus") @Composable
    fun sourcesStatus(count: Int, found: Int, total: Int, searching: Boolean, compact: Boolean, modifier: Modifier?) {
        val text = when {
            searching && total > 0 -> "Aranıyor… $found/$total"
            searching -> "Aranıyor…"
            count > 0 -> "$count kaynak"
            else -> ""
        }
        Text(text, modifier ?: Modifier, color = Color(0xFF9AA0B4), fontSize = if (compact) 12.sp else 14.sp)
    }

    @Composable
    private fun Toggle(label: String, on: Boolean, onClick: () -> Unit) {
        Text(label, color = if (on) Color.White else Color(0xFF9AA0B4), fontSize = 12.sp,
            modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(if (on) Color(0xFF3A3D4C) else Color(0xFF1A1C28))
                .clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 4.dp))
    }

    /** Groups the sources by provider, or ungroups them. */
    @JvmStatic @JvmName("groupToggle") @Composable
    fun groupToggle(context: Context, compact: Boolean, modifier: Modifier?) =
        Toggle("Grupla", SourceGrouping.grouped.value) { SourceGrouping.grouped.value = !SourceGrouping.grouped.value }

    /** Dubbed sources first, or the found order. */
    @JvmStatic @JvmName("sortToggle") @Composable
    fun sortToggle(context: Context, compact: Boolean, modifier: Modifier?) =
        Toggle("Dublaj önce", SourceGrouping.dubFirst.value) { SourceGrouping.dubFirst.value = !SourceGrouping.dubFirst.value }

    /** The search's progress: found of all, while it runs. */
    @JvmStatic @JvmName("progressBar") @Composable
    fun progressBar(found: Int, total: Int, searching: Boolean, modifier: Modifier?) {
        if (!searching) return
        val m = (modifier ?: Modifier).fillMaxWidth()
        if (total > 0) LinearProgressIndicator({ found.toFloat() / total }, m) else LinearProgressIndicator(m)
    }

    /**
     * The sources, one line each (a click plays it; the first takes [focus]); the search's note while it runs, the
     * error with "Tekrar dene", or that none was found.
     */
    @JvmStatic @JvmName("sourceList") @Composable
    fun sourceList(
        title: String?, sources: List<*>, loading: Boolean, scanning: Boolean, error: String?, modifier: Modifier?,
        focus: FocusRequester, header: Any? = null, footer: Any? = null, refresh: Callback, groups: Map<*, *>,
        compact: Boolean = false, maxItems: Int = 0, startIndex: Int = 0, onClick: Callback,
    ) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val streams = sources.filterIsInstance<ResolvedStream>()
            when {
                error != null -> {
                    Text(error, color = Color(0xFFE0A458), fontSize = 14.sp)
                    TextButton({ refresh(null) }) { Text("Tekrar dene") }
                }
                streams.isEmpty() && (loading || scanning) -> Text("Kaynaklar aranıyor…", color = Color(0xFF9AA0B4), fontSize = 14.sp)
                streams.isEmpty() -> {
                    Text("Bu içerik için kaynak bulunamadı.", color = Color(0xFF9AA0B4), fontSize = 14.sp)
                    TextButton({ refresh(null) }) { Text("Tekrar dene") }
                }
                else -> streams.forEachIndexed { index, stream ->
                    Text(sourceLabel(stream), color = Color.White, fontSize = 14.sp,
                        modifier = (if (index == 0) Modifier.focusRequester(focus) else Modifier).fillMaxWidth().clip(RoundedCornerShape(6.dp))
                            .background(Color(0xFF1A1C28)).clickable { onClick(stream) }.padding(horizontal = 12.dp, vertical = 10.dp))
                }
            }
        }
    }
}
