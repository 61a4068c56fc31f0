package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend inline fun BringIntoView.bringIntoViewJob(
    node: LayoutCoords,
    coords: BoundsProvider
) {
    val content = contentNode
    val request = BringRequest(this, node, coords)
    // Null bounds or bounds already covered return at once, without suspending or queuing.
    val initialBounds = request.invoke()

    // if the request has no bounds, it already fully satisfied
    if (initialBounds == null) return

    if (content.isCovered(initialBounds)) {
        return
    }

    suspendCancellableCoroutine { continuation ->
        val waiter = Waiter(request, continuation)
        val waitingRequests = content.waitingRequests
        // Bounds are read again here. They may have become null since the first check, and then
        // the call resumes at once.
        val requestBounds = request.invoke()

        if (requestBounds == null) {
            continuation.resume(Unit)
        } else {
            // A cancelled caller removes its own waiter from the queue.
            continuation.invokeOnCancellation { waitingRequests.remove(waiter) }

            // iterate over the current list of requests
            val vector = waitingRequests.vector
            val size = vector.size

            run insert@{
                if (size > 0) {
                    val items = vector.content
                    // Walks the existing requests from the highest index down. The new waiter goes
                    // right after the first one whose bounds contain its own.
                    for (i in size - 1 downTo 0) {
                        val existing = items[i].request()
                        if (existing != null) {
                            val intersect = requestBounds.intersect(existing)

                            // the incoming bounds lie within this request's bounds: queue right after it
                            if (intersect == requestBounds) {
                                vector.add(i + 1, waiter)
                                return@insert
                            }
                            // the request at i does not overlap the incoming one, so it is cancelled
                            if (intersect != existing) {
                                val throwable = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                )
                                for (j in vector.size - 1 downTo i) {
                                    items[j].continuation.cancel(throwable)
                                }
                            }
                        }
                    }
                }
                // the incoming request doesn't completely overlap with any existing requests
                vector.add(0, waiter)
            }

            // Avoids starting a second animation while one is already running.
            if (!content.isAnimating) {
                content.startAnimation(0L)
            }
        }
    }
}
