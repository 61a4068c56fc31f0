package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A series page's episode selection (TvFavoritesLoader's call). */
object EpisodeSelection {
    /**
     * Selects [episode] of [detail]: the page's play button names and plays it. The episode's source states are not
     * touched: a series' episode has no source panel on the built page.
     */
    @JvmStatic
    fun select(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, episode: EpisodeRef, @Suppress("UNUSED_PARAMETER") detail: MovieDetail,
        selected: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") vararg sourceStates: Any?,
    ) {
        selected.value = episode
    }
}
