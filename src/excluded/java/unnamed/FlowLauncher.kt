/*
 * Collects the action's events into a state list updater for the target, and suspends until
 * collection ends.
 */
package unnamed

class FlowLauncher(
    val action: Action2,
    val target: UpdateTarget
) {
    suspend fun launch() {
        val events = action.events
        val updater = StateListUpdater(target, 1)
        EventFlow.collect(events, updater)
    }
}
