/*
 * Carries ten sizing settings for an AnimatedSizeNode and moves them onto the node. create builds
 * a new node from every field. update overwrites an existing node's fields, decides whether its
 * handle must be rebuilt, and then always refreshes it. equals and hashCode cover the same ten
 * fields, so two elements compare equal only when every setting matches.
 */
package unnamed;

import android.view.View;

public final class AnimatedSizeElement extends NodeElement {
   public final Callback widthSpec;
   public final boolean animateOnChange;
   public final float padEnd;
   public final Callback heightSpec;
   public final long durationMillis;
   public final boolean clip;
   public final AlignmentSource alignment;
   public final float padStart;
   public final MagnifierProvider easing;
   public final float initialWidth;

   public AnimatedSizeElement(AlignmentSource alignment, Callback widthSpec, Callback heightSpec, float initialWidth, boolean clip, long durationMillis, float padStart, float padEnd, boolean animateOnChange, MagnifierProvider easing) {
      super();
      this.alignment = alignment;
      this.widthSpec = widthSpec;
      this.heightSpec = heightSpec;
      this.initialWidth = initialWidth;
      this.clip = clip;
      this.durationMillis = durationMillis;
      this.padStart = padStart;
      this.padEnd = padEnd;
      this.animateOnChange = animateOnChange;
      this.easing = easing;

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimatedSizeElement)) {
         return false;
      } else {
         AnimatedSizeElement element = (AnimatedSizeElement)other;
         // Alignment, widthSpec and heightSpec are compared by reference, while easing is compared
         // with equals.
         if (this.alignment != element.alignment) {
            return false;
         } else if (this.widthSpec != element.widthSpec) {
            return false;
         } else if (this.initialWidth != element.initialWidth) {
            return false;
         } else if (this.clip != element.clip) {
            return false;
         } else if (this.durationMillis != element.durationMillis) {
            return false;
         } else if (!Dimensions.equal(this.padStart, element.padStart)) {
            return false;
         } else if (!Dimensions.equal(this.padEnd, element.padEnd)) {
            return false;
         } else if (this.animateOnChange != element.animateOnChange) {
            return false;
         } else if (this.heightSpec != element.heightSpec) {
            return false;
         } else {
            return this.easing.equals(element.easing);
         }
      }
   }

   @Override
   public final ElementNode create() {
      MagnifierProvider easing = this.easing;
      AlignmentSource alignment = this.alignment;
      return new AnimatedSizeNode(alignment, this.widthSpec, this.heightSpec, this.initialWidth, this.clip, this.durationMillis, this.padStart, this.padEnd, this.animateOnChange, easing);
   }

   @Override
   public final int hashCode() {
      // alignment and easing are hashed without a null check, so both must be non-null; the two
      // Callback fields contribute 0 when null.
      int hash = this.alignment.hashCode() * 31;
      Callback widthSpec = this.widthSpec;
      hash = (hash + (widthSpec != null ? widthSpec.hashCode() : 0)) * 31;
      // Booleans fold in as 1231 or 1237, matching Boolean.hashCode, and the long duration folds
      // in as its high and low halves XORed, matching Long.hashCode.
      hash = (UiHelpers.mixFloatHash(this.initialWidth, hash, 31) + (this.clip ? 1231 : 1237)) * 31;
      long durationMillis = this.durationMillis;
      hash = UiHelpers.mixFloatHash(this.padStart, ((int) (durationMillis ^ durationMillis >>> 32) + hash) * 31, 31);
      hash = (UiHelpers.mixFloatHash(this.padEnd, hash, 31) + (this.animateOnChange ? 1231 : 1237)) * 31;
      Callback heightSpec = this.heightSpec;
      hash = (hash + (heightSpec != null ? heightSpec.hashCode() : 0)) * 31;
      return this.easing.hashCode() + hash;
   }

   @Override
   public final void update(ElementNode node) {
      AnimatedSizeNode sizeNode = (AnimatedSizeNode)node;
      // Old values are captured before the node is overwritten, because the rebuild test below
      // compares each new setting with its previous one. Alignment, widthSpec and heightSpec are
      // not captured, so changing only those never triggers a rebuild.
      float previousInitialWidth = sizeNode.initialWidth;
      long previousDuration = sizeNode.durationMillis;
      float previousPadStart = sizeNode.padStart;
      boolean previousClip = sizeNode.clip;
      float previousPadEnd = sizeNode.padEnd;
      boolean previousAnimateOnChange = sizeNode.animateOnChange;
      MagnifierProvider previousEasing = sizeNode.easing;
      View previousView = sizeNode.view;
      DensityScope previousDensity = sizeNode.density;
      sizeNode.alignment = this.alignment;
      sizeNode.widthSpec = this.widthSpec;
      float initialWidth = this.initialWidth;
      sizeNode.initialWidth = initialWidth;
      boolean clip = sizeNode.clip = this.clip;
      long durationMillis = sizeNode.durationMillis = this.durationMillis;
      float padStart = sizeNode.padStart = this.padStart;
      float padEnd = sizeNode.padEnd = this.padEnd;
      boolean animateOnChange = sizeNode.animateOnChange = this.animateOnChange;
      sizeNode.heightSpec = this.heightSpec;
      MagnifierProvider easing = this.easing;
      sizeNode.easing = easing;
      // View and density are read after the assignment and compared with what the node held
      // before, so a node that now sees another view or density is rebuilt even when no setting
      // changed.
      View view = NodeHelpers.requireView(sizeNode);
      DensityScope density = CoroutineIntrinsics.requireLayoutNode(sizeNode).density;
      // Without a handle there is nothing to rebuild, and only the refresh runs.
      if (sizeNode.handle != null) {
         // Because && binds tighter than ||, the canUpdate check applies only to the width clause.
         // A width change from 10 to 12 forces a rebuild only when easing cannot update in place,
         // and NaN to NaN counts as no change. Any other listed difference always rebuilds.
         PropertyKey key = AnimatedSizeProperties.key;
         // Recreate only when a setting changed that cannot be applied in place.
         if ((!Float.isNaN(initialWidth) || !Float.isNaN(previousInitialWidth)) && initialWidth != previousInitialWidth && !easing.canUpdate()
               || durationMillis != previousDuration
               || !Dimensions.equal(padStart, previousPadStart)
               || !Dimensions.equal(padEnd, previousPadEnd)
               || clip != previousClip
               || animateOnChange != previousAnimateOnChange
               || !easing.equals(previousEasing)
               || !view.equals(previousView)
               || !Intrinsics.areEqual(density, previousDensity)) {
            sizeNode.recreate();
         }
      }

      // Refresh runs after every update, whether or not the node was rebuilt.
      sizeNode.refresh();
   }
}
