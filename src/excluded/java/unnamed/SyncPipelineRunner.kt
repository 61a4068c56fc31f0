/*
 * When the repository holds a channel sync service, its source is synced first; the request is
 * transformed afterwards either way.
 */
package unnamed

class SyncPipelineRunner(
    private val repository: SyncRepository,
    private val delayMillis: Long,
    private val syncer: Transformer,
    private val request: SyncRequest
) {
    suspend fun run() {
        val service = repository.channelSyncRunner
        if (service != null) {
            val channelSyncRunner = ChannelSyncRunner(service.source)
            channelSyncRunner.run()
        }
        syncer.transform(request)
    }
}
