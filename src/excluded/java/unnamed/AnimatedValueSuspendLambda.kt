/*
 * A suspend lambda that brings an animatable's float value to a target and then stores the target
 * item in a shared state. It runs as a resumable state machine. label picks where invokeSuspend
 * continues, and both suspension points resume into the same final store.
 */
package unnamed

/*
 * Moves [animatable] to [targetValue] (directly or through sH.a when [animate] is set)
 * and then stores [targetItem] in [state].
 */
class AnimatedValueSuspendLambda(
    @JvmField val animatable: A8,
    @JvmField val targetValue: Float,
    @JvmField val animate: Boolean,
    @JvmField val targetItem: SY,
    @JvmField val state: Nj0,
    completion: Zv
) : ZS0(2, completion), nQ {

    /**
     * This is 0 on first entry. It is set to 1 or 2 just before a call that may suspend, so the
     * next invokeSuspend resumes at the store of targetItem. Any other value throws.
     */
    @JvmField
    var label = 0

    /**
     * Builds a fresh copy with the same captured values and the given completion. obj is ignored.
     */
    override fun create(obj: Any?, zv: Zv): Zv = AnimatedValueSuspendLambda(
        animatable = animatable,
        targetValue = targetValue,
        animate = animate,
        targetItem = targetItem,
        state = state,
        completion = zv
    )

    /**
     * Each invoke runs a new instance, so label always starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as Kw, p2 as Zv) as AnimatedValueSuspendLambda).invokeSuspend(K21.a)

    @Suppress("ktlint:standard:chain-method-continuation")
    override fun invokeSuspend(result: Any?): Any? {
        val lw = Lw.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                wp0.w(result)
                val valueProvider = animatable
                val floatStatePolymorphicClass = valueProvider.e
                val f = (floatStatePolymorphicClass.value as kF).a
                val d = targetValue

                // Only when kF.b is false for the current value f and the target d is the value
                // moved and state updated. Otherwise state keeps its old item.
                if (!kF.b(f, d)) {
                    if (!animate) {
                        val target = kF(d)
                        label = 1
                        if (valueProvider.e(this, target) == lw)
                            return lw
                    } else {
                        // The item held before the change is passed to sH.a together with the new
                        // one.
                        val previous = state.value as SY?
                        label = 2
                        if (sH.a(valueProvider, d, previous, targetItem, this) == lw) {
                            return lw
                        }
                    }
                    // This line is reached only when the move finished without suspending. After a
                    // suspension, the 1, 2 branch does the same store.
                    state.value = targetItem
                }
            }
            1, 2 -> {
                wp0.w(result)
                state.value = targetItem
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return K21.a
    }
}
