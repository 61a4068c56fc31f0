package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syvatia.app.LocalIsTV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * What the home's list (CategoryListContent) names but the code lacks, written from its calls: its callbacks, its
 * composable lambdas and their item adding, its leading row and divider, and the bodies its contents
 * (HomeListPieces.java) draw, on the home's own pieces (ShelfHeader, ShelfCards, Chip, the short-series shelf).
 */

/** A one-argument callback of the code (a route to open, a card picked). */
interface Callback : (Any?) -> Any?

/** A composable lambda as the code builds one (its key, its body, tracked): the runtime's, over the body (a Kotlin one as it is). */
class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) {
    @JvmField val lambda: ComposableLambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)
}

/** LazyListScope.item with its defaulted content type. */
object LazyItems {
    @JvmStatic fun item(scope: LazyListScope, key: Any?, content: ComposableLambdaHolder, defaults: Int) =
        scope.item(key, null) { content.lambda.invoke(this, currentComposer, 0) }
}

/** The list's first row ("ses": a little space under the tabs) and the divider above the cards of kind 2. */
object HomeListRows {
    @JvmField val leadingItem = ComposableLambdaHolder(0, leading, true)
    @JvmField val sectionDivider = ComposableLambdaHolder(0, divider, true)
}

private val leading: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
private val divider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = Color(0x33FFFFFF))
}

/** The chosen genre: "Türler ▾" opens the filter (NavigationAction 28: "filtre"), "Temizle" shows all genres again. */
@Composable
fun FilterRow(callback: Callback) {
    Row(Modifier.padding(horizontal = 12.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Chip("Türler ▾", true, NavigationAction(28) { callback(it) }::invoke)
        Chip("Temizle", false) { GenreStore.reset(); GenreStore.country.value = null }
    }
}

/** The list's premium entry (NavigationAction 27 opens "premium"). */
@Composable
fun PremiumEntry(callback: Callback) {
    Text("★ Premium", color = Color(0xFFE50914), fontSize = 14.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp).clickable(onClick = NavigationAction(27) { callback(it) }::invoke).padding(6.dp))
}

/** "Kısa Diziler" (the code's SeriesListScreen): a series opens in the short-series player ("kisa"), "Tümü" the grid ("kisa-tumu"). */
@Composable
fun ShortSeriesShelf(callback: Callback) {
    ShortSeriesScreens.SeriesListScreen(LocalIsTV.current, ShortSeriesOpen { callback(it) }, { callback("kisa-tumu") }, Modifier, currentComposer, 0)
}

/** The tab's genres as chips; a chip picks its genre, picked again all genres. */
@Composable
fun GenreChipsRow(genres: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val list = genres.value as List<Pair<String, String>>
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(list, key = { it.first }) { (id, name) ->
            Chip(name, GenreStore.selected.value == id) { GenreStore.setGenre(if (GenreStore.selected.value == id) null else id) }
        }
    }
}

/**
 * İzlemeye Devam Et: the titles left part-way, newest first, each the code's card (ListItemComposable: the share watched,
 * a click opens the title, held it is chosen into [chosen] for its dialog); "Tümü ›" the whole list (gecmis).
 */
@Composable
fun ContinueRow(onRoute: Callback, onPick: Callback, items: MutableState<*>, scope: CoroutineScope, loadVideoUrl: Function2<*, *, *>?, videoUrl: MutableState<*>?, chosen: MutableState<*>?) {
    val entries = (items.value as List<*>).filterIsInstance<CachedEntry>()
    val first = remember { FocusRequester() }
    val held = chosen ?: remember { mutableStateOf<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    val card = ListItemComposable(entries, scope, onPick, loadVideoUrl, first, videoUrl, held) as @Composable LazyItemScope.(Int) -> Unit
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items(entries.size, key = { "d:" + entries[it].type + entries[it].id }, itemContent = card)
        item(key = "tumu") { Chip("Tümü ›", false) { onRoute("gecmis") } }
    }
}

/** A shelf's cards; near the row's end the shelf's next page is merged into the home's shelves. */
@Composable
fun CategoryCards(items: List<*>, scope: CoroutineScope, repository: CategoryStyle, name: String, onPick: Callback, sections: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val shelves = sections as MutableState<List<Pair<String, List<MediaCard>>>>
    ShelfCards(items.filterIsInstance<MediaCard>(), { onPick(it) }, onNearEnd = { scope.launch { refreshList(repository, name, shelves) } })
}

/** A row of the cards in a list. */
@Composable
fun CardsRow(items: List<*>, onPick: Callback) = ShelfCards(items.filterIsInstance<MediaCard>(), { onPick(it) })

/** A shelf's title; "Tümünü gör ›" sets [state] to its name (the shelf opens whole). */
@Composable
fun OpenableHeader(name: String, state: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    ShelfHeader(name) { (state as MutableState<String?>).value = name }
}
