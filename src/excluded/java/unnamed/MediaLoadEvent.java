/*
 * Holds the time, load info and media data of one load event and, when the listener set delivers
 * it, forwards them to one of two static DefaultAnalyticsCollector methods for the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEvent implements ListenerSet.Event {
    /**
     * Zero routes to DefaultAnalyticsCollector.t; any other value, such as 1, routes to
     * DefaultAnalyticsCollector.Z.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.loadInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // eventType selects which collector callback is forwarded to the listener
        switch (this.eventType) {
            case 0:
                // The listener set passes each registered listener as a plain Object, so it is
                // cast before forwarding; a listener that is not an AnalyticsListener would throw
                // ClassCastException.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.t(this.eventTime, this.loadInfo, this.mediaLoadData, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Z(this.eventTime, this.loadInfo, this.mediaLoadData, analyticsListener2);
                return;
        }
    }
}
