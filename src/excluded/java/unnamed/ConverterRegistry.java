/*
 * Holds one shared memory cache, built once when the class loads from a save function and a
 * restore function, and exposed as a constant.
 */
package unnamed;

public abstract class ConverterRegistry {
   public static final MemoryCache DEFAULT_CACHE;

   static {
      TypedSaverFunction saveFunction = new TypedSaverFunction(3);
      TypedRestoreFunction restoreFunction = new TypedRestoreFunction(8);
      DEFAULT_CACHE = new MemoryCache(12, saveFunction, restoreFunction);
   }
}
