/*
 * Abstract media source contract. Five methods have default bodies that subclasses may override:
 * onStart, onDisabled and the two listener methods do nothing, and getSourceInfo returns the
 * shared SourceInfoDefaults.EMPTY. Every other method is abstract and must be written by each
 * subclass, covering preparation, period creation and update, enabling and disabling, release, DRM
 * sessions and metadata.
 */
package unnamed;

import java.util.Set;

public abstract class MediaSource2 {
    public void onStart() {}

    public SourceInfo getSourceInfo() {
        return SourceInfoDefaults.EMPTY;
    }

    /**
     * Empty by default, so a subclass that does not override it drops registrations, and
     * removeEventListener likewise does nothing.
     */
    public void addEventListener(SourceListener listener) {}

    public void onDisabled() {}

    public void removeEventListener(SourceListener listener) {}

    public abstract void prepare(SourceCaller caller, Function2 mediaTransferListener);

    public abstract PeriodHandle createPeriod(SourceCaller caller, PeriodId id, Function2 allocator);

    public abstract boolean canUpdateMediaItem();

    public abstract boolean isSingleWindow();

    public abstract boolean isDynamic();

    public abstract long getDurationUs();

    public abstract MediaItemInfo getMediaItemInfo();

    public abstract MediaItemMetadata getMediaItemMetadata();

    public abstract boolean hasListeners();

    public abstract void disable(SourceCaller caller);

    public abstract LoadingInfo getLoadingInfo(LoadingMarker marker);

    public abstract PeriodHandle updatePeriod(SourceCaller caller, PeriodId id, PeriodHandle period);

    public abstract void addListeners(Set listeners);

    public abstract void setTransferListener(MediaTransferListener listener);

    public abstract void enable(SourceCaller caller);

    public abstract SessionHandle createDrmSession(DrmEventDispatcher eventDispatcher);

    public abstract void releaseSource(SourceCaller caller);
}
