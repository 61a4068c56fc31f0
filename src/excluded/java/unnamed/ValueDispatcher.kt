/*
 * Suspend block that takes a pending Action3 from a Compose state, wraps it as a TaskRunner or
 * LoadRequest by flag, passes it to the handler and clears the state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ValueDispatcher(
    private val stateHolder: MutableState<Action3?>,
    private val flag: Boolean,
    private val handler: Action2?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With nothing pending, nothing is dispatched or cleared.
        val holder = stateHolder.value ?: return
        val request: CollectorWrapper = if (flag) TaskRunner(holder) else LoadRequest(holder)
        
        handler?.invoke(request)
        // Cleared even without a handler, so a later run does not dispatch it again.
        stateHolder.value = null
    }
}
