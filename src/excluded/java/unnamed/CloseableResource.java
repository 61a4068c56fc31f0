/*
 * Marker type for Closeable resources; it adds no methods.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {}
