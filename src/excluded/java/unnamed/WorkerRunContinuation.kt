/*
 * Runs a CoroutineWorker's doWork as a two-step coroutine and settles the worker's future with the
 * outcome. Label 0 calls doWork, and if it suspends, label 1 resumes with its result.
 */
package unnamed

import androidx.work.CoroutineWorker

/** Runs the worker's doWork and hands its result, or its failure, to the worker's future. */
class WorkerRunContinuation(
    @JvmField val worker: CoroutineWorker,
    completion: ContinuationHandle
) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(o: Any?, rs: ContinuationHandle): ContinuationHandle {
        return WorkerRunContinuation(worker, rs)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as ScopeHandle, o1 as ContinuationHandle) as WorkerRunContinuation)
            .invokeSuspend(UnratedReview.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val worker = this.worker
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // A failure passed in before doWork starts is thrown here, outside the try, so it
            // reaches the caller and not the future.
            Results.throwOnFailure(current)
        }
        try {
            if (label != 0) {
                Results.throwOnFailure(current)
            } else {
                this.label = 1
                current = worker.doWork(this)
                if (current === suspended) {
                    return suspended
                }
            }
            val workResult = current as WorkResult
            worker.future.set(workResult)
        } catch (e: Throwable) {
            // Any Throwable from doWork or its resumed result, cancellation included, is set on
            // the future as an exception.
            worker.future.setException(e)
        }
        return UnratedReview.INSTANCE
    }
}
