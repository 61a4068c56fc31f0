/*
 * Loops while the scope is active, reading drag events from the owner's channel and skipping any
 * that are not DragStarted. For each start it runs owner.drag, feeding every DragDelta to the
 * callback until a stop or cancel event arrives, then reports that outcome to the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class DragGestureHandler(
    private val owner: DragGestureOwner,
) {
    suspend fun CoroutineScope.run() {
        while (isActive) {
            var event: DragEvent? = owner.channel?.receive()
            if (event !is DragStarted) continue
            owner.onDragStarted(event)
            try {
                owner.drag { processDelta ->
                    // forward deltas until the drag stops or is cancelled
                    while (event !is DragStopped && event !is DragCancelled) {
                        (event as? DragDelta)?.let(processDelta)
                        event = owner.channel?.receive()
                    }
                }
                // event is a var captured and changed in the lambda, so no smart cast applies and
                // the explicit cast is needed.
                if (event is DragStopped) {
                    owner.onDragStopped(event as DragStopped)
                } else if (event is DragCancelled) {
                    owner.onDragCancelled()
                }
            } catch (_: CancellationException) {
                owner.onDragCancelled()
            }
        }
    }
}
