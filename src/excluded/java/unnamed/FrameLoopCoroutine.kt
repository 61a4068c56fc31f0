/*
 * Drains the owner's event channel for as long as the coroutine scope stays active, converting the
 * default width and height to raw dp through the owner's density and passing each event to
 * InputNode.handleEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FrameLoopCoroutine(private val owner: InputNode) {
    suspend operator fun invoke(param: CoroutineScope) {

        try {
            // Handle queued events until the scope is cancelled.
            while (param.coroutineContext.isActive) {
                val event = owner.events.receive() as InputEvent
                val dpRawWidth = (owner.density as DensityScope).toDpRaw(InputDefaults.width)
                val dpRawHeight = (owner.density as DensityScope).toDpRaw(InputDefaults.height)
                val target = owner.target as InputTarget
                InputNode.handleEvent(owner, target, event, dpRawWidth, dpRawHeight)
            }
        } finally {
            // This runs on every exit, including cancellation, so the owner never keeps a finished
            // job.
            owner.job = null
        }


    }

}
