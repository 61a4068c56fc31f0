/*
 * Placement callback that lays out up to three children in a row inside a given height. An
 * optional first child goes at (0, centred), the middle child is always placed at a fixed offset,
 * and an optional last child follows it. Both outer children are centred vertically.
 */
package unnamed;

public final class AlignedLayoutBlock implements Callback {
   public final LayoutChild child;
   public final int childHeight;
   public final int height;
   public final LayoutChild leadingChild;
   public final int leadingChildHeight;
   public final LayoutChild trailingChild;
   public final int trailingChildHeight;

   public AlignedLayoutBlock(LayoutChild child, int childHeight, int height, LayoutChild leadingChild, int leadingChildHeight, LayoutChild trailingChild, int trailingChildHeight) {
      this.child = child;
      this.childHeight = childHeight;
      this.height = height;
      this.leadingChild = leadingChild;
      this.leadingChildHeight = leadingChildHeight;
      this.trailingChild = trailingChild;
      this.trailingChildHeight = trailingChildHeight;
   }

   @Override
   public final Object invoke(Object arg) {
      ChildPlacer placer = (ChildPlacer)arg;
      LayoutChild first = this.child;
      int height = this.height;
      if(first != null) {
         // Centring offset: half of the slack between the block height and the child's height. For
         // example, height 48 and childHeight 20 pass (48 - 20) / 2 = 14.0 to
         // GeneralUtils.roundScaledSum.
         ChildPlacer.place(placer, first, 0, GeneralUtils.roundScaledSum(1, 0.0F, (float)(height - this.childHeight) / 2.0F));
      }

      LayoutChild middle = this.leadingChild;
      // The middle child goes at the offset held in leadingChildHeight, with a zero second
      // coordinate. Because middle is dereferenced below, it must be non-null. That same offset
      // plus the middle child's width positions the last child.
      int offset = this.leadingChildHeight;
      ChildPlacer.place(placer, middle, offset, 0);
      LayoutChild last = this.trailingChild;
      if(last != null) {
         ChildPlacer.place(placer, last, offset + middle.width, GeneralUtils.roundScaledSum(1, 0.0F, (float)(height - this.trailingChildHeight) / 2.0F));
      }

      return Unit.INSTANCE;
   }
}
