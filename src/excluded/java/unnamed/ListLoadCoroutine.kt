/*
 * Replaces itemsState with the result of ApiClient.fetchItems for seed's tmdbId and targetState's
 * current value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ListLoadCoroutine(
    seed: EpisodeController, targetState: MutableState<Int>, itemsState: MutableState<List<String>>,
) {
    itemsState.value = ApiClient.fetchItems(seed.tmdbId, targetState.value)
}
