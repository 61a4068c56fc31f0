/*
 * Carries one preload exception to each listener in a ListenerSet. It chooses between two
 * BasePreloadManager callbacks by variant: 0 goes to b and any other value goes to g.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadListenerEvent implements ListenerSet.Event {
    public final int variant;
    public final PreloadException exception;

    /**
     * The exception comes first and the variant second, the reverse of the field order.
     */
    public PreloadListenerEvent(PreloadException preloadException, int i) {
        this.variant = i;
        this.exception = preloadException;
    }

    @Override
    public final void invoke(Object obj) {
        PreloadException exc = this.exception;
        // Listeners in the set must be PreloadManagerListener instances, or this cast throws
        // ClassCastException.
        PreloadManagerListener listener = (PreloadManagerListener) obj;
        switch (this.variant) {
            case 0:
                BasePreloadManager.b(exc, listener);
                return;
            default:
                BasePreloadManager.g(exc, listener);
                return;
        }
    }
}
