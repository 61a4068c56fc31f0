/*
 * Waits through pointer changes in a PointerScope and returns the first one whose uptime is at
 * least 40 ms after downChange's. The first step calls scope.config once and computes the
 * deadline. Each loop pass stores scope, deadline and label 1 before awaiting a change, so a
 * resumed call can check the delivered change against the saved deadline.
 */
package unnamed

/** Waits for pointer changes until one arrives at least 40 ms after the given change. */
class PollContinuation(
    @JvmField val downChange: PointerChange,
    completion: ContinuationHandle
) : RestrictedLambdaBase(completion), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Example: a down at uptime 1000 gives 1040; a change at 1030 is skipped and one at 1045 is
     * returned.
     */
    @JvmField
    var deadline: Long = 0L

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, rs: ContinuationHandle): ContinuationHandle {
        val next = PollContinuation(downChange, rs)
        next.scope = value
        return next
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as PointerScope, o1 as ContinuationHandle) as PollContinuation)
            .invokeSuspend(UnratedReview.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val deadline: Long
        val scope: PointerScope
        var change: PointerChange
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            deadline = this.deadline
            scope = this.scope as PointerScope
            Results.throwOnFailure(result)
            change = result as PointerChange
            // A resumed change that meets the deadline is returned at once; an earlier one falls
            // into the loop, which waits again.
            if (change.uptime >= deadline) {
                return change
            }
        } else {
            Results.throwOnFailure(result)
            scope = this.scope as PointerScope
            val start = this.downChange
            scope.config()
            deadline = 40L + start.uptime
        }
        do {
            this.scope = scope
            this.deadline = deadline
            this.label = 1
            val next = PointerWaits.awaitPointer(scope, this, 3)
            if (next === suspended) {
                return suspended
            }
            change = next as PointerChange
        } while (change.uptime < deadline)
        return change
    }
}
