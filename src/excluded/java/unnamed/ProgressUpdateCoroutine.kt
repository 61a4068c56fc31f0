/*
 * Loops, updating model.b from the pN0 in holder and waiting for the next value from model.f
 * between rounds. Each round stores the received value in holder.a and feeds its time and packed x
 * and y into the two uS0 trackers on model.e. It then folds in any pending item from tN0.n and
 * recomputes from the new position. When the pN0 has c set, the loop returns RQ0.a; otherwise it
 * suspends in state 1, with holder and scope saved.
 */
package unnamed

class ProgressUpdateCoroutine(
    val model: tN0,
    val timeline: By0,
    val holder: ut0,
    completion: Rs?
) : SH0(2, completion), FM {
    /**
     * Saved before each wait, so the resumed call writes the next value into the same holder.
     */
    var spilledHolder: ut0? = null
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Rs): Rs {
        val timeline = this.timeline
        val holder = this.holder
        val coroutine = ProgressUpdateCoroutine(model, timeline, holder, completion)
        // The value given to create becomes scope and is later read as yy0.
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Rs) as ProgressUpdateCoroutine).invokeSuspend(RQ0.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ft.COROUTINE_SUSPENDED
        val state = label
        val holder = this.holder
        val timeline = this.timeline
        val model = this.model
        val scope: yy0
        var target: ut0
        var next: Any?
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = spilledHolder!!
            scope = this.scope as yy0
            kl0.v(result)
            next = result
        } else {
            kl0.v(result)
            scope = this.scope as yy0
            // The current position goes through timeline.e and timeline.i, then through By0's d,
            // h, scope.a with 1, e and g. The loop repeats this each round.
            val delta = timeline.i(timeline.e((holder.a as pN0).a))
            val logic = model.b as By0
            logic.g(logic.e(scope.a(1, logic.h(logic.d(delta)))))
            if ((holder.a as pN0).c) {
                return RQ0.a
            }
            val events = model.f
            this.scope = scope
            spilledHolder = holder
            label = 1
            next = cs0.E(Je0(events, null), this)
            if (next === suspended) {
                return suspended
            }
            target = holder
        }
        while (true) {
            // On resumption, next is the resumed value; it replaces holder.a before the position
            // is read.
            target.a = next
            val previous = holder.a as pN0
            val time = previous.b
            val tracker = model.e as aU
            val position = previous.a
            // x and y are packed into the high and low halves of the long
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            (tracker.b as uS0).a(time, x)
            val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
            (tracker.c as uS0).a(time, y)
            val pending = tN0.n(model.f)
            if (pending != null) {
                val pendingPosition = pending.a
                val pendingX = java.lang.Float.intBitsToFloat((pendingPosition shr 32).toInt())
                val trackerX = tracker.b as uS0
                val pendingTime = pending.b
                trackerX.a(pendingTime, pendingX)
                val pendingY = java.lang.Float.intBitsToFloat((pendingPosition and 0xffffffffL).toInt())
                (tracker.c as uS0).a(pendingTime, pendingY)
                // holder.a becomes the result of pN0.a applied to the pending item.
                holder.a = (holder.a as pN0).a(pending)
            }
            val delta = timeline.i(timeline.e((holder.a as pN0).a))
            val logic = model.b as By0
            logic.g(logic.e(scope.a(1, logic.h(logic.d(delta)))))
            if ((holder.a as pN0).c) {
                return RQ0.a
            }
            val events = model.f
            this.scope = scope
            spilledHolder = holder
            label = 1
            next = cs0.E(Je0(events, null), this)
            // The loop exits only here, by suspending, so the final return gives back the
            // suspended marker.
            if (next === suspended) {
                break
            }
            target = holder
        }
        return suspended
    }
}
