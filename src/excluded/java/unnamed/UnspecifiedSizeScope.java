/*
 * Singleton layout environment with fixed values: an unspecified size, left-to-right layout
 * direction and a density built from 1.0F and 1.0F.
 */
package unnamed;

public final class UnspecifiedSizeScope implements LayoutEnvironment{
   public static final UnspecifiedSizeScope INSTANCE = new UnspecifiedSizeScope();
   public static final LayoutDirection layoutDirection;
   public static final SimpleDensity density;

   // both dimensions packed as NaN floats
   @Override
   public final long getUnspecifiedSize(){
      return 9205357640488583168L;
   }

   @Override
   public final DensityScope getDensity(){
      return density;
   }

   @Override
   public final LayoutDirection getLayoutDirection(){
      return layoutDirection;
   }

   static{
      // The statics are set in this block after INSTANCE is created; the constructor does not read
      // them.
      layoutDirection = LayoutDirection.Ltr;
      density = new SimpleDensity(1.0F, 1.0F);
   }
}
