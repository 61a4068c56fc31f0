/*
 * Coroutine body that runs LinkCache.load once with the captured items, config, name and tag, and
 * returns its result. Label 0 starts the load and hands back the suspended marker if needed. Label
 * 1 rethrows a failure carried by the resumed value. config must be non-null when the body runs,
 * or the !! throws.
 */
package unnamed

class SuspendCallContinuation(
     val items: List<*>,
     val config: RequestConfig?,
     val name: String,
     val tag: String,
     continuation: Continuation3,
) : SuspendLambdaBase(1, continuation), Action2 {
     var label: Int = 0

    override fun create(continuation: Continuation3) = SuspendCallContinuation(items, config, name, tag, continuation)

    override fun invoke(p1: Any?): Any? = create(p1 as Continuation3).invokeSuspend(Unit)

    override fun invokeSuspend(suspension: Any?): Any? { val suspended = SuspendState.COROUTINE_SUSPENDED; var result = suspension

        when (label) {
            0 -> { Results.throwOnFailure(result); val cache = LinkCache; val currentConfig = config!!; label = 1; result = LinkCache.load(items, currentConfig, name, tag, this); if (result === suspended) return suspended }
            1 -> Results.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return result



    }
}
