/*
 * Declares a zero default constant and fetches its class loader at class initialization.
 */
package unnamed;

public abstract class ClassLoaderHolder {
   public static final int DEFAULT_VALUE = 0;

   static {
      ClassLoaderHolder.class.getClassLoader();
   }
}
