/*
 * Callback run during a focus search over layout bounds; the size field picks between two search
 * helpers. Both branches first look up the owner view's active focus target through the focused
 * node. If that target is not the focusOwner stored here, the result is TRUE. Otherwise a
 * successful search gives true, a scope with more content gives null, and anything else gives
 * false.
 */
package unnamed;

public final class FocusChangeLambda extends LambdaBase implements Callback {
   public final int size;
   public final FocusTarget focusOwner;
   public final FocusTarget focusedNode;
   public final Object lastFocusRect;
   public final int lastFocusDirection;
   public final FocusArea focusDirection;

   public FocusChangeLambda(FocusTarget focusOwner, FocusTarget focusedNode, Object lastFocusRect, int lastFocusDirection, FocusArea focusDirection, int size) {
      super(1);
      this.size = size;
      this.focusOwner = focusOwner;
      this.focusedNode = focusedNode;
      this.lastFocusRect = lastFocusRect;
      this.lastFocusDirection = lastFocusDirection;
      this.focusDirection = focusDirection;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.size) {
      case 0: {
         LayoutBoundsScope scope = (LayoutBoundsScope)arg;
         FocusTarget node = this.focusedNode;
         // requireOwner and the casts assume the node is attached to an OwnerView whose focus
         // owner is a FocusOwnerImpl. A different owner type throws ClassCastException.
         FocusTarget current = ((FocusOwnerImpl)((OwnerView)CoroutineIntrinsics.requireOwner(node)).getFocusOwner()).getActiveFocusTarget();
         Object result;
         if(this.focusOwner != current) {
            result = Boolean.TRUE;
         } else if(FocusTraversal.searchNext(node, (FocusTarget)this.lastFocusRect, this.lastFocusDirection, this.focusDirection)) {
            result = true;
         } else if(scope.hasMoreContent()) {
            // Null is returned, distinct from false, when the scope still has more content to
            // offer.
            result = null;
         } else {
            result = false;
         }
         return result;
      }
      default: {
         // Same flow as case 0, but it searches with RangeClamp and treats lastFocusRect as a
         // FloatRect. Any size other than 0 lands here.
         LayoutBoundsScope scope = (LayoutBoundsScope)arg;
         FocusTarget node = this.focusedNode;
         FocusTarget current = ((FocusOwnerImpl)((OwnerView)CoroutineIntrinsics.requireOwner(node)).getFocusOwner()).getActiveFocusTarget();
         Object result;
         if(this.focusOwner != current) {
            result = Boolean.TRUE;
         } else if(RangeClamp.searchCandidate(this.lastFocusDirection, this.focusDirection, node, (FloatRect)this.lastFocusRect)) {
            result = true;
         } else if(scope.hasMoreContent()) {
            result = null;
         } else {
            result = false;
         }
         return result;
      }
      }
   }
}
