/*
 * Loads the cast list for the controller and source states, then stores it in the Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ListStateLoader(
    private val controller: EpisodeController,
    private val source: EpisodeSource,
    private val state: MutableState<List<CastMember>>,
) {
    suspend fun load() {
        val data = ApiClient.loadList(controller.state, source.state)
        state.value = data
    }
}
