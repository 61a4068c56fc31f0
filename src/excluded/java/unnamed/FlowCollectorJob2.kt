/*
 * Emits a first value read through the selector, then after each channel signal re-reads it and
 * emits only values that differ from the last one emitted. The loop ends only by exception or
 * cancellation, so cleanup sits in finally.
 */
package unnamed

class FlowCollectorJob2(private val flow: Action, private val collectorScope: StateReducer) {
    suspend fun run() {
        val manager = MapSelector(0x1b, false)
        manager.subscription = SubscriptionHolder()

        val channel = FormatUtils.createChannel(1, 6, null)
        try {
            var old = manager.attach(channel, flow)
            collectorScope.emit(old)
            channel.awaitNext()
            while (true) {
                val v1 = manager.attach(channel, flow)
                // Compared with != (equals), so an equal re-read is dropped and old is kept.
                if (v1 != old) {
                    collectorScope.emit(v1)
                    old = v1
                }
                channel.awaitNext()
            }
        } finally {
            (manager.subscription as Subscription?)?.unobserve(channel)
            // Throws if the subscription was already cleared before disposal.
            val subscription = (manager.subscription as Subscription?)
                ?: Preconditions.throwIllegalState("Called dispose on a manager that has been disposed of")
            subscription.dispose()
            manager.subscription = null
        }
    }
}
