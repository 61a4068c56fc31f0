package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal suspend fun ViewPositionTracker(scope: CoroutineScope, view: WindowView) {
    // Once per frame, check whether the anchor moved on screen
    while (scope.isActive) {
        // A frame policy in the context is not supported here
        if (coroutineContext[FramePolicy.Key] != null) throw ClassCastException()
        // Suspends until the next frame, so the position check runs at most once per frame.
        FrameClocks.of(coroutineContext).awaitFrame(MainDispatcher.instance)
        // A detached view has no screen position to compare, so the frame is skipped.
        if (!view.isAttachedToWindow) continue
        val location = view.screenLocation
        val x0 = location[0]
        val y0 = location[1]
        // Overwrites the stored location in place, so the next frame compares against this one.
        view.anchor.getLocationOnScreen(location)
        if (x0 != location[0] || y0 != location[1]) {
            view.updatePosition()
        }
    }
}
