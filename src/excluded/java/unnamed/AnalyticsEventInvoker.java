/*
 * Adapts one load event to ListenerSet.Event so it can be invoked per listener: the event time,
 * load info and media data are captured once and handed, with the listener, to one of two static
 * DefaultAnalyticsCollector methods.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // eventType 0 selects DefaultAnalyticsCollector.t; every other value, negative included,
        // selects Z. The listener is cast first, so a non-AnalyticsListener throws
        // ClassCastException.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.t(this.eventTime, this.loadInfo, this.mediaLoadData, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.Z(this.eventTime, this.loadInfo, this.mediaLoadData, analyticsListener);
        }
    }
}
