/*
 * Suspend lambda that waits 100 ms and then runs the DeferredAction it was built with, returning
 * Unit. invoke builds a fresh copy through create and starts invokeSuspend on it. Label 0 starts
 * the delay and label 1 is the resume after it, so execute runs once whether or not the delay
 * suspended.
 */
package unnamed

class DelayedCallTask(
    val job: DeferredAction,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val task = DelayedCallTask(job, completion)
        task.scope = value
        return task
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as CoroutineContinuation?) as DelayedCallTask).invokeSuspend(UnitResult.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                this.scope = scope
                label = 1
                // Wait briefly before running the action
                if (DelayHelper.delay(100L, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultHelper.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Anything execute throws is caught here, so the coroutine still completes with Unit.
        try {
            DeferredAction.execute(job)
        } catch (e: Throwable) {
            ResultHelper.createFailure(e)
        }
        return UnitResult.INSTANCE
    }
}
