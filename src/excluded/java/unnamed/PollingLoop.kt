/*
 * Runs one frame step per frame for the owner while the given scope stays active, using a motion
 * scale read once from that scope's context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class PollingLoop(
    val owner: FrameLoopNode
) {
    suspend fun poll(initial: CoroutineScope) {
        val scale = MotionScale.factorOf(initial.coroutineContext)

        while (ScopeState.isActive(initial)) {
            val step = FrameStep(owner, scale)
            ContextUtils.frameClock(coroutineContext).withFrame(step)
        }
    }
}
