package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The search screen, in Compose source form. The code's own is an obfuscated R8 composable (ComposeUtils3
 * SearchScreen, with SearchQueryHandler's onQuery) that stays out of the build; this follows it and runs the code's
 * loaders (DelayedQueryLoader, SearchSuggestionLoader).
 */

/**
 * Search: typing a query (two letters or more) shows suggestions and the first results after a short pause, each new
 * letter cancelling the search before it; "Ara" on the keyboard or a suggestion shows all results, in "Filmler" and
 * "Diziler", narrowed by the Tümü / Filmler / Diziler filter.
 */
@Composable
fun SearchScreen(onPick: (MediaCard) -> Unit, onPerson: (Int) -> Unit, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf<String?>("") }
    val job = remember { mutableStateOf<Job?>(null) }
    val quick = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val suggestions = remember { mutableStateOf<List<String>>(emptyList()) }
    val results = remember { mutableStateOf<List<MediaCard>?>(null) }
    val people = remember { mutableStateOf<List<CastMember>>(emptyList()) }
    val filter = remember { mutableStateOf("hepsi") }
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    BackHandler(onBack = onBack)

    fun submit(text: String) {
        job.value?.cancel()
        query.value = text
        suggestions.value = emptyList()
        quick.value = emptyList()
        job.value = scope.launch {
            // All results: the titles and the people whose name matches.
            val found = SyvatiaApi.searchAll(text.trim(), true)
            people.value = found.people
            results.value = found.medias.map(SearchRepository::card)
        }
    }

    // The code's onQuery: stores the text, cancels the search before it and (from two letters) starts DelayedQueryLoader.
    val onQueryHandler = remember { SearchQueryHandler(scope, query, job, quick) }
    fun onQuery(text: String) {
        results.value = null
        suggestions.value = emptyList()
        onQueryHandler.invoke(text)
    }
    // Once the first results of a query are in, its suggestions are loaded.
    LaunchedEffect(quick.value) { if (quick.value.isNotEmpty()) SearchSuggestionLoader(query, suggestions).load() }

    Column(Modifier.fillMaxSize().background(Color(0xFF0B0B12))) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            Text("‹", color = Color.White, fontSize = 28.sp, modifier = Modifier.clickable(onClick = onBack).padding(horizontal = 8.dp))
            OutlinedTextField(
                value = query.value.orEmpty(),
                onValueChange = ::onQuery,
                placeholder = { Text("Film, dizi veya oyuncu ara") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { submit(query.value.orEmpty()) }),
                modifier = Modifier.weight(1f).focusRequester(focus),
            )
        }
        val shown = results.value
        if (shown == null) {
            // While typing: suggestions, then the first results.
            Column(Modifier.padding(horizontal = 16.dp)) {
                suggestions.value.forEach { text ->
                    Text("⌕  $text", color = Color.White, fontSize = 15.sp,
                        modifier = Modifier.fillMaxWidth().clickable { submit(text) }.padding(vertical = 10.dp))
                }
            }
            LazyVerticalGrid(GridCells.Adaptive(110.dp), contentPadding = PaddingValues(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(quick.value.filterIsInstance<MediaCard>(), key = { it.type + ":" + it.tmdbId }) { PosterCard(it, Modifier, onPick) }
            }
        } else {
            Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("hepsi" to "Tümü", "film" to "Filmler", "dizi" to "Diziler").forEach { (key, label) ->
                    Text(label, color = Color.White, fontSize = 14.sp,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp))
                            .background(if (filter.value == key) Color(0xFFE50914) else Color(0xFF1A1C28))
                            .clickable { filter.value = key }.padding(horizontal = 12.dp, vertical = 6.dp))
                }
            }
            if (people.value.isNotEmpty()) {
                Text("Kişiler", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 12.dp, top = 8.dp))
                androidx.compose.foundation.lazy.LazyRow(contentPadding = PaddingValues(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(people.value.size) { index ->
                        val person = people.value[index]
                        Column(Modifier.width(84.dp).clickable { onPerson(person.id) }) {
                            PosterImage(person.photo.orEmpty(), Modifier.size(72.dp).clip(RoundedCornerShape(36.dp)))
                            Text(person.name, color = Color.White, fontSize = 12.sp, maxLines = 2)
                        }
                    }
                }
            }
            if (shown.isEmpty() && people.value.isEmpty()) {
                Text("Sonuç bulunamadı.", color = Color(0xFF9AA0B4), modifier = Modifier.padding(16.dp))
            }
            val groups = searchSections(shown, filter.value)
            LazyVerticalGrid(GridCells.Adaptive(110.dp), contentPadding = PaddingValues(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                groups.forEach { (title, cards) ->
                    item(key = "baslik-$title", span = { GridItemSpan(maxLineSpan) }) {
                        Text(title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    }
                    items(cards, key = { it.type + ":" + it.tmdbId }) { PosterCard(it, Modifier, onPick) }
                }
            }
        }
    }
}

/** The results in "Filmler" and "Diziler" (series are the "tv" ones), each kept only if the filter lets it and non-empty. */
fun searchSections(results: List<MediaCard>, filter: String): List<Pair<String, List<MediaCard>>> {
    val (series, movies) = results.partition { it.type == "tv" }
    return listOf("Filmler" to movies.takeIf { filter != "dizi" }.orEmpty(), "Diziler" to series.takeIf { filter != "film" }.orEmpty())
        .filter { it.second.isNotEmpty() }
}
