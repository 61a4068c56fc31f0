/*
 * Runs one of three callbacks, chosen by kind, against an AndroidViewHost and its TextInputConfig
 * node. Kind 0 links the host into a ComposeHostView's handler maps and view tree and makes sure
 * the host contains its own view. Kind 1 calls Pd0.n on host and node. Any other kind makes the
 * same call, then reads the view's screen position and the scope's size and re-sends stored insets
 * when either has changed. All three return K21.a.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Map;

public final class AndroidViewLambda extends LambdaBase implements Action2 {
    public final int kind;
    public final AndroidViewHost owner;
    public final TextInputConfig layoutNode;
    public AndroidViewLambda(AndroidViewHost owner, TextInputConfig layoutNode, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.layoutNode = layoutNode;
    }
    @Override
    public final Object invoke(Object value) {
        // The kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0: {
                ComposeOwner composeNode = (ComposeOwner) value;
                ComposeHostView androidComposeView = composeNode instanceof ComposeHostView ? (ComposeHostView) composeNode : null;
                AndroidViewHost androidViewHolder = this.owner;
                // Registration needs a ComposeHostView; for any other owner, or null, the maps and
                // the accessibility delegate are skipped, but the view-parent check below still
                // runs.
                if (androidComposeView != null) {
                    Map holderToLayoutNode = androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode();
                    TextInputConfig layoutNode = this.layoutNode;
                    holderToLayoutNode.put(androidViewHolder, layoutNode);
                    androidComposeView.getAndroidViewsHandler$ui().addView(androidViewHolder);
                    // The holder-to-node and node-to-holder maps are written together so each side
                    // can find the other.
                    androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, androidViewHolder);
                    androidViewHolder.setImportantForAccessibility(1);
                    ViewSupport.setDelegate(androidViewHolder, new HolderAccessibilityDelegate(androidComposeView, layoutNode, androidComposeView));
                }
                // Adding only when the host is not already the parent keeps a repeated call from
                // inserting the same view twice.
                if (androidViewHolder.getView().getParent() != androidViewHolder) {
                    androidViewHolder.addView(androidViewHolder.getView());
                }
                return K21.a;
            }
            case 1: {
                OwnerState state = (OwnerState) value;
                Pd0.n(this.owner, this.layoutNode);
                return K21.a;
            }
            default: {
                PlacementInfo scope = (PlacementInfo) value;
                AndroidViewHost holder = this.owner;
                Pd0.n(holder, this.layoutNode);
                ComposeHostView view = (ComposeHostView) holder.hostView;
                view.layoutPending = true;
                int[] location = holder.location;
                // The old coordinates are copied out first because getLocationOnScreen writes into
                // the same array.
                int previousX = location[0];
                int previousY = location[1];
                holder.getView().getLocationOnScreen(location);
                long measuredSize = holder.lastSize;
                long newSize = scope.getSize();
                holder.lastSize = newSize;
                InsetsSnapshot lastDispatchedInsets = holder.lastInsets;
                // Re-dispatch insets when the view moved on screen or changed size.
                if (lastDispatchedInsets != null && (previousX != location[0] || previousY != location[1] || !PackedSize.areEqual(measuredSize, newSize))) {
                    // Example: a view at (0, 40) that moves to (0, 100) at the same size
                    // re-dispatches, one that stays put at the same size does not, and nothing is
                    // sent while lastInsets is null.
                    WindowInsets insets = holder.adjustInsets(lastDispatchedInsets).toWindowInsets();
                    if (insets != null) {
                        holder.getView().dispatchApplyWindowInsets(insets);
                    }
                }
                return K21.a;
            }
        }
    }
}
