package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshList(repository: CategoryStyle, category: String, listState: MutableState<List<SimpleOption2?>>) {
            // A null result leaves both the list state and primaryList unchanged.
            repository.loadItems(category)?.let { viewCount ->
                listState.value = ShelfRepository.mergeCategory(category, listState.value, viewCount)
                // primaryList is set to the merged list just stored in the state.
                CarouselInfo.primaryList = listState.value
            }
        }
