/*
 * Takes only a completion and returns whatever ListLoader.fetch yields for server and status.
 * label 1 marks that fetch was called, so a resumption returns the resumed value as the result.
 */
package unnamed

class ListFetchCoroutine(
    val server: List<*>,
    val status: String,
    completion: Rs?
) : SH0(1, completion), BM {
    var label = 0

    override fun create(completion: Rs): Rs {
        return ListFetchCoroutine(server, status, completion)
    }

    /**
     * value is the completion itself; it is cast to Rs, and a new copy runs from state 0.
     */
    override fun invoke(value: Any?): Any? {
        return (create(value as Rs) as ListFetchCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kl0.v(outcome)
        } else {
            kl0.v(outcome)
            label = 1
            outcome = ListLoader.fetch(server, status, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
