package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.syvatia.app.LocalIsTV
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The title page's list (its R8 form, LazyColumnContent, stays out) around the code's header (MediaDetailItem), episode
 * rows (ListItemRenderer), cast row (ItemListContent) and film series (LazyRowContent), and the person page
 * (PlayerProfileUi); the page runs the code's loaders (HomeScreenLoader, FetchRatingsJob, LoadBioCoroutine).
 */

private val DetailBackground = Color(0xFF0B0B12)
private val DetailSurface = Color(0xFF1A1C28)
private val DetailMuted = Color(0xFF9AA0B4)
private val DetailAccent = Color(0xFFE50914)

/** The info line: year, runtime, score and at most three genres, joined by bullets; missing parts are left out. */
fun detailInfoLine(detail: MovieDetail): String = listOfNotNull(
    detail.date?.take(4)?.takeIf { it.isNotBlank() },
    detail.runtime?.let { "$it dk" },
    detail.score?.let { "★ %.1f".format(it) },
    (detail.genres as List<*>).take(3).joinToString(", ").takeIf { it.isNotBlank() },
).joinToString(" • ")

/**
 * A title's page: backdrop, title, info line, ratings, overview, trailer, cast (a card opens the person), the
 * seasons and their episodes for a series, and similar titles.
 */
