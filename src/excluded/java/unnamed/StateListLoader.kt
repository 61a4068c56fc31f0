/*
 * Fetches season episodes for the source id and key value and writes the list into the observed
 * state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateListLoader(
    private val source: ComponentHost,
    private val key: Rank,
    private val target: MutableState<List<Any?>>
) {
    suspend fun load() {
        target.value = SiteApi.loadSeasonEpisodes(source.id, key.value)
    }
}
