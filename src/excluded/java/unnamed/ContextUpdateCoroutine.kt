/*
 * Calls PlaylistRepository.update with the updater context and the entry's key and value, then
 * completes with RQ0.a and drops update's return value. label moves to 1 before the call, so if
 * update suspends, the resumption lands in the state 1 branch and does not repeat the update.
 */
package unnamed

import android.content.Context

class ContextUpdateCoroutine(
    completion: Rs?,
    val entry: EntryData,
    val updater: Context
) : SH0(2, completion), FM {
    var label = 0

    /**
     * In this constructor completion comes first, ahead of entry and updater, so arguments must
     * follow that order.
     */
    override fun create(value: Any?, completion: Rs): Rs {
        return ContextUpdateCoroutine(completion, entry, updater)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as ContextUpdateCoroutine).invokeSuspend(RQ0.a)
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
            val entry = this.entry
            label = 1
            if (PlaylistRepository.update(updater, entry.key, entry.value, this) === suspended) {
                return suspended
            }
        }
        return RQ0.a
    }
}
