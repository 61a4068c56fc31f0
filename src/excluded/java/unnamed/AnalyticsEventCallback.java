/*
 * Packages one deferred callback so it can be delivered later through either
 * ListenerSet.Event.invoke or Consumer.accept. The first constructor fixes eventType to 0 and
 * stores a reason with old and new PositionInfo values. The second stores any eventType with a
 * dispatcher or event time, a LoadEventInfo, a MediaLoadData and a window index. invoke chooses a
 * DefaultAnalyticsCollector static by eventType, while accept forwards to a
 * MediaSourceEventListener.EventDispatcher static. Both paths share the same untyped fields, so an
 * instance only works on the path whose casts match what its constructor stored.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class AnalyticsEventCallback implements ListenerSet.Event, Consumer {
    public final int eventType;
    public final Object eventTime;
    /**
     * Holds the window index for load events, but the position-change constructor stores its
     * reason here instead.
     */
    public final int windowIndex;
    public final Object payload1;
    public final Object payload2;


    public AnalyticsEventCallback(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPositionInfo, Player.PositionInfo newPositionInfo, int reason) {
        this.eventType = 0;
        this.eventTime = eventTime;
        this.windowIndex = reason;
        this.payload1 = oldPositionInfo;
        this.payload2 = newPositionInfo;
    }


    @Override
    public void accept(Object object) {
        // Requires eventTime to hold an EventDispatcher, which only the second constructor can
        // supply.
        MediaSourceEventListener listener = (MediaSourceEventListener) object;
        LoadEventInfo loadEventInfo = (LoadEventInfo) this.payload1;
        MediaLoadData mediaLoadData = (MediaLoadData) this.payload2;
        MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) this.eventTime, loadEventInfo, mediaLoadData, this.windowIndex, listener);
    }

    @Override
    public void invoke(Object object) {
        int type = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) object;
        // eventType 0 requires an EventTime and two PositionInfo payloads, as the first
        // constructor stores; every other value takes the load-event branch.
        switch (type) {
            case 0: {
                int reason = this.windowIndex;

                Player.PositionInfo positionInfo1 = (Player.PositionInfo) this.payload1;
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.eventTime, reason, positionInfo1, (Player.PositionInfo) this.payload2, analyticsListener);
                return;
            }
            default: {
                LoadEventInfo loadEventInfo = (LoadEventInfo) this.payload1;
                MediaLoadData mediaLoadData = (MediaLoadData) this.payload2;
                DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) this.eventTime, loadEventInfo, mediaLoadData, this.windowIndex, analyticsListener);
            }
        }
    }

    public AnalyticsEventCallback(Object eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventDispatcher;
        this.payload1 = loadEventInfo;
        this.payload2 = mediaLoadData;
        this.windowIndex = windowIndex;
    }
}
