/*
 * Collects the source's upstream through a ProducerCollector inside runInScope and returns that
 * call's result.
 */
package unnamed

class FlowCollectJob(private val source: ProducerSource) {
    suspend fun run(): Any {
        return runInScope(ProducerCollector(source.upstream, null))
    }
}
