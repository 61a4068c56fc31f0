/*
 * Coroutine body that asks the wrapped ConfigSource to refresh once.
 */
package unnamed

class ProducerJob(private val producer: ConfigSource) {
    suspend fun run() {
        producer.refresh()
    }
}
