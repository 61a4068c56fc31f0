/*
 * Turns the state collector into a flow and collects it, passing a holder starting at 0, the scope
 * and providers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CollectJob(
    scope: CoroutineScope,
    stateCollector: Action,
    providers: suspend (Any) -> Unit,
) {
    val singleScope = ObjectHolder(0);
    MutableStateFactory.toFlow(stateCollector)
        .collect(SuspendAction(singleScope, scope, providers));
}
