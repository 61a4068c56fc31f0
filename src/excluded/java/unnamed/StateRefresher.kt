/*
 * Sends a MultiActionCallback for the state, with argument 6, through the label's dispatcher.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateRefresher(
    private val label: Action2,
    private val state: MutableState<Any?>,
) {
    suspend fun refresh() {
        label.dispatcher.dispatch(MultiActionCallback(state, 6))
    }
}
