/*
 * Collects the manager's state flow through Dispatcher2 with a fresh result reference.
 */
package unnamed

internal suspend fun loadState(manager: StateManager) {
    val ref = MutableRef()
    val flow = manager.state.flow
    Dispatcher2
        .collect(flow, DispatchingContinuation(7, ref, manager))
}
