/*
 * Supplies an object built from a stored bandwidth meter, with the kind fixed at construction
 * choosing which builder helper receives the meter.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class BandwidthMeterSupplier implements ValueSupplier {
    public final int kind;
    public final BandwidthMeter meter;

    public BandwidthMeterSupplier(BandwidthMeter meter, int kind) {
        this.kind = kind;
        this.meter = meter;
    }

    @Override
    public final Object get() {
        // Kind 0 hands the meter to the preload manager builder helper and kind 1 to one ExoPlayer
        // builder helper. Every other value, negative ones included, goes to a second ExoPlayer
        // builder helper.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.b(this.meter);
            case 1:
                return ExoPlayer.Builder.t(this.meter);
            default:
                return ExoPlayer.Builder.i(this.meter);
        }
    }
}
