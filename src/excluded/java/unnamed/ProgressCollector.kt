/*
 * Suspend lambda that hands collector a flow over callbackFlow's channel and then checks that the
 * flow was actually collected. A fresh FlagHolder is wired into the flow through CollectionMarker
 * and OnStartFlow, and it is kept in the flag field across any suspension of collector. The flag
 * is read once collector finishes: an uncollected flow ends in IllegalStateException, and
 * otherwise Unit is returned.
 */
package unnamed

class ProgressCollector(
    val collector: BinaryFunction,
    val callbackFlow: CallbackFlowBuilderImpl,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var flag: FlagHolder? = null
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        ProgressCollector(collector, callbackFlow, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as CoroutineContinuation?) as ProgressCollector).invokeSuspend(UnitResult.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
        val flag: FlagHolder?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            flag = this.flag
            ResultHelper.throwOnFailure(result)
        } else {
            ResultHelper.throwOnFailure(result)
            flag = FlagHolder(0)
            val channel = callbackFlow.channel
            val source = ChannelBackedFlow(channel, true)
            val marker = CollectionMarker(flag, null, 1)
            val flow = OnStartFlow(source, marker)
            // The flag is stored before collector runs, so the check after a resume sees the same
            // holder the marker updates.
            this.flag = flag
            label = 1
            if (collector.invoke(flow, this) === suspended) {
                return suspended
            }
        }
        // The marker sets the flag once the flow has actually been collected
        if (!flag!!.value) {
            throw IllegalStateException("You must collect the progress flow")
        }
        return UnitResult.INSTANCE
    }
}
