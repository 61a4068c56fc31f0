/*
 * Immutable value pairing a position in milliseconds with a boolean flag. Two instances are equal
 * only when both fields match, and hashCode combines both fields so that it agrees with equals.
 */
package unnamed;

public final class ChapterStart {
    public final long positionMs;

    public final boolean devamYazisi;

    public ChapterStart(long positionMs, boolean continueText) {
        this.positionMs = positionMs;
        this.devamYazisi = continueText;
    }

    public final boolean isContinueText() {
        return this.devamYazisi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterStart)) {
            return false;
        }
        ChapterStart otherStart = (ChapterStart) other;
        return this.positionMs == otherStart.positionMs && this.devamYazisi == otherStart.devamYazisi;
    }

    @Override
    public final int hashCode() {
        long j = this.positionMs;
        // The long is folded by XORing its high and low 32 bits, as Long.hashCode does, and then
        // multiplied by 31. It is offset by 1231 for true or 1237 for false, matching
        // Boolean.hashCode.
        return (((int) (j ^ (j >>> 32))) * 31) + (this.devamYazisi ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "BolumBaslangici(konumMs=" + this.positionMs + ", devamYazisi=" + this.devamYazisi + ")";
    }
}
