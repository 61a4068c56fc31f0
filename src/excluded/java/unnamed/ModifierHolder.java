/*
 * Modifier node whose wrapInner wraps the incoming value and the current insets field in a new
 * MaxCombinedMeasure on each call.
 */
package unnamed;

public final class ModifierHolder extends InsetsConsumingModifierNode {
   public InsetsSource insets;

   @Override
   public final InsetsValue wrapInner(InsetsValue inner) {
      InsetsSource insets = this.insets;
      return new MaxCombinedMeasure(inner, insets);
   }
}
