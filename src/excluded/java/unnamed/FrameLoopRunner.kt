/*
 * Receives each event from the owner's queue while the scope is active and dispatches it with two
 * fixed velocities converted to pixels.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FrameLoopRunner(private val owner: EventQueueProcessor) {
    suspend fun run(scope: CoroutineScope) {
        try {
            while (scope.coroutineContext.isActive) {
                val pose = owner.events.receive()
                val leftVel = owner.units.toPixels(LoopConstants.primary)
                val rightVel = owner.units.toPixels(LoopConstants.secondary)
                owner.dispatch(owner.target, pose, leftVel, rightVel)
            }
        } finally {
            // Runs on cancellation or failure too, so the job reference is cleared however the
            // loop ends.
            owner.job = null
        }
    }
}
