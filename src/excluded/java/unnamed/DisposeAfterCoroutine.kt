/*
 * Awaits actions.a on loadRequest, then disposes activeDisposable if one was given, and finishes
 * with RQ0.a.
 */
package unnamed

class DisposeAfterCoroutine(
    val actions: Ib0,
    val loadRequest: Np0,
    val activeDisposable: pB?,
    completion: Rs?
) : SH0(2, completion), FM {
    var label = 0

    override fun create(value: Any?, completion: Rs): Rs {
        return DisposeAfterCoroutine(actions, loadRequest, activeDisposable, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as DisposeAfterCoroutine).invokeSuspend(RQ0.a)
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
            // Set before the call, so a resumption skips actions.a and goes straight to disposal.
            label = 1
            if (actions.a(loadRequest, this) === suspended) {
                return suspended
            }
        }
        // Reached only after actions.a completes, either directly or on resumption in state 1. A
        // null activeDisposable is skipped.
        activeDisposable?.dispose()
        return RQ0.a
    }
}
