/*
 * Adapts a ResourceHandle to Closeable, so closing this wrapper closes the wrapped source handle.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableResource2 implements Closeable
{
	public final ResourceHandle source;

	@Override
	public final void close() {
		this.source.close();
	}

	public CloseableResource2(final ResourceHandle source) {
		this.source = source;
	}
}
