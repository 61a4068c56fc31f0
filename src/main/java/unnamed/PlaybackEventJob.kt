/*
 * Records a play event: it builds a MatchRecord with the "oynadi" type, the season and episode
 * (null for a movie) and the current time, then writes it to the app's preference DataStore.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

class PlaybackEventJob(
    private val context: Context,
    private val config: MovieDetail,
    private val item: ResolvedStream,
    private val episode: EpisodeRef?
) {
    suspend operator fun invoke() {
        // Any exception, including a failed DataStore edit, is caught and dropped.
        runCatching {
            val media = MatchRecord(
                config.tmdbId,
                item.key,
                item.link,
                "oynadi",
                episode?.season,
                episode?.episode,
                System.currentTimeMillis(),
            )
            if (KnownKeys.isKnownKey("oynadi") && !item.link.isBlank()) {
                AppContext.dataStore(context).edit(EventWriter(media))
            }
        }
    }
}
