/*
 * Wraps the state in a StateFlowCollector bound to the calling scope's coroutine context, then
 * hands it to the stored action.
 */
package unnamed

class CollectLatestCollector<T>(
    private val action: suspend (StateFlowCollector<T?>) -> Unit,
    private val stateFlow: MutableState2<T?>
) {
    suspend fun collect(scope: CoroutineScope) {
        val stateFlowCollector = StateFlowCollector(stateFlow, scope.coroutineContext)
        action(stateFlowCollector)
    }
}
