/*
 * Holds, in final fields, one scroll capture candidate: its node, its depth, its viewport bounds
 * in the window, and its coordinates. toString prints all four in the form
 * ScrollCaptureCandidate(node=…, depth=2, viewportBoundsInWindow=…, coordinates=…).
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final ViewEvent coordinates;
   public final int depth;
   public final ScrollNode node;
   public final ScrollRect viewportBoundsInWindow;

   public ScrollCaptureCandidate(ScrollNode node, int depth, ScrollRect viewportBoundsInWindow, ViewEvent coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinates;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ScrollCaptureCandidate(node=");
      builder.append(this.node);
      builder.append(", depth=");
      builder.append(this.depth);
      builder.append(", viewportBoundsInWindow=");
      builder.append(this.viewportBoundsInWindow);
      builder.append(", coordinates=");
      builder.append(this.coordinates);
      builder.append(')');
      return builder.toString();
   }
}
