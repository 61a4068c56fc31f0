/*
 * Reloads the continue list, favorites and seed keys from the watch repository into their states,
 * then copies the continue list and seed keys into shared state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun ListRefreshTask(context: Context, previousList: MutableState<List<CachedEntry>>, listState: MutableState<List<CachedEntry>>, seedListState: MutableState<List<Pair<String, Int>>>) {
    val continueList = WatchRepository.getContinueList(context);
    previousList.value = continueList;

    val favList = WatchRepository.getFavorites(context);
    listState.value = favList;

    val seedKeys = WatchRepository.loadSeedKeys(context);
    // Seed keys are assigned only when they differ, so an equal list leaves the state untouched.
    if (seedKeys != seedListState.value) {
        seedListState.value = seedKeys;
    }

    SharedState.continueList = previousList.value;
    SharedState.seedKeys = seedListState.value;
}
