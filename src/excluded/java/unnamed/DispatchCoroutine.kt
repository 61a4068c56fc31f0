/*
 * Routes a dispatch kind to one action: INVOKE collects the flow into the target, SUBSCRIPTION
 * does nothing, and ON_SUCCESS either resets replay or emits the callback value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <V> dispatch(
    messageId: DispatchKind,
    suspendingFlow: Flow<V>,
    flowCollector: ReplayTarget,
    callback: Any?
) {
    when (messageId) {
        DispatchKind.INVOKE -> suspendingFlow.collect(flowCollector as FlowCollector<V>)
        DispatchKind.SUBSCRIPTION -> Unit
        // The NO_VALUE marker means there is no value to emit, so replay is reset instead.
        DispatchKind.ON_SUCCESS -> if (callback === CoroutineLauncher.NO_VALUE) flowCollector.resetReplay() else flowCollector.emitNow(callback)
    }
}
