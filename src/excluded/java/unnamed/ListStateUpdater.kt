/*
 * Suspend block that fetches items for one key and merges them into a Compose list state through
 * TabsHelper.merge, keeping the items already in the list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ListStateUpdater(
    private val repository: Fetcher,
    private val key: String,
    private val stateHolder: MutableState<List<Any?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newItems = repository.fetch(key)
        // A null fetch leaves the state untouched.
        if (newItems != null) {
            val currentList = stateHolder.value
            stateHolder.value = unnamed.TabsHelper.merge(currentList, key, newItems)
        }
    }
}
