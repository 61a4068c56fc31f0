/*
 * Suspends a bring-into-view request until the scroller handles it, unless no target rect is found
 * or the rect is already fully visible. Pending requests sit in the layout state's request vector.
 * A new request is placed behind the newest one whose overlap with it equals the new rect. Newer
 * requests that conflict are cancelled, and scrolling starts if the state is idle.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

class BringIntoViewSuspend(
        val scroller: RequestChildFocusNode,
        val request: ViewEvent,
        val bounds: PositionProvider
) {
    suspend fun run() {

        val layoutState = scroller.layoutState
        val boundsProvider = BoundsProvider(scroller, request, bounds)
        val contentRect = boundsProvider.invoke()

        if (contentRect != null && !ScrollController.isFullyVisible(layoutState, contentRect, 0L, 0L, 3)) {

            suspendCancellableCoroutine<Unit> {
                val uds = PendingRequest(boundsProvider, it)
                val jobAtStart = layoutState.requests
                // Bounds are read again inside the suspension. A null here resumes at once, so
                // nothing is queued and no cancellation handler is registered.
                val rec = boundsProvider.invoke()

                if (rec == null) {
                    it.resume(Unit)
                    return@suspendCancellableCoroutine
                }

                // The handler is registered before the request is added, and captures the request
                // list read at suspension start together with the new request.
                it.invokeOnCancellation(CancellationHandlerKt(4, jobAtStart, uds))

                val mutableGroup = jobAtStart.items as RequestVector

                // Yeni istek, kapsadığı son isteğin arkasına; öyle bir istek yoksa başa eklenir.
                val range = MathUtils.untilRange(0, mutableGroup.size)
                // The scan walks last down to i, one index per pass. The do-while only runs when
                // the range is not empty.
                val i = range.first
                var last = range.last
                var inserted = false

                if (i <= last) {
                    do {
                        val old =
                                (mutableGroup.content[last] as PendingRequest)
                                        .boundsProvider
                                        .invoke()
                        if (old != null) {
                            val new = rec.overlap(old)
                            // When the overlap equals the new rect, the new request goes right
                            // after this one and the scan stops.
                            if (new == rec) {
                                mutableGroup.add(last + 1, uds)
                                inserted = true
                                break
                            }
                            // When the overlap matches neither rect, every request from this index
                            // to the end of the vector is cancelled with one shared exception, and
                            // the scan then moves down.
                            if (new != old) {
                                val cancellationException =
                                        CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )

                               var lasty = mutableGroup.size - 1
                                if (last <= lasty) {
                                    while (true) {
                                        (mutableGroup.content[lasty] as PendingRequest)
                                                .continuation
                                                .cancel(cancellationException)
                                        if (lasty == last) break
                                        lasty--
                                    }
                                }
                            }
                        }
                        if (last == i) break
                        last--
                    } while (true)
                }
                // If no match is found, including on an empty vector, the request goes to the
                // front.
                if (!inserted) mutableGroup.add(0, uds)
                // A scroll is started only when the state is not already running.
                if (!layoutState.running) {
                    layoutState.startScroll(0L)
                }
            }
        }
        return Unit
    }
}
