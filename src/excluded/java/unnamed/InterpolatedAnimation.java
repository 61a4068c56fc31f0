/*
 * Base for animations that hold a kind, an optional Interpolator, a fixed duration and a mutable
 * progress. Callers set progress and read getInterpolatedProgress, which maps progress through the
 * interpolator, or returns it unchanged when none is set. getScale returns 1 unless a subclass
 * overrides it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public final int kind;

    public final Interpolator interpolator;

    public final long duration;

    /**
     * Not range-checked; whatever setProgress stores goes to the interpolator as is.
     */
    public float progress;

    public InterpolatedAnimation(int i, Interpolator interpolator, long j) {
        this.kind = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        TimeInterpolator interpolator = this.interpolator;
        if (interpolator != null) {
            return interpolator.getInterpolation(this.progress);
        }
        return this.progress;
    }

    public int getKind() {
        return this.kind;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
