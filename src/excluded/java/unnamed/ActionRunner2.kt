/*
 * Passes the action to the runner's run call and suspends until it returns.
 */
package unnamed

suspend fun ActionRunner2(runner: Action2, action: Action3) {
    runner.run(action)
}
