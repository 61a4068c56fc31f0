/*
 * Forwards network-type changes to one of two bandwidth meters. When kind is 0, the stored meter
 * is cast to DefaultBandwidthMeter and passed to DefaultBandwidthMeter.a; any other kind goes to
 * ExperimentalBandwidthMeter.a instead.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class BandwidthMeterListener implements NetworkTypeObserver.Listener {

    public final int kind;
    public final Object meter;

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.meter, networkType);
                break;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.meter, networkType);
                break;
        }
    }

    /**
     * The meter comes first and the kind second, so a kind that doesn't match the meter's class
     * fails the cast when a change arrives.
     */
    public BandwidthMeterListener(Object obj, int i) {
        this.kind = i;
        this.meter = obj;
    }
}
