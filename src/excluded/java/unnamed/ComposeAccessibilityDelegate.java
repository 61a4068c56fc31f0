/*
 * Fills the accessibility node of a view hosted inside a Compose host view. It first applies the
 * default node info, then hides the node if the helper says content is hidden. It links the node
 * to a virtual parent in the host's semantics tree. It sets traversal order from the helper's
 * before and after maps, keyed by this node's semanticsId. A traversal target is linked as a real
 * View when the host's view handler holds one for that id, and as a virtual node of ownerView
 * otherwise.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ComposeAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHostView owner;

    public final FocusTarget layoutNode;

    public final ComposeHostView ownerView;

    public ComposeAccessibilityDelegate(ComposeHostView owner, FocusTarget layoutNode, ComposeHostView ownerView) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.ownerView = ownerView;
    }

    @Override
    public final void initializeNodeInfo(View view, NodeInfoWrapper info) {
        // The default delegate runs first, so the visibility, parent and traversal values set
        // below override whatever it filled in.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
        ComposeHostView owner = this.owner;
        AccessibilityHelper helper = owner.accessibilityHelper;
        if (helper.hidesContent()) {
            info.nodeInfo.setVisibleToUser(false);
        }
        FocusTarget layoutNode = this.layoutNode;
        // The nearest ancestor carrying semantics becomes the parent node
        FocusTarget candidate = layoutNode.getParent();
        while (true) {
            if (candidate == null) {
                candidate = null;
                break;
            } else if (candidate.nodes.has(8)) {
                break;
            } else {
                candidate = candidate.getParent();
            }
        }
        // The parent id becomes -1 both when no matching ancestor exists and when that ancestor is
        // the semantics root. In setParent, -1 makes the host view itself the parent instead of a
        // virtual child of it.
        Integer parentId = candidate != null ? Integer.valueOf(candidate.semanticsId) : null;
        if (parentId != null) {
            if (parentId.intValue() == owner.getSemanticsOwner().getRootNode().id) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        int intValue = parentId.intValue();
        ComposeHostView ownerView = this.ownerView;
        // The wrapper keeps its own copy of the parent id alongside the platform node.
        info.parentVirtualId = intValue;
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        accessibilityNodeInfo.setParent(ownerView, intValue);
        int id = layoutNode.semanticsId;
        // A result of -1 means the map has no entry, so no traversal-before link is set.
        int beforeId = helper.traversalBeforeMap.getOrDefault(id, -1);
        if (beforeId != -1) {
            // An id that belongs to an embedded Android view is linked as that View. Other ids are
            // linked as virtual descendants of ownerView.
            View beforeView = Flags.findHostedView(owner.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(ownerView, beforeId);
            }
            // Also passes the helper's before key to addTraversalExtra, together with this node's
            // id.
            ComposeHostView.addTraversalExtra(owner, id, accessibilityNodeInfo, helper.traversalBeforeKey);
        }
        // Mirrors the traversal-before step using the after map and the after key.
        int afterId = helper.traversalAfterMap.getOrDefault(id, -1);
        if (afterId != -1) {
            View afterView = Flags.findHostedView(owner.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(ownerView, afterId);
            }
            ComposeHostView.addTraversalExtra(owner, id, accessibilityNodeInfo, helper.traversalAfterKey);
        }
    }
}
