/*
 * Declares a two-argument action whose accept may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ThrowingBiConsumer {
    void accept(Object a, Object b) throws IOException;
}
