/*
 * Lets a suspend run call start the session's pending work.
 */
package unnamed

class WorkerRunner(private val worker: PlaybackSession) {
    suspend fun run() {
        worker.startPending()
    }
}
