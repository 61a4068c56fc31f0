/*
 * Waits through uU.E with 100L, then calls sK.a on the holder and finishes with RQ0.a. Any
 * Throwable from sK.a is caught here and handed to kl0.p.
 */
package unnamed

class DelayedActionCoroutine(
    val holder: sK,
    completion: Rs?
) : SH0(2, completion), FM {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Rs): Rs {
        val coroutine = DelayedActionCoroutine(holder, completion)
        // The value given to create is stored as scope; invokeSuspend reads it back cast to Et?.
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as DelayedActionCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as Et?
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kl0.v(result)
        } else {
            kl0.v(result)
            this.scope = scope
            label = 1
            if (uU.E(100L, this) === suspended) {
                return suspended
            }
        }
        // Reached both on a fresh run whose wait did not suspend and on resumption in state 1.
        val holder = this.holder
        try {
            sK.a(holder)
        } catch (e: Throwable) {
            kl0.p(e)
        }
        return RQ0.a
    }
}
