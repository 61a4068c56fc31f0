/*
 * Two-argument callback that forwards a drag scope and a numeric delta to PointerDragUtils.drag
 * along with the shared limit entries. Mode 0 passes true as the flag; any other mode passes
 * false.
 */
package unnamed;

public final class PointerDragHandler extends Lambda implements Function2 {
   public final int mode;
   public final PointerEntry[] $limit;

   public PointerDragHandler(PointerEntry[] $limit, int mode) {
      super(2);
      this.mode = mode;
      this.$limit = $limit;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.mode) {
      case 0:
         return PointerDragUtils.drag((DragScope) p1, true, this.$limit, ((Number) p2).floatValue());
      default:
         return PointerDragUtils.drag((DragScope) p1, false, this.$limit, ((Number) p2).floatValue());
      }
   }
}
