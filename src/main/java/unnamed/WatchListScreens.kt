package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "S2 · B5 · 12 dk kaldı": season, episode and the minutes left, where known. */
fun entryDetails(entry: CachedEntry): String = listOfNotNull(
    entry.season?.let { "S$it" },
    entry.episode?.let { "B$it" },
    entry.episodeName?.takeIf { it.isNotBlank() },
    if (entry.duration > 0 && entry.position > 0) "${((entry.duration - entry.position) / 60_000L).coerceAtLeast(1)} dk kald\u0131" else null,
).joinToString(" \u00b7 ")

/** A row waiting for "Listeden kaldır": the entry and whether it comes from the history (else continue watching). */
class PendingRemoval(val entry: CachedEntry, val fromHistory: Boolean)

/**
 * "İzlediklerim": the titles to continue (with "Devam et") and the watch history, of the active profile.
 * A long press opens a row's dialog: go to the title, remove it from its list, or cancel.
 */
@Composable
fun ContinueWatchingScreen(onPick: (CachedEntry) -> Unit, onDevamEt: (CachedEntry) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val profile = ProfileStore.activeProfileFlow(context).collectAsState(initial = 1).value
    val scope = rememberCoroutineScope()
    val continueState = remember { mutableStateOf(emptyList<CachedEntry>()) }
    val historyState = remember { mutableStateOf(emptyList<CachedEntry>()) }
    val pending = remember { mutableStateOf<PendingRemoval?>(null) }
    val removals = remember { mutableStateOf(0) }
    LaunchedEffect(profile, removals.value) { loadWatchLists(context, continueState, historyState) }
    LazyColumn(Modifier.fillMaxSize().background(PrimaryColor), contentPadding = PaddingValues(bottom = 24.dp)) {
        item {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onBack) { Text("\u2190", color = Color.White, fontSize = 20.sp) }
            }
        }
        if (continueState.value.isNotEmpty()) {
            item { SectionTitle("\u0130zlemeye Devam Et") }
            items(continueState.value, key = { "d:" + it.type + it.id + ":" + it.season + ":" + it.episode }) { entry ->
                WatchEntryRow(entry, onClick = { onPick(entry) }, onLongClick = { pending.value = PendingRemoval(entry, false) }) {
                    Button({ onDevamEt(entry) }) { Text("Devam et") }
                }
            }
        }
        // The "İzlediklerim" header: its "Temizle" clears the history (ListScreenContent); its title in the page's text colour.
        item {
            @Suppress("UNCHECKED_CAST")
            val header = ListScreenContent(scope, context, historyState) as @Composable LazyItemScope.() -> Unit
            CompositionLocalProvider(LocalContentColor provides Color(0xFFF2F2F7)) { header() }
        }
        items(historyState.value, key = { "g:" + it.type + it.id + ":" + it.season + ":" + it.episode }) { entry ->
            WatchEntryRow(entry, onClick = { onPick(entry) }, onLongClick = { pending.value = PendingRemoval(entry, true) }) {}
        }
    }
    pending.value?.let { removal ->
        Dialog(onDismissRequest = { pending.value = null }) {
            @Suppress("UNCHECKED_CAST")
            (CartDialogContent(removal.entry, onPick, scope, context, pending, removals) as @Composable () -> Unit)()
        }
    }
}

suspend fun loadWatchLists(context: Context, continueState: MutableState<List<CachedEntry>>, historyState: MutableState<List<CachedEntry>>) {
    // The code's ListLoadTask replaces the list; a failed read leaves the one shown.
    runCatching { ListLoadTask(context, continueState).run() }
    historyState.value = runCatching { WatchListStore.getHistoryGroups(context) }.getOrDefault(emptyList())
}

/** Leaves a tombstone for the row in its list (continue watching or history). */
suspend fun removeEntry(context: Context, removal: PendingRemoval) {
    val e = removal.entry
    if (removal.fromHistory) {
        WatchListStore.recordWatch(context, e.id, e.season, e.episode)
    } else if (e.season == null) {
        WatchListStore.refreshByType(context, e.id, e.type)
    } else {
        WatchListStore.refreshSeries(context, e.id, e.season, e.episode)
    }
}

/** The dialog's buttons: full width; the primary one in the accent colour, a removing one in red. */
object DialogButtons {
    @JvmStatic @JvmName("button") @Composable
    fun button(label: String, modifier: Modifier? = Modifier, primary: Boolean = false, danger: Boolean = false, onClick: () -> Unit) {
        Button(
            onClick, (modifier ?: Modifier).fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (primary) AccentColor else Color(0x1AFFFFFF),
                contentColor = if (danger) Color(0xFFFF6B6B) else Color(0xFFF2F2F7),
            ),
        ) { Text(label) }
    }
}

