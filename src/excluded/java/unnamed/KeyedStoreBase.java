/*
 * Closeable keyed-store base whose class initializer asserts that the inherited base key is not
 * null.
 */
package unnamed;

import java.io.Closeable;

public abstract class KeyedStoreBase extends KeyedStore implements Closeable, AutoCloseable {
   static {
      Intrinsics.checkNotNullParameter(KeyedStore.BASE_KEY, "baseKey");
   }
}
