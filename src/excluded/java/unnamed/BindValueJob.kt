package unnamed

import android.content.Context

/**
 * Stores the result of toggling the favorite in the output state.
 */
internal suspend fun bindValue(context: Context, favorite: MediaItem, output: MutableState2) {
    output.value = WatchRepository.toggleFavorite(context, favorite)
}
