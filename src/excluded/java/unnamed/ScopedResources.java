/*
 * Closeable holder of named sources, a flow holder and a listener registry; close() closes only
 * the ResourceStoreImpl obtained from resourceProvider.
 */
package unnamed;

import java.io.Closeable;

public final class ScopedResources implements Closeable {

    public NamedSource releaseTarget;
    public FlowHolder sessionToken;
    public ListenerRegistry listenerRegistry;
    public NamedSource secondSource;
    public NamedSource resourceProvider;
    public NamedSource firstSource;

    @Override public final void close() {
        ((ResourceStoreImpl) ((ResourceStore) this.resourceProvider.get())).close();
    }
}
