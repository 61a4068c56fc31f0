/*
 * Wraps an event time and one long value as a listener-set event. On delivery, it passes both
 * values and the listener to one of four static DefaultAnalyticsCollector helpers, chosen by an
 * integer kind. All fields are final, so one instance can be delivered to every listener in the
 * set.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    /**
     * Picks the helper in invoke. Kinds 0, 1 and 2 each have their own case; any other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        // The cast assumes the set only holds AnalyticsListener instances; any other listener type
        // throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.V(this.eventTime, this.value, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(this.eventTime, this.value, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.j(this.eventTime, this.value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.h(this.eventTime, this.value, analyticsListener);
                return;
        }
    }
}
