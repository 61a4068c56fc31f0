/*
 * Calls b on toggleCallback.U with synthResult and false, then finishes with RQ0.a.
 * PlayerToggleOnCoroutine passes true instead. label goes to 1 before the call, so a resumption
 * skips it.
 */
package unnamed

class PlayerToggleOffCoroutine(
    val toggleCallback: ty0,
    val synthResult: Long,
    completion: Rs?
) : SH0(2, completion), FM {
    var label = 0

    override fun create(value: Any?, completion: Rs): Rs {
        return PlayerToggleOffCoroutine(toggleCallback, synthResult, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as PlayerToggleOffCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kl0.v(result)
        } else {
            kl0.v(result)
            val logic = toggleCallback.U
            label = 1
            // b's return value matters only for the suspended check and is otherwise dropped.
            if (logic.b(synthResult, false, this) === suspended) {
                return suspended
            }
        }
        return RQ0.a
    }
}
