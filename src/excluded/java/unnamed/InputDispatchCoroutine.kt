/*
 * Waits for an unconsumed stylus or eraser down, then follows that pointer until it moves past the
 * handwriting slop, or gives up if the pointer lifts, is consumed elsewhere or reaches the
 * long-press timeout. Once the slop is passed, focus is requested through dispatchToNodes only if
 * the owner is not focused, then owner.onSlopExceeded runs. dispatchToNodes first tries the owner
 * node and then its subtree, using requestFocusInDelegates for each candidate. The owner's focused
 * flag is read twice: once to pick the event pass and once to decide whether to request focus.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.DelegatingNode

// Detects a stylus drag that leaves the slop before the long-press timeout,
// then notifies the owner and consumes the rest of that pointer's events.
internal class InputDispatchCoroutine(
    private val owner: NodeOwner
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = true means a down already consumed by another handler never starts
        // this gesture.
        val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        // Only stylus and eraser pointers start this gesture
        if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) return
        // Bounds are half-open in local coordinates: with a 100x50 size, a down at (100, 10)
        // counts as outside because x must be below width.
        val inBounds = down.position.x >= 0f && down.position.x < size.width &&
            down.position.y >= 0f && down.position.y < size.height
        // An unfocused owner hit outside its bounds listens on the Main pass, so descendants see
        // the events first. In every other case it uses the Initial pass to act ahead of them.
        val pass = if (!owner.focused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial

        var drag: PointerInputChange? = null
        while (drag == null) {
            val event = awaitPointerEvent(pass)
            // Only the original pointer counts. A null result means that pointer was lifted or
            // consumed by someone else, which ends the gesture.
            val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
            // With a 500 ms long-press timeout, a change arriving 500 ms or more after the down
            // abandons the gesture, so slow drags are never claimed.
            if (change == null ||
                change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
                event.type == PointerEventType.Release
            ) return
            // The comparison is strict, so a move of exactly the slop distance keeps waiting.
            if ((change.position - down.position).getDistance() > viewConfiguration.handwritingSlop) {
                drag = change
            }
        }

        // Focus is requested before onSlopExceeded, so the owner is already focused when it is
        // notified.
        if (!owner.focused) dispatchToNodes()
        owner.onSlopExceeded()
        drag.consume()

        // Consume the remaining events of the same pointer
        while (true) {
            // This loop always uses the Initial pass, even when detection ran on Main. It ends
            // when the pointer lifts or is consumed elsewhere.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
            change.consume()
        }
    }

    // Requests focus on the first focus target found in the owner node and its
    // delegates, otherwise in its children.
    private fun dispatchToNodes() {
        // The owner and its delegates take priority. The subtree is searched only if they yield no
        // focus target.
        if (requestFocusInDelegates(owner.node)) return
        if (!owner.node.isAttached) {
            SX.b("visitChildren called on an unattached node")
        }
        // branches works as a stack: popping from the end gives a depth-first order.
        val branches = mutableVectorOf<Modifier.Node>()
        val self = owner.node
        val child = self.child
        if (child == null) {
            uz.k(branches, self)
        } else {
            branches.add(child)
        }
        while (branches.isNotEmpty()) {
            // The item popped is the one pushed most recently.
            val next = branches.removeAt(branches.size - 1)
            // 0x400: focus target node kind
            if (next.aggregateChildKindSet and 0x400 == 0) {
                uz.k(branches, next)
                continue
            }
            // Only the first node down this child chain whose own kind set has the bit is tried.
            // The walk stops there whether or not focus was requested.
            var branch: Modifier.Node? = next
            while (branch != null) {
                if (branch.kindSet and 0x400 != 0) {
                    if (requestFocusInDelegates(branch)) return
                    break
                }
                branch = branch.child
            }
        }
    }

    // Walks the node and its focus target delegates; returns true once focus was requested.
    private fun requestFocusInDelegates(start: Modifier.Node): Boolean {
        // When a node has several matching delegates, they are pushed onto stack. Example:
        // delegates A (bit set), B (not set), C (bit set) leave stack holding A and C, and node
        // becomes null.
        var node: Modifier.Node? = start
        var stack: MutableVector<Modifier.Node>? = null
        while (node != null) {
            if (node is FocusTargetNode) {
                node.requestFocus()
                return true
            }
            if (node.kindSet and 0x400 != 0 && node is DelegatingNode) {
                var count = 0
                var delegate = node.delegate
                while (delegate != null) {
                    if (delegate.kindSet and 0x400 != 0) {
                        count++
                        if (count == 1) {
                            node = delegate
                        } else {
                            if (stack == null) stack = mutableVectorOf()
                            // This guard ensures the first matching delegate is pushed only once,
                            // when the second match is found.
                            if (node != null) {
                                stack.add(node)
                                node = null
                            }
                            stack.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                // With exactly one matching delegate, the walk moves straight into it without
                // touching the stack.
                if (count == 1) continue
            }
            node = uz.m(stack)
        }
        // Reached when no FocusTargetNode was found along any path.
        return false
    }
}
