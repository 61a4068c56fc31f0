/*
 * Merges freshly loaded category items into the list state and mirrors the merged list into
 * ResultCache.primaryList.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshList(repository: CategoryStyle, category: String, listState: MutableState<List<Pair<String, List<MediaCard>>>>) {
            // A null load leaves both untouched.
            repository.loadItems(category)?.let { viewCount ->
                listState.value = ShelfRepository.mergeCategory(category, listState.value, viewCount)
                ResultCache.primaryList = listState.value
            }
        }
