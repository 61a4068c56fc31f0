/*
 * A flow builder step that runs the inherited collection through super.e and then requires the
 * collector's d.x() to be true. If it is not, it fails with an IllegalStateException that tells
 * the caller to end the block with awaitClose. e is a two-state machine whose progress lives in an
 * ln continuation. g rebuilds the builder around the same block with a new context, capacity and
 * overflow setting.
 */
package unnamed

class CallbackFlowBuilderImpl(
    block: nQ,
    context: Bw,
    capacity: Int,
    onBufferOverflow: lm
) : po(block, context, capacity, onBufferOverflow) {

    /**
     * The cast throws ClassCastException at construction if block is not a ZS0.
     */
    @JvmField
    val block: ZS0 = block as ZS0

    override fun e(
        a: sz0,
        zv: Zv
    ): Any? {
        // Reuse the continuation when resuming, otherwise start a new one
        val continuation: ln
        // The sign bit of d marks a resume. Subtracting Int.MIN_VALUE clears it and leaves the
        // label: for example, d = Int.MIN_VALUE + 1 becomes 1 and resumes in state 1.
        if (zv is ln && (zv.d and Int.MIN_VALUE) != 0) {
            zv.d -= Int.MIN_VALUE
            continuation = zv
        } else {
            continuation = ln(this, zv as aw)
        }
        val result = continuation.b
        val lw = Lw.COROUTINE_SUSPENDED
        var coroutineScope = a
        val flowCollector: sz0
        when (continuation.d) {
            0 -> {
                wp0.w(result)
                flowCollector = a
                // The collector is saved in the continuation because locals are lost if super.e
                // suspends. State 1 reads it back.
                continuation.a = flowCollector
                continuation.d = 1
                if (super.e(flowCollector, continuation) == lw)
                    return lw
                coroutineScope = flowCollector
            }
            1 -> {
                coroutineScope = continuation.a
                wp0.w(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This runs on both paths once super.e has completed. check throws IllegalStateException
        // with the message below when x() is false.
        check((coroutineScope as rz0).d.x()) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        }
        return K21.a
    }

    override fun g(context: Bw, capacity: Int, onBufferOverflow: lm): oo = CallbackFlowBuilderImpl(block as nQ, context, capacity, onBufferOverflow)
}
