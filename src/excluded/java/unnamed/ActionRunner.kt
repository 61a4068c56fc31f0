/*
 * Runs one suspending step as a resumable state machine. create copies the action and context into
 * a fresh instance that holds the incoming value, and invoke casts its arguments and starts that
 * copy. invokeSuspend then calls action.run once, and transitionTable records whether that call
 * has already begun.
 */
package unnamed

class ActionRunner(
    completion: Rs?,
    @JvmField val action: ComposableContent,
    @JvmField val context: JV0,
) : SH0(2, completion), FM {
    @JvmField
    var transitionTable = 0

    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: Rs): Rs {
        val runner = ActionRunner(completion, action, context)
        runner.value = value
        return runner
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ActionScope, p2 as Rs) as ActionRunner).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(boxedState: Any?): Any? {
        val state = boxedState
        val suspended = Ft.COROUTINE_SUSPENDED
        val state2 = state
        when (transitionTable) {
            0 -> {
                kl0.v(state2)
                val t = value as ActionScope
                val n = context.n as ActionState
                // Set to 1 before the call, so a resume after suspension takes the second branch
                // instead of running the action again.
                transitionTable = 1
                if (action.run(n, t, this) === suspended) {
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
