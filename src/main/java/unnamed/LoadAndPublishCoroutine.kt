/*
 * Fetches movie details for a watch item, clears the loading flag, and then calls exactly one
 * callback: onError with a card built from the item, or onLoaded.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Loads details and passes them on, or passes a fallback card when none were found. */
class LoadAndPublishCoroutine(
    val request: WatchItem,
    val onError: (MediaCard) -> Unit,
    val onLoaded: (MovieDetail, EpisodeRef?) -> Unit,
    val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        val details = SearchRepository.fetchMovieDetails(request.type, request.id)
        // The flag is cleared before either callback. An exception from the fetch leaves it set.
        loadingState.value = false

        if (details == null) {
            val fallback = MediaCard(
                request.id,
                request.type,
                request.title,
                request.poster,
                "",
                null,
                32,
            )

            onError(fallback)

            return
        }

        val episode = request.episode
        val season = request.season
        // A reference is built only when both season and episode are present. One without the
        // other gives null.
        val episodeRef =
            if (episode != null && season != null) {
                EpisodeRef(season, episode, request.episodeName)
            } else {
                null
            }

        onLoaded(details, episodeRef)
    }
}
