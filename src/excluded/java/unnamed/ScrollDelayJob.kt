/*
 * Settles the drag state for a positive delay, or snaps it to the target anchor for a zero delay;
 * negative values do nothing.
 */
package unnamed

class ScrollDelayJob(
    private val delay: Float,
    private val owner: DragState,
    private val target: DragAnchor,
) {
    suspend fun run() {
        if (delay > 0f) {
            owner.settle(delay, owner.currentValue.value)
        }
        if (delay == 0f) {
            val anchors = owner.anchors
            if (anchors != null) {
                val current = owner.targetValue.value
                // The snap is skipped only when both values already equal target.
                if (current != target || owner.currentValue.value != target) {
                    runExclusive(owner.mutex, SnapToAnchorAction(owner, target, anchors, null))
                }
            }
        }
    }
}
