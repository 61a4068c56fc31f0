/*
 * Records the chosen source for the movie's tmdbId, passing season and episode from ref, or both
 * null when ref is null.
 */
package unnamed

import android.content.Context

// Any failure of the save is swallowed.
suspend fun loadEpisodeCoroutine(context: Context, controller: MovieDetail, source: String, ref: EpisodeRef?) {
    runCatching {
        MatchStore.saveMatch(context, controller.tmdbId, source,
            if (ref != null) ref.season else null,
            if (ref != null) ref.episode else null)
    }
}
