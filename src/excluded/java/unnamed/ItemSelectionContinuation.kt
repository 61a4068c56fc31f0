/*
 * Tracks one pressed pointer for a PointerTracker as a coroutine state machine. It waits for a
 * first pointer change through PointerWaits.awaitPointer, records its id and position, then reads
 * each later event with SharedFunctions.nextEvent. For each event it stays with the tracked id
 * while that pointer is pressed and otherwise switches to the first pressed pointer. When nothing
 * is pressed it sets activeId to -1 and returns. The scope field and label carry the loop across
 * suspensions.
 */
package unnamed

import java.util.ArrayList

/** Follows the first pressed pointer and keeps the tracker's id and position up to date until all pointers are up. */
class ItemSelectionContinuation(
    @JvmField val tracker: PointerTracker,
    completion: ContinuationHandle
) : RestrictedLambdaBase(completion), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * 0 before the first wait, 1 while waiting for the first change, 2 while waiting for a later
     * event; any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * The PointerScope passed to create; every wait runs in it.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, rs: ContinuationHandle): ContinuationHandle {
        val next = ItemSelectionContinuation(tracker, rs)
        next.scope = value
        return next
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as PointerScope, o1 as ContinuationHandle) as ItemSelectionContinuation)
            .invokeSuspend(UnratedReview.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val tracker = this.tracker
        val scope: PointerScope
        if (label == 2) {
            scope = this.scope as PointerScope
            Results.throwOnFailure(current)
        } else {
            if (label == 0) {
                Results.throwOnFailure(current)
                scope = this.scope as PointerScope
                this.scope = scope
                this.label = 1
                // The first change this returns sets activeId and lastPosition below.
                current = PointerWaits.awaitPointer(scope, this, 2)
                if (current === suspended) {
                    return suspended
                }
            } else if (label == 1) {
                scope = this.scope as PointerScope
                Results.throwOnFailure(current)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val down = current as PointerChange
            tracker.activeId = down.id
            tracker.lastPosition = down.position
            this.scope = scope
            this.label = 2
            current = SharedFunctions.nextEvent(scope, this)
            if (current === suspended) {
                return suspended
            }
        }
        do {
            val changes = (current as PointerEvent).changes
            // Only pressed changes are candidates; released ones are dropped.
            val pressed = ArrayList<Any?>((changes as List<*>).size)
            val size = (changes as Collection<*>).size
            var i = 0
            for (index in 0 until size) {
                val item = (changes as List<*>)[index]
                if ((item as PointerChange).pressed) {
                    pressed.add(item)
                }
            }
            val pressedCount = pressed.size
            var match: Any?
            // prefer the pointer that is already being tracked
            while (true) {
                if (i >= pressedCount) {
                    match = null
                    break
                }
                match = pressed[i]
                if (PointerIds.same((match as PointerChange).id, tracker.activeId)) {
                    break
                }
                i++
            }
            // Example: tracked id 7 is released while id 9 stays pressed, so there is no match and
            // tracking moves to 9 and its position.
            var next = match as PointerChange?
            if (next == null) {
                next = ListUtils.firstOrNull(pressed) as PointerChange?
            }
            if (next != null) {
                tracker.activeId = next.id
                tracker.lastPosition = next.position
            }
            // With nothing pressed, next was null and the tracker kept its old position; -1 marks
            // that no pointer is tracked.
            if (pressed.isEmpty()) {
                tracker.activeId = -1L
                return UnratedReview.INSTANCE
            }
            this.scope = scope
            this.label = 2
            current = SharedFunctions.nextEvent(scope, this)
        } while (current !== suspended)
        return suspended
    }
}
