/*
 * Waits for waitBlock to join, then sends two events to returnClient: first an Op0 stamped with
 * stampTime, then a Pp0 that wraps it. label records progress: 1 after join, 2 after the first
 * send and 3 after the second. A resumption in state 3 goes straight to the end.
 */
package unnamed

class JoinAndEmitCoroutine(
    val waitBlock: UF0,
    val stampTime: Long,
    val returnClient: Ib0,
    completion: Rs?
) : SH0(2, completion), FM {
    /**
     * Holds the Pp0 across the first send, so a resumption in state 2 can still send it.
     */
    var pending: Pp0? = null
    var label = 0

    override fun create(value: Any?, completion: Rs): Rs {
        return JoinAndEmitCoroutine(waitBlock, stampTime, returnClient, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as JoinAndEmitCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        val client = returnClient
        val completed: Pp0?
        if (state == 2) {
            completed = pending
            kl0.v(result)
        } else {
            if (state != 0) {
                if (state != 1) {
                    if (state != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    kl0.v(result)
                    return RQ0.a
                }
                // State 1 resumes after join and falls through to build and send both events.
                kl0.v(result)
            } else {
                kl0.v(result)
                label = 1
                if (waitBlock.join(this) === suspended) {
                    return suspended
                }
            }
            // emit the start event, then the event that wraps it
            val started = Op0(stampTime)
            completed = Pp0(started)
            pending = completed
            label = 2
            if (client.a(started, this) === suspended) {
                return suspended
            }
        }
        // Cleared before the last send, since no later state reads it.
        pending = null
        label = 3
        if (client.a(completed, this) === suspended) {
            return suspended
        }
        return RQ0.a
    }
}
