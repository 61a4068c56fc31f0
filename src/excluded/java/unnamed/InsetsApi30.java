/*
 * Answers inset queries by converting the compat type mask with TypeMapper, querying the wrapped
 * platform WindowInsets, and wrapping the result with InsetsValue.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30 extends StableInsetsCompat {
   /**
    * Shared compat wrapper around the platform's consumed-insets constant.
    */
   public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.wrap(null, WindowInsets.CONSUMED);

   public InsetsApi30(InsetsCompat compat, InsetsApi30 other) {
      super(compat, other);
   }

   public InsetsApi30(InsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   @Override
   public InsetsValue getInsets(int typeMask) {
      return InsetsValue.fromPlatform(this.platformInsets.getInsets(TypeMapper.toPlatformType(typeMask)));
   }

   @Override
   public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
      return InsetsValue.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(TypeMapper.toPlatformType(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(TypeMapper.toPlatformType(typeMask));
   }

   @Override
   public final void onViewAttached(View view) {
   }
}
