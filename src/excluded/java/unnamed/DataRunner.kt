/*
 * Suspends while passing its stored request to the action runner's execute call.
 */
package unnamed

class DataRunner(
    private val source: ActionRunner,
    private val request: RunRequest,
) {
    suspend fun run() {
        source.execute(request)
    }
}
