/*
 * Forwards the target and packet to the adapter's scope function.
 */
package unnamed

private suspend fun DispatchJob(actionAdapter: SuspendingAction, dispatchInfo: EmitTarget, packet: Any?) {
    val content = actionAdapter.scope;
    content.invoke(dispatchInfo, packet);
}