@Composable
fun DetailScreen(
    card: MediaCard,
    onPick: (MediaCard) -> Unit,
    onPerson: (Int) -> Unit,
    onPlay: (MovieDetail, EpisodeRef?) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val detail = remember(card) { mutableStateOf<MovieDetail?>(null) }
    val similar = remember(card) { mutableStateOf<List<MediaCard>>(emptyList()) }
    val loaded = remember(card) { mutableStateOf(false) }
    val selectedSeason = remember(card) { mutableIntStateOf(1) }
    val episodes = remember(card) { mutableStateOf<List<Any?>>(emptyList()) }
    // The heart: this profile's favourite, toggled here (an account is needed to add one).
    val favorite = remember(card) { mutableStateOf(false) }
    val favoriteNote = remember(card) { mutableStateOf<String?>(null) }
    val favoriteScope = androidx.compose.runtime.rememberCoroutineScope()
    val trailerOpen = remember(card) { mutableStateOf(false) }
    // The film series the title belongs to (its seri_id), loaded by the header (CollectionLoader).
    val series = remember(card) { mutableStateOf<Series?>(null) }
    LaunchedEffect(card) {
        // The code's loader (HomeScreenLoader): the favourite flag, the detail (its logo loaded ahead), and for a series
        // the season last played from this page (or the first) with its episodes.
        loadHomeScreen(context, card, favorite, detail, favoriteScope, selectedSeason, episodes)
        val base = detail.value
        similar.value = SyvatiaApi.fetchDetailWithExtras(card.type, card.tmdbId)?.let(SearchRepository::similar).orEmpty()
        loaded.value = true
        // The outside ratings come in a second request and are merged into the detail.
        val imdbId = base?.imdbId
        if (base != null && imdbId != null) {
            @Suppress("UNCHECKED_CAST")
            val job = FetchRatingsJob(imdbId, base, null) as suspend kotlinx.coroutines.CoroutineScope.() -> MovieDetail
            detail.value = withContext(Dispatchers.IO, job)
        }
    }
    // An episode played from here is remembered for the title (EpisodeRefRegistry): the page opens on its season again.
    val play: (MovieDetail, EpisodeRef?) -> Unit = { title, episode ->
        if (episode != null) EpisodeRefRegistry.map[title.tmdbId] = episode
        onPlay(title, episode)
    }
    BackHandler(onBack = onBack)
    val d = detail.value
    val episodeRows = remember(episodes.value) { mutableStateOf(episodes.value.filterIsInstance<EpisodeRef>()) }
    val episodeProgress = remember(card) { mutableStateOf<Map<Pair<Int, Int>, ProgressEntry>>(emptyMap()) }
    LaunchedEffect(card, episodes.value) {
        if (card.type == "tv") {
            episodeProgress.value = WatchListStore.getProgressMap(context, card.tmdbId).mapValues { ProgressEntry(it.value.watched, it.value.remainingMinutes) }
        }
    }
    // The code's header (MediaDetailItem): its focus targets, the button states, the film's source panel.
    val headerFocus = remember(card) { FocusRequester() }
    val playFocus = remember(card) { FocusRequester() }
    val seasonFocus = remember(card) { FocusRequester() }
    val sourcesFocus = remember(card) { FocusRequester() }
    val sourcesTitleFocus = remember(card) { FocusRequester() }
    val listState = rememberLazyListState()
    val playback = remember(card) { mutableStateOf<EpisodeRef?>(null) }
    val selection = remember(card) { mutableStateOf<Any?>(null) }
    val focusedSection = remember(card) { mutableStateOf<Any?>(null) }
    val favoriteBusy = remember(card) { mutableStateOf(false) }
    val season = remember(card) { IntStateBox(selectedSeason) }
    val sources = remember(card) { mutableStateOf<List<ResolvedStream>>(emptyList()) }
    val chosenSource = remember(card) { mutableStateOf<Any?>(null) }
    val sourcesTitleFocused = remember(card) { mutableStateOf(false) }
    val loadingSources = remember(card) { mutableStateOf(false) }
    val scanning = remember(card) { mutableStateOf(false) }
    val sourceError = remember(card) { mutableStateOf<String?>(null) }
    val groups = remember(card) { mutableStateOf<Map<String, List<ResolvedStream>>>(emptyMap()) }
    val found = remember(card) { IntStateBox(mutableIntStateOf(0)) }
    val total = remember(card) { IntStateBox(mutableIntStateOf(0)) }
    val refreshes = remember(card) { mutableIntStateOf(0) }
    LaunchedEffect(episodes.value) {
        // The episode last played from this page, when its season is shown (TvFavoritesLoader); else the season's first.
        playback.value = null
        @Suppress("UNCHECKED_CAST")
        (TvFavoritesLoader(detail, episodeRows, playback, this, selection, chosenSource, loadingSources, sourceError, context, null)
            as suspend CoroutineScope.() -> Unit).invoke(this)
        if (playback.value == null) playback.value = episodes.value.firstOrNull() as EpisodeRef?
    }
    // A film's sources for the panel (the player's finder); the panel's "Tekrar dene" searches again.
    LaunchedEffect(card, d?.type, refreshes.intValue) {
        val media = detail.value?.takeIf { it.type == "movie" } ?: return@LaunchedEffect
        scanning.value = true
        sourceError.value = null
        val result = runCatching { PlayerSources.find(context, media, null) }
        (result.exceptionOrNull() as? kotlinx.coroutines.CancellationException)?.let { throw it }
        scanning.value = false
        result.onSuccess { found ->
            sources.value = found
            groups.value = found.groupBy { it.provider }.takeIf { it.size > 1 }.orEmpty()
        }.onFailure { sourceError.value = "Kaynaklar alınamadı." }
        found.set(sources.value.size)
        total.set(sources.value.size)
    }
    val playFromHeader = remember(card) {
        { header: Any?, episode: Any?, source: Any? ->
            (header as TitleHeader).detail?.let { PlayerState.pendingSource = source; play(it, episode as EpisodeRef?) }
            Unit
        }
    }
    val openFilm = remember(card) { object : Callback { override fun invoke(p1: Any?): Any? = onPick(p1 as MediaCard) } }
    val selectedEpisodeFocus = remember(card) { FocusRequester() }
    val firstEpisodeFocus = remember(card) { FocusRequester() }
    val castFocus = remember(card) { FocusRequester() }
    val belowCastFocus = remember(card) { FocusRequester() }
    val belowCast = similar.value.isNotEmpty()
    LazyColumn(Modifier.fillMaxSize().background(DetailBackground), listState, contentPadding = PaddingValues(bottom = 32.dp)) {
        item(key = "ust") {
            // The backdrop is capped in height, so on a TV the title and its buttons stay on screen below it.
            Box(Modifier.fillMaxWidth().heightIn(max = 240.dp).aspectRatio(16f / 9f)) {
                PosterImage(d?.backdrop ?: card.poster.orEmpty(), Modifier.fillMaxSize())
                Text("‹", color = Color.White, fontSize = 28.sp, modifier = Modifier.focusRequester(headerFocus).clickable(onClick = onBack).padding(12.dp))
            }
        }
        item(key = "baslik") {
            // The code's header (MediaDetailItem): title, info line, overview, play, favourite and list buttons, the
            // release note, a film's series and its source panel, a series' season chips and episode heading.
            val header = TitleHeader(d, card, !loaded.value, favoriteNote, refreshes)
            Column(Modifier.padding(horizontal = 16.dp)) {
                ComposableBodies.invoke(MediaDetailItem(header, headerFocus, sourcesFocus, playFocus, openFilm, null, seasonFocus,
                    context, playFromHeader, series, episodes, favoriteScope, listState, emptyMap<Any, Any>(), sources, playback,
                    chosenSource, selection, sourcesTitleFocus, sourcesTitleFocused, focusedSection, loadingSources, favorite,
                    favoriteBusy, found, total, scanning, sourceError, groups, season), this@item, currentComposer, 0)
            }
        }
        if (d != null && d.type == "tv" && d.seasons.isNotEmpty()) {
            // The code's episode row (ListItemRenderer): the episode last played from here marked, this profile's
            // watched ones ticked and the minutes left of one in progress (WatchListStore's progress map).
            val rows = episodeRows.value
            @Suppress("UNCHECKED_CAST")
            items(rows.size, key = { "b" + rows[it].season + "x" + rows[it].episode }, itemContent = ListItemRenderer(
                EpisodeRefRegistry.map[d.tmdbId], selectedEpisodeFocus, firstEpisodeFocus, { episode: EpisodeRef -> play(d, episode) },
                episodeRows, episodeProgress,
            ) as @Composable LazyItemScope.(Int) -> Unit)
        }
        item(key = "notlar") {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                if (d != null) {
                    val ratings = listOfNotNull(d.rottenTomatoes?.let { "Rotten Tomatoes %$it" },
                        d.metacritic?.let { "Metacritic $it" })
                    if (ratings.isNotEmpty()) Text(ratings.joinToString("   "), color = Color(0xFFF5C518), fontSize = 14.sp)
                    val trailer = d.fragman
                    if (trailer != null) {
                        // The trailer plays over the page in the YouTube web player.
                        Row(Modifier.padding(top = 10.dp)) { Button("Fragman", false) { trailerOpen.value = true } }
                        if (trailerOpen.value) TrailerPlayerDialog(trailer.key) { trailerOpen.value = false }
                    }
                } else if (loaded.value) {
                    Text("Bilgiler yüklenemedi.", color = DetailMuted, fontSize = 15.sp)
                }
                favoriteNote.value?.let { Text(it, color = DetailMuted, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp)) }
            }
        }
        if (d != null && d.cast.isNotEmpty()) {
            item(key = "oyuncular") {
                Section("Oyuncular")
                val cast = d.cast.filterIsInstance<CastMember>()
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The code's cast row (ItemListContent): a card per member opens the person; up goes to the buttons,
                    // down to the seasons or similar titles below.
                    @Suppress("UNCHECKED_CAST")
                    items(cast.size, key = { cast[it].id }, itemContent = ItemListContent(cast, null, castFocus, playFocus, belowCast,
                        belowCastFocus, { member: CastMember -> onPerson(member.id) }) as @Composable LazyItemScope.(Int) -> Unit)
                }
            }
        }
        if (similar.value.isNotEmpty()) {
            item(key = "benzer") {
                Section("Benzer İçerikler")
                LazyRow(Modifier.focusRequester(belowCastFocus), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(similar.value, key = { it.type + ":" + it.tmdbId }) { PosterCard(it, Modifier.width(110.dp), onPick) }
                }
            }
        }
    }
}

