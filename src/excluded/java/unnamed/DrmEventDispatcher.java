/*
 * Offers static handlers for each DrmSessionEventListener callback: keys loaded, removed and
 * restored, session acquired with and without a state int, session manager error, and session
 * released. Each takes the listener, an int and the media period id, plus the event's extra
 * argument, and returns without doing anything.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class DrmEventDispatcher {
    public static void onDrmKeysLoaded(DrmSessionEventListener drmSessionEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, KeyRequestInfo keyRequestInfo) {
    }

    public static void onDrmKeysRemoved(DrmSessionEventListener drmSessionEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmKeysRestored(DrmSessionEventListener drmSessionEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmSessionAcquired(DrmSessionEventListener drmSessionEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Differs from onDrmSessionAcquired only by the extra int i2, which, like every other
     * argument, goes unread.
     */
    public static void onDrmSessionAcquiredState(DrmSessionEventListener drmSessionEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, int i2) {
    }

    public static void onDrmSessionManagerError(DrmSessionEventListener drmSessionEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId, Exception exc) {
    }

    public static void onDrmSessionReleased(DrmSessionEventListener drmSessionEventListener, int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
