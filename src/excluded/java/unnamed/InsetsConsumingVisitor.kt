/*
 * Visitor for traversals over InsetsConsumingModifierNode nodes. Mode 0 pushes node's insets down:
 * each visited node whose currentInsets differ takes the new value and is notified, and its
 * subtree is skipped. Any other mode copies the visited node's insets into node.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

internal class InsetsConsumingVisitor(
    private val node: InsetsConsumingModifierNode,
    private val mode: Int,
) : (TraversableNode) -> Any {
    override fun invoke(it: TraversableNode): Any {
        when (mode) {
            0 -> {
                it as InsetsConsumingModifierNode
                // If the currentInsets have already changed, notify the
                // descendent nodes and let them consume the latest values.
                val insets = node.insets
                if (it.currentInsets != insets) {
                    it.currentInsets = insets
                    it.onInsetsChanged()
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            else -> {
                node.currentInsets = (it as InsetsConsumingModifierNode).insets
                // Returning false ends the traversal, so only the first node visited is read.
                return false
            }
        }
    }
}
