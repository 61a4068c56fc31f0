/*
 * Calls load on the given loader and suspends until it returns.
 */
package unnamed

internal suspend fun TriggerRunner(trigger: DataLoader2) {
    trigger.load()
}
