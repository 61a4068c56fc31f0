/*
 * Hands the repository's event dispatcher an EventHandler built with the given scope.
 */
package unnamed

class FetchRunner(private val repository: Repository2) {
    suspend fun run(values: TaskScope) {
        Dispatcher2.dispatchAndAwait(repository.events.dispatcher, EventHandler(4, repository, values))
    }
}
