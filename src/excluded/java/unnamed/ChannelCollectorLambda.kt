/*
 * A suspend lambda that obtains a value from channelFlow.i for the given scope and passes it, with
 * collector and true, to uZ.F. It has one suspension point, and state 1 only finishes.
 */
package unnamed

@Suppress("ktlint:standard:argument-list-wrapping")
class ChannelCollectorLambda(
    @JvmField val collector: UM,
    @JvmField val channelFlow: oo,
    zv: Zv
) : ZS0(2, zv), nQ {

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(
        value: Any?,
        completion: Zv
    ): Zv = ChannelCollectorLambda(
        collector = collector,
        channelFlow = channelFlow,
        zv = completion
    ).also {
        // The scope argument is kept on the new instance so invokeSuspend can pass it to
        // channelFlow.i.
        it.scope = value
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as Kw, p2 as Zv) as ChannelCollectorLambda).invokeSuspend(K21.a)

    override fun invokeSuspend(result: Any?): Any? {
        val lw = Lw.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                wp0.w(result)
                val bc = channelFlow.i(scope as Kw)
                // label is set before the call so that a resume after suspension lands in state 1
                // and returns K21.a.
                label = 1
                if (uZ.F(collector, bc, true, this) == lw)
                    return lw
            }

            1 -> {
                wp0.w(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return K21.a
    }
}
