/*
 * Wraps a lazily started job on the channel in a flow with a job-bound catch stage, then collects
 * it into a channel callback.
 */
package unnamed

class FlowPipelineSuspend(
        val value: ProducerChannel,
        val zv: Zv,
) {
    suspend fun pipeline() {
        val lazy = CoroutineLauncher.launchJob(value, null, StartMode.LAZY, StoreWork(zv, null), 1)
        val ej = SuspendBlock(0, JobFlow(lazy, null), zv.e)
        val cj = CatchingFlow(
                upstream = ej,
                action = JobAction(lazy, null, 0)
        )
        cj.collect(MultiActionCallback(value, 1))
    }
}
