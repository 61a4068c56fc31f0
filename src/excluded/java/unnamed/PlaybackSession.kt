package unnamed

import kotlinx.coroutines.launch

/**
 * Sends a [PendingItem] when an event with flag 4 arrives on the main pass and a
 * [PendingRelease] for it on flag 5. Stopping, closing or cancelling releases a
 * pending item without suspending.
 */
internal class PlaybackSession : ActionDispatcherBase(), PlaybackListener {
    lateinit var sink: EventSink
    private var pending: PendingItem? = null

    private suspend fun startPending() {
        // At most one pending item; a repeated flag 4 sends nothing new.
        if (pending == null) {
            val w = PendingItem()
            sink.send(w)
            // Set only after send returns, so a cancelled send leaves no pending item.
            pending = w
        }
    }

    private suspend fun stopPending() {
        pending?.let { sink.send(PendingRelease(it)); pending = null }
    }

    private fun releasePending() {
        // offer does not suspend, so stop and cancel can call it from non-suspending callbacks.
        pending?.let { sink.offer(PendingRelease(it)); pending = null }
    }

    override fun stop() {
        releasePending()
    }

    override fun onPause() {
        stop()
    }

    override fun onReset() {

    }

    /**
     * Never reusable, so pending state is not carried into another use.
     */
    override fun isReusable(): Boolean {
        return false
    }

    override fun onClose() {
        stop()
    }

    override fun onCancel() {
        releasePending()
    }

    override fun delayMillis(): Long {
        return DelayDefaults.DEFAULT
    }

    override fun dispatch(event: PlayerEvent, target: Observable, time: Long) {
        if (target == Observable.Main) {
            // Flag 4 is checked first, so an event with both flags only starts.
            if (EventFlags.has(event.flags, 4)) {
                scope.launch { startPending() }
            } else if (EventFlags.has(event.flags, 5)) {
                scope.launch { stopPending() }
            }
        }
    }
}
