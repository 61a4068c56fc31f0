/*
 * Coroutine body that fetches a list for key from source and merges it into state. create builds a
 * fresh copy for each invocation, and invoke starts it with Unit. A null fetch result leaves state
 * and ItemsHolder.items unchanged; otherwise both receive the merged list.
 */
package unnamed

class ListLoadContinuation(
     val source: ItemRepository,
     val key: String,
     val state: MutableValue,
     continuation: Continuation3,
) : SuspendLambdaBase(2, continuation), Action3 {
     var label: Int = 0

    override fun create(value: Any?, continuation: Continuation3) = ListLoadContinuation(source, key, state, continuation)

    override fun invoke(p1: Any?, p2: Any?): Any? = create(p1 as TaskScope, p2 as Continuation3).invokeSuspend(Unit)

    override fun invokeSuspend(suspension: Any?): Any? { val suspended = SuspendState.COROUTINE_SUSPENDED; var result = suspension; val currentKey = key;

        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                // label is set before fetch so that resuming after a suspension lands in branch 1,
                // which only rethrows a failure and keeps the fetched value.
                label = 1
                result = source.fetch(currentKey, this)
                if (result === suspended) return suspended
            }
            1 -> Results.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val list = result as List<*>?
        if (list != null) { val target = state; target.value = ShapeOutline.mergeList(currentKey, target.value as List<*>, list); val tag = ItemsHolder.tag; ItemsHolder.items = target.value as List<*> }
        return Unit


    }
}
