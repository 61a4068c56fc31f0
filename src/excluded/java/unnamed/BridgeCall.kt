/*
 * Hands the target to the host's action handler, if one is set.
 */
package unnamed

internal suspend fun BridgeCall(host: Host, target: Action3) {
    host.actionHandler?.handle(target)
}
