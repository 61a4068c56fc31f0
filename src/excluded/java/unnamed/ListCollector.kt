/*
 * Feeds the held list to RegexFinder.collectInto together with the ItemCollector received at
 * start, as a resumable coroutine step. create binds the collector as value on a fresh copy, and
 * invokeSuspend reads it back and makes the call once.
 */
package unnamed

class ListCollector(
    @JvmField val items: List<*>,
    completion: Rs?,
) : SH0(2, completion), FM {
    @JvmField
    var transitionTable = 0

    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: Rs): Rs {
        val lambda = ListCollector(items, completion)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ItemCollector, p2 as Rs) as ListCollector).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(boxedState: Any?): Any? {
        val state = boxedState
        val suspended = Ft.COROUTINE_SUSPENDED
        val state2 = state
        when (transitionTable) {
            0 -> {
                kl0.v(state2)
                val t = value as ItemCollector
                // Marks the call as started, so resuming after a suspension only checks the state
                // and returns instead of collecting again.
                transitionTable = 1
                if (RegexFinder.collectInto(items, t, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                kl0.v(state2)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return RQ0.a
    }
}
