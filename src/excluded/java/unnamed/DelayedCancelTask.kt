package unnamed

import kotlinx.coroutines.delay

/** Waits for the hold timeout, then fires the hold action and clears the pending job. */
internal class DelayedCancelTask(val controller: GestureController) {
    suspend fun run() {
        delay(controller.readLocal(LocalValues.timing).holdTimeoutMillis())
        controller.onHold?.invoke()
        if (controller.feedbackEnabled) {
            controller.readLocal(LocalValues.feedback).perform(0)
        }
        controller.timeoutFired = true
        // Set before cancelling: if the job being cancelled is the current one, the flag is
        // already recorded and the fields are still cleared.
        controller.timeoutJob?.cancel()
        controller.timeoutJob = null
        controller.pendingPress = null
    }
}
