package unnamed

import android.content.Context

/**
 * Stores the result of toggling the favorite in the output state.
 */
internal suspend fun bindValue(context: Context, favorite: ComponentHost, output: MutableState2<Boolean>) {
    output.value = WatchRepository.toggleFavorite(context, favorite)
}
