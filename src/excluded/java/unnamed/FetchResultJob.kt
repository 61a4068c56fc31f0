/*
 * Calls Repository.a with the repository, the listener and 0, and returns its result unchanged.
 */
package unnamed

class FetchResultJob(
    private val repository: Repository,
    private val listener: ProgressListener,
) {
    suspend fun run(): Any? {
        val result = Repository.a(repository, listener, 0)
        return result
    }
}
