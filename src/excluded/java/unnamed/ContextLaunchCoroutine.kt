/*
 * Hands the value ContextStore.get gives for launcher, together with a FlagUpdateCoroutine built
 * with true, to lk0.d, and finishes with RQ0.a. label is 0 before that call and 1 after it, so a
 * resumption skips straight to the return.
 */
package unnamed

import android.content.Context

class ContextLaunchCoroutine(
    val launcher: Context,
    completion: Rs?
) : SH0(2, completion), FM {
    var label = 0

    override fun create(value: Any?, completion: Rs): Rs {
        return ContextLaunchCoroutine(launcher, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as ContextLaunchCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        val unit = RQ0.a
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kl0.v(result)
        } else {
            kl0.v(result)
            label = 1
            val outcome = lk0.d(ContextStore.get(launcher), FlagUpdateCoroutine(true, null), this)
            // Both branches of the inner if give RQ0.a unless lk0.d returned the suspended marker,
            // so this test is true only when that call suspended.
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
