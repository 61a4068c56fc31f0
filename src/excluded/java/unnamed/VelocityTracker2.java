/*
 * Estimates how fast a one-dimensional value moves, using timed samples kept in a 20-slot ring
 * buffer. addSample overwrites the next slot. computeVelocity walks back from the newest sample,
 * collecting positions and their times relative to it until a sample is too old or too far from
 * its reference. It then either fits a polynomial or sums energy-like work terms, depending on the
 * strategy ordinal, turns per-millisecond values into per-second values, and bounds the result by
 * the given maximum. In differential mode each stored value is used directly as a displacement.
 */
package unnamed;

public final class VelocityTracker2 {
    /**
     * Slot of the newest sample; it starts at 0, so the first sample lands in slot 1.
     */
    public int index;
    public final boolean differential;
    public final VelocityStrategy strategy;
    /**
     * Fewest collected samples for a nonzero result: 3 for the ordinal-0 strategy, 2 for ordinal
     * 1.
     */
    public final int minPoints;
    public final Sample[] samples;
    /**
     * Scratch arrays filled newest-first by computeVelocity; times are non-positive milliseconds
     * relative to the newest sample, such as 0, -8, -16.
     */
    public final float[] positions;
    public final float[] times;
    /**
     * Receives the polynomial fit; index 1 is the slope at time 0, in units per millisecond.
     */
    public final float[] coefficients;

    public VelocityTracker2(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // Lsq2 is refused for differential axes before any buffer is allocated.
        if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        int ordinal = strategy.ordinal();
        int points;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnexpectedCaseException(0);
            }
            points = 2;
        } else {
            points = 3;
        }
        this.minPoints = points;
        this.samples = new Sample[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public final void addSample(long timeMillis, float dataPoint) {
        // The index advances before the write, so it always points at the newest sample, and after
        // 20 samples the oldest slot is reused.
        int idx = (this.index + 1) % 20;
        this.index = idx;
        Sample sample = this.samples[idx];
        // Sample objects are created once per slot and then updated in place.
        if (sample == null) {
            Sample sample2 = new Sample();
            sample2.time = timeMillis;
            sample2.position = dataPoint;
            this.samples[idx] = sample2;
            return;
        }
        sample.time = timeMillis;
        sample.position = dataPoint;
    }

    public final float computeVelocity(float maximumVelocity) {
        float velocity = 0.0f;
        // A non-positive maximum only logs a warning; the final bounding still uses it.
        if (!(maximumVelocity > 0.0f)) {
            ComposeUtils.warn("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int i = this.index;
        Sample newest = this.samples[i];
        if (newest != null) {
            int sampleCount = 0;
            Sample previous = newest;
            do {
                Sample sample = this.samples[i];
                if (sample == null) {
                    break;
                }
                // A sample more than 100 ms older than the newest one ends the collection.
                float timeDelta = newest.time - sample.time;
                float timeDelta2 = Math.abs(sample.time - previous.time);
                // The gap is measured from the previous sample for Lsq2 or differential axes, and
                // from the newest sample otherwise. With Lsq2 and samples at 100, 70 and 20 ms,
                // the 50 ms gap stops collection after two samples.
                previous = this.strategy != VelocityStrategy.Lsq2 && !this.differential ? newest : sample;
                if (timeDelta > 100.0f || timeDelta2 > 40.0f) {
                    break;
                }
                this.positions[sampleCount] = sample.position;
                this.times[sampleCount] = -timeDelta;
                // Steps backwards with wrap-around from slot 0 to slot 19; the loop also stops at
                // an empty slot or after 20 samples.
                i = (i == 0 ? 20 : i) - 1;
            } while (++sampleCount < 20);
            if (sampleCount >= this.minPoints) {
                int ordinal = this.strategy.ordinal();
                float result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnexpectedCaseException(0);
                    }
                    float[] time = this.times;
                    float[] position = this.positions;
                    int n = sampleCount - 1;
                    float prevTime = time[n];
                    int current = n;
                    float work = 0.0f;
                    // Walks from the oldest sample to the newest and compares each segment's
                    // velocity with the velocity that the current work implies. With positions 20
                    // (newest) and 10 at times 0 and -10, the segment velocity is 1, so work is 1
                    // and is halved to 0.5, giving sqrt(1) = 1 per ms.
                    while (current > 0) {
                        int before = current - 1;
                        float beforeTime = time[before];
                        // Segments with equal times are skipped, which avoids dividing by zero.
                        if (prevTime != beforeTime) {
                            float currentVelocity = (this.differential ? -position[before] : position[current] - position[before]) / (prevTime - beforeTime);
                            float velocityChange = currentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            work += Math.abs(currentVelocity) * velocityChange;
                            if (current == n) {
                                work *= 0.5f;
                            }
                        }
                        current--;
                        prevTime = beforeTime;
                    }
                    result = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                } else {
                    result = 0.0f;
                    try {
                        float[] coefficients = this.coefficients;
                        CurveFitting.solvePolynomialFit(this.times, this.positions, sampleCount, coefficients);
                        result = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        // Uydurma başarısız olursa hız 0 kalır.
                    }
                }
                // Times are in milliseconds, so multiplying by 1000 gives units per second; the
                // example above yields 1000.
                velocity = result * 1000;
            } else {
                velocity = 0.0f;
            }
        }
        // Zero and NaN both return 0 without bounding; other results are bounded in their own
        // direction by maximumVelocity.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        return velocity > 0.0f ? RangeClamp.min(velocity, maximumVelocity) : RangeClamp.max(velocity, -maximumVelocity);
    }

    /**
     * Default tracker: absolute positions with the Lsq2 strategy.
     */
    public VelocityTracker2() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * Builds a differential tracker with Impulse, since differential mode rejects Lsq2.
     */
    public VelocityTracker2(int i) {
        this(true, VelocityStrategy.Impulse);
    }
}
