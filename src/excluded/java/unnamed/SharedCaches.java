/*
 * Static holders created during class initialization. primaryCache wraps
 * ContentLoaderFactory.INSTANCE, secondaryCache is an FmAdapter over MinFunction.MIN, and
 * tertiaryCache is a LazyValue built from CacheInitializer(4).
 */
package unnamed;

public abstract class SharedCaches {

   public static final ContentLoaderAdapter primaryCache = new ContentLoaderAdapter(ContentLoaderFactory.INSTANCE);
   public static final FmAdapter secondaryCache;
   public static final LazyValue tertiaryCache;

   static {
      MinFunction minFunction = MinFunction.MIN;
      FmAdapter fmAdapter = new FmAdapter(minFunction);
      secondaryCache = fmAdapter;
      // Runs in the static initializer after secondaryCache is assigned and before tertiaryCache
      // is built.
      IntegerType.create(new CacheInitializer(3));
      CacheInitializer initializer = new CacheInitializer(4);
      tertiaryCache = new LazyValue(initializer);
   }
}
