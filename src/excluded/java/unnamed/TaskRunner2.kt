/*
 * Waits one frame from the coroutine's frame clock, then registers a callback built on onTerminate
 * with the owner's current state when one exists.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private suspend fun TaskRunner2(
    owner: TaskOwner,
    onTerminate: ColorBuffers,
) {
    val event = ClearEvent(22);
    val buf = ContextUtils.frameClock(coroutineContext);
    buf.awaitFrame(FrameWrapper(1, event));
    var worker = owner.currentState();
    if (worker != null) {
        val runnable = MultiActionCallback(onTerminate, 0);
        (worker as Dispatcher2).observe(runnable);
    }
}
