/*
 * Passes the token and a ConfigWrapper built from syncer.c to the callback.
 */
package unnamed

class DataSyncJob(
    private val callback: Function3Lambda,
    private val token: RequestParams,
    private val syncer: Config2,
) {
    suspend fun run() {
        val response = ConfigWrapper(syncer.c)
        callback.apply(token, response)
    }
}