@Composable
private fun Section(title: String) {
    Text(title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 8.dp))
}

@Composable
private fun Button(label: String, primary: Boolean, onClick: () -> Unit) {
    Text(label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(if (primary) DetailAccent else DetailSurface)
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp))
}

/**
 * A person's page: the code's (PlayerProfileUi.showPlayerPicker) loads the person (LoadBioCoroutine) and shows the photo,
 * the facts, the biography and the known works (a card opens the title); on a TV the wide view.
 */
@Composable
fun PersonScreen(personId: Int, onPick: (MediaCard) -> Unit, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    PlayerProfileUi.showPlayerPicker(personId, LocalIsTV.current, onPick, currentComposer, 0)
}

/** The theme's shapes the episode list reads (ListItemRenderer): its rows' shape. */
class ThemeValues(@JvmField val itemShape: RoundedCornerShape)

/** The composition local holding [ThemeValues] (material3's medium shape). */
object LocalShapes {
    @JvmField val local: androidx.compose.runtime.ProvidableCompositionLocal<ThemeValues> =
        androidx.compose.runtime.staticCompositionLocalOf { ThemeValues(androidx.compose.material3.Shapes().medium as RoundedCornerShape) }
}

/** An episode row's click (ListItemRenderer): the row's episode to the list's action. */
class ClickCallback(private val kind: Int, private val onItem: (EpisodeRef) -> Unit, private val episode: EpisodeRef) : () -> Unit {
    override fun invoke() = onItem(episode)
}
