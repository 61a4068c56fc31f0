/*
 * Holds one position in microseconds and serves two roles. As a player position supplier, it
 * returns PositionMath.resolve of that value. As a bandwidth sample-eviction function, it passes
 * the eviction decision, with the value and the sample deque, to
 * SlidingWeightedAverageBandwidthStatistic.b.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PositionSampleEvictor implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long positionUs;

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.positionUs, deque);
    }

    public PositionSampleEvictor(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final long get() {
        return PositionMath.resolve(this.positionUs);
    }
}