/** Posters as the list rows draw them. */
object CommonViews {
    @JvmStatic @Composable
    fun posterImage(url: String?, title: String?, modifier: Modifier? = Modifier, placeholder: Any? = null, scale: ContentScale? = ContentScale.Crop) {
        if (url.isNullOrBlank()) Box(modifier ?: Modifier) else PosterImage(url, modifier ?: Modifier)
    }
}

/** "İçeriğe git": closes the dialog and opens the title. */
class OpenContentAction(private val item: CachedEntry, private val open: (CachedEntry) -> Unit, private val dialog: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        dialog.value = null
        open(item)
    }
}

/** "Listeden kaldır": leaves the row's tombstone in its list, closes the dialog and has the lists read again. */
class RemoveItemAction(
    private val item: CachedEntry, private val scope: CoroutineScope, private val dialog: MutableState<Any?>,
    private val context: Context, private val removals: MutableState<Int>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            removeEntry(context, dialog.value as? PendingRemoval ?: PendingRemoval(item, false))
            dialog.value = null
            removals.value += 1
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WatchEntryRow(entry: CachedEntry, onClick: () -> Unit, onLongClick: () -> Unit, trailing: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(64.dp).height(96.dp)) {
            entry.poster?.let { PosterImage(it, Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp))) }
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(entry.title, color = Color(0xFFF2F2F7), fontSize = 16.sp, maxLines = 1)
            val details = entryDetails(entry)
            if (details.isNotEmpty()) Text(details, color = Color(0xFF8C8FA3), fontSize = 13.sp)
            if (entry.progress() > 0f) LinearProgressIndicator({ entry.progress() }, Modifier.fillMaxWidth(), color = AccentColor)
        }
        trailing()
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, Modifier.padding(16.dp, 8.dp, 16.dp, 4.dp), color = Color(0xFFF2F2F7), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** The favourites of the active profile, newest first; a tile opens its title. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoritesScreen(onPick: (CachedEntry) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val profile = ProfileStore.activeProfileFlow(context).collectAsState(initial = 1).value
    val favorites = remember { mutableStateOf(emptyList<CachedEntry>()) }
    LaunchedEffect(profile) { favorites.value = runCatching { WatchListStore.getFavorites(context) }.getOrDefault(emptyList()) }
    Column(Modifier.fillMaxSize().background(PrimaryColor)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("\u2190", color = Color.White, fontSize = 20.sp) }
            Text("Favoriler", color = Color(0xFFF2F2F7), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        LazyVerticalGrid(GridCells.Adaptive(110.dp), contentPadding = PaddingValues(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            items(favorites.value, key = { it.type + it.id }) { entry ->
                Column(Modifier.combinedClickable(onClick = { onPick(entry) })) {
                    Box(Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFF1A1C28))) {
                        entry.poster?.let { PosterImage(it, Modifier.fillMaxSize()) }
                    }
                    Text(entry.title, color = Color(0xFFF2F2F7), fontSize = 13.sp, maxLines = 2)
                }
            }
        }
    }
}

/**
 * The "remove" sheet of the continue-watching shelf: removes the titles older than 30 days, or (after "Tümü
 * kaldırılsın mı?") all of them. [onBitti] gets how many titles were removed.
 */
@Composable
fun ConfirmRemoveDialog(total: Int, staleCount: Int, onBitti: (Int) -> Unit, onVazgec: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val confirmAll = remember { mutableStateOf(false) }
    if (confirmAll.value) {
        AlertDialog(
            onDismissRequest = { confirmAll.value = false },
            title = { Text("T\u00fcm\u00fc kald\u0131r\u0131ls\u0131n m\u0131?") },
            text = { Text("\u0130zlemeye Devam Et raf\u0131ndaki " + total + " i\u00e7eri\u011fin tamam\u0131 kald\u0131r\u0131lacak.") },
            confirmButton = { TextButton({ removeSince(scope, context, null, onBitti); confirmAll.value = false }) { Text("Evet, kald\u0131r") } },
            dismissButton = { TextButton({ confirmAll.value = false }) { Text("Vazge\u00e7") } },
        )
        return
    }
    AlertDialog(
        onDismissRequest = onVazgec,
        // The sheet's body (DeleteConfirmationLambda): the count, "30+ gün" when some are older, "Tümü" asking again.
        text = {
            val removeStale: suspend (Context) -> Unit = { ctx -> onBitti(WatchListStore.countEntriesSince(ctx, 30)) }
            @Suppress("UNCHECKED_CAST")
            (DeleteConfirmationLambda(total, staleCount, scope, context, removeStale as Function2<Any?, Any?, Any?>, confirmAll as MutableState<Any?>) as @Composable () -> Unit)()
        },
        confirmButton = { TextButton(onVazgec) { Text("Vazge\u00e7") } },
    )
}

private fun removeSince(scope: CoroutineScope, context: Context, days: Int?, onBitti: (Int) -> Unit) {
    scope.launch { onBitti(WatchListStore.countEntriesSince(context, days)) }
}
