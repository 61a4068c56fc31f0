/*
 * Immutable value for one episode's state: a watched flag, a progress ratio and optional remaining
 * minutes, each stored under two names. equals, hashCode and toString read only watched, ratio and
 * remainingMinutes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchProgress {
    public final boolean watched;
    public final float ratio;
    public final Integer remainingMinutes;
    // The same values under the names the update dialog's episode row reads.
    public final boolean completed;
    public final float progress;
    public final Integer minutesLeft;

    public WatchProgress(boolean z, float f, Integer num) {
        this.watched = z;
        this.ratio = f;
        this.remainingMinutes = num;
        this.completed = z;
        this.progress = f;
        this.minutesLeft = num;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchProgress)) {
            return false;
        }
        WatchProgress watchProgress = (WatchProgress) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.watched == watchProgress.watched && Float.compare(this.ratio, watchProgress.ratio) == 0 && Intrinsics.areEqual(this.remainingMinutes, watchProgress.remainingMinutes);
    }

    public int hashCode() {
        // The boolean contributes 1231 or 1237, as Boolean.hashCode does; true, 0.0 and null give
        // (1231*31 + 0)*31 + 0 = 1182991.
        int hashCombine = (this.watched ? 1231 : 1237) * 31;
        int combined = (hashCombine + Float.floatToIntBits(this.ratio)) * 31;
        Integer num = this.remainingMinutes;
        return combined + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        // The labels are BolumDurumu, izlendi, oran and kalanDk, not the Java field names.
        return "BolumDurumu(izlendi=" + this.watched + ", oran=" + this.ratio + ", kalanDk=" + this.remainingMinutes + ")";
    }
}
