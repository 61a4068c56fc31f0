/*
 * Insets value backed by mutable state holding a vY value; every edge query reads the current
 * value, so setRect changes later results. left, top, right and bottom read a, b, c and d,
 * matching toString.
 */
package unnamed;

public final class RectModifier implements InsetsValue {
   public final String name;
   public final PreferenceValue state;

   public RectModifier(vY rect, String name) {
      this.name = name;
      this.state = AppUtils.createMutableState(rect);
   }

   @Override
   public final int bottomOf(ae0 density) {
      return this.getRect().d;
   }

   @Override
   public final int rightOf(DensityScope density, u60 direction) {
      return this.getRect().c;
   }

   public final vY getRect() {
      return (vY)this.state.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(!(other instanceof RectModifier)) {
         result = false;
      } else {
         // Equality compares the current state values through vZ.j, so two instances can become
         // equal or unequal after setRect.
         result = vZ.j(this.getRect(), ((RectModifier)other).getRect());
      }

      return result;
   }

   public final void setRect(vY rect) {
      this.state.setValue(rect);
   }

   @Override
   public final int topOf(ae0 density) {
      return this.getRect().b;
   }

   @Override
   public final int hashCode() {
      // Hash depends only on name, so it stays fixed when setRect changes the value.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      // Reads the state four times to build a form such as name(left=0, top=8, right=0,
      // bottom=16).
      return StringHelpers.appendAndBuild(new StringBuilder().append(this.name).append("(left=").append(this.getRect().a).append(", top=").append(this.getRect().b).append(", right=").append(this.getRect().c).append(", bottom="), this.getRect().d, ')');
   }

   @Override
   public final int leftOf(DensityScope density, u60 direction) {
      return this.getRect().a;
   }
}
