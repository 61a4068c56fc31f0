/*
 * Toggles the item's favorite state and publishes the repository's resulting Boolean to the
 * Compose state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun bindValue(context: Context, favorite: ComponentHost, output: MutableState<Boolean>) {
    output.value = WatchRepository.toggleFavorite(context, favorite)
}
