/*
 * ContentLambda that builds a new FactoryViewHolder on every invoke and returns its layoutNode.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class LayoutNodeCreator(
    private val context: Context,
    private val viewBuilder: ViewBuilder,
    private val parentScope: ParentScope,
    private val stateRegistry: StateRegistry,
    private val key: Int,
    private val compositionView: View,
): ContentLambda {
    override fun invoke(): Any? {
        // compositionView must implement Owner, or this cast throws ClassCastException.
        return FactoryViewHolder(context, viewBuilder, parentScope, stateRegistry, key, compositionView as Owner).layoutNode
    }
}
