package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the favourite flag and the details of an item; for a TV show it also picks
// the remembered season (or the first one) and loads that season's episodes.
suspend fun loadHomeScreen(
    context: Context,
    item: MediaCard,
    favoriteState: MutableState<Boolean>,
    detail: MutableState<MovieDetail?>,
    scope: CoroutineScope,
    selectedSeason: MutableIntState,
    episodes: MutableState<List<Any?>>,
) {
    // The favourite flag is set before the details request, so it does not wait on that fetch.
    favoriteState.value = WatchRepository.isFavorite(context, item.tmdbId)

    // A null result leaves the existing detail value unchanged, and the steps below then use
    // whatever it already held.
    SearchRepository
        .fetchMovieDetails(item.type, item.tmdbId)
        ?.let { detail.value = it }

    detail.value?.let { movieDetail ->
        scope.launch { ContextLoader(context, movieDetail) }
    }

    val tvDetail = detail.value ?: return
    // This empty check must come before seasons.first(), which would throw on an empty list.
    if (tvDetail.type != "tv" || tvDetail.seasons.isEmpty()) return

    val lastEp = EpisodeRefRegistry.map[tvDetail.tmdbId]
    // The remembered season is used only if the show still lists it. For example, remembered 3
    // with seasons [1, 2] gives 1.
    val resolvedSeason = lastEp?.seasonNumber
        ?.takeIf { s -> tvDetail.seasons.any { it.number == s } }
        ?: tvDetail.seasons.first().number

    selectedSeason.intValue = resolvedSeason
    episodes.value = SearchRepository.fetchPage(tvDetail.tmdbId, selectedSeason.intValue)
}
