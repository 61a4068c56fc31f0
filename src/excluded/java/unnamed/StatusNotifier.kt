/*
 * Launches a status job at the press position, suspends in awaitCancel, then launches an apply job
 * with its result. Both jobs share the state and callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StatusNotifier(
    private val scope: CoroutineScope,
    private val stateFlow: MutableState<Any?>,
    private val callback: ActionRunner,
) {
    suspend fun apply(pressScope: ThrottledDensity, position: Offset2) {
        val packedOffset = position.packedValue
        scope.launch(block = UpdateStatusJob(stateFlow, packedOffset, callback))
        val value = pressScope.awaitCancel()
        scope.launch(block = ApplyStatusJob(stateFlow, value, callback))
    }
}
