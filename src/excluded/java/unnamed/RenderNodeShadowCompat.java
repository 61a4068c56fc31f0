/*
 * Static pass-throughs that read and write the ambient and spot shadow colors of a RenderNode,
 * each as a packed ARGB int, with no extra logic.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeShadowCompat {
   public static int getAmbientShadowColor(RenderNode var0) {
      return var0.getAmbientShadowColor();
   }

   public static int getSpotShadowColor(RenderNode var0) {
      return var0.getSpotShadowColor();
   }

   public static void setAmbientShadowColor(RenderNode var0, int var1) {
      var0.setAmbientShadowColor(var1);
   }

   public static void setSpotShadowColor(RenderNode var0, int var1) {
      var0.setSpotShadowColor(var1);
   }
}
