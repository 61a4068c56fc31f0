/*
 * A suspend lambda that repeats one suspending call while C71.J accepts the scope's f() value.
 * Each round it builds t50(10) and passes it to ms.d0(context).a. It saves the scope and label
 * before each call, so a resumed run goes back to the loop check.
 */
package unnamed

class LoopingSuspendLambda(arity: Int, completion: Zv?) : ZS0(arity, completion), nQ {
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(
        value: Any?,
        completion: Zv
    ): Zv = LoopingSuspendLambda(2, completion).also {
        it.scope = value
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as Kw, p2 as Zv) as LoopingSuspendLambda).invokeSuspend(K21.a)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineScope: Kw
        val lw = Lw.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                wp0.w(result)
                coroutineScope = scope as Kw
            }

            1 -> {
                coroutineScope = scope as Kw
                wp0.w(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The condition is checked again after every resume. Once it is false the loop exits and
        // K21.a is returned, and if it is false on entry no call is made.
        while (C71.J(coroutineScope.f())) {
            val f = t50(10)
            scope = coroutineScope
            label = 1
            if (ms.d0(context).a(f, this) == lw) {
                return lw
            }
        }
        return K21.a
    }
}
