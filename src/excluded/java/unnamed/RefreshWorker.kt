/*
 * Hands the refresh source to the event runner with no extra argument.
 */
package unnamed

class RefreshWorker(
    val source: RefreshSource
) {
    suspend fun run() {
        EventRunner.execute(source, null)
    }
}
