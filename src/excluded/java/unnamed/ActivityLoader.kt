/*
 * Launches an ActivityTask for the held activity through ActivityTasks.launchWithIds, passing the
 * ids array, the scope and a fixed string. invoke builds a fresh copy through create and drives
 * its invokeSuspend, which makes the call once and then either returns the suspended marker or
 * finishes.
 */
package unnamed

import com.syvatia.app.MainActivity

class ActivityLoader(
    completion: Rs?,
    @JvmField val scope: Et,
    @JvmField val activity: MainActivity,
    @JvmField val ids: LongArray
) : SH0(2, completion), FM {
    @JvmField
    var transitionTable = 0

    override fun create(value: Any?, completion: Rs): Rs {
        // The incoming value is not kept, and the copy shares the same ids array reference.
        val c = ids
        return ActivityLoader(completion, scope, activity, c)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Et, p2 as Rs) as ActivityLoader).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(boxedState: Any?): Any? {
        val state = boxedState
        val suspended = Ft.COROUTINE_SUSPENDED
        val state2 = state
        when (transitionTable) {
            0 -> {
                kl0.v(state2)
                val l = ActivityTask(activity, null)
                transitionTable = 1
                if (ActivityTasks.launchWithIds(ids, scope, "uzakjs", l, this) === suspended) {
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
