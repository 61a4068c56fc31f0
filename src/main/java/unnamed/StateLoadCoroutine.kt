/*
 * Loads the continue list from WatchRepository and publishes it through the given MutableState,
 * replacing its previous value.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

private suspend fun stateLoadCoroutine(
    context: Context,
    targetState: MutableState<List<ContinueItem>>,
) {
    targetState.value = WatchRepository.getContinueList(context)
}
