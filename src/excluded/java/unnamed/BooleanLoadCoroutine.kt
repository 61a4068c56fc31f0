/*
 * Suspends while StreamPicker.toggleFavorite runs for targetState, then writes its Boolean? result
 * into the Compose state boolState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.BooleanLoadCoroutine(
    context: Context, targetState: EpisodeController,
    boolState: MutableState<Boolean?>,
) {
    boolState.value = StreamPicker.toggleFavorite(context, targetState)
}
