/*
 * Holds one season's number, name, episode count and poster as an immutable value with
 * field-by-field equality, a copy helper and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Season {
    public final int number;
    public final String name;
    public final int epCount;
    public final String poster;

    /**
     * Parameters come in the order number, epCount, name, poster, which differs from the field
     * order, so callers pass the count second.
     */
    public Season(int number, int epCount, String name, String poster) {
        this.number = number;
        this.name = name;
        this.epCount = epCount;
        this.poster = poster;
    }

    // Copies the season; bits 4 and 8 of mask keep the current episode count and poster.
    public static Season copy$default(Season season, int epCount, String poster, int mask) {
        int number = season.number;
        String name = season.name;
        // Mask 4 with epCount 0 keeps the old count but takes the new poster; mask 12 returns a
        // copy equal to the original.
        int newEpCount = (mask & 4) != 0 ? season.epCount : epCount;
        String newPoster = (mask & 8) != 0 ? season.poster : poster;
        season.getClass();
        return new Season(number, newEpCount, name, newPoster);
    }

    public final int getNumber() { return this.number; }

    /** The season's episode count, under the name CatalogApi's countEpisodesBefore reads. */
    public final int getEpisodeCount() { return this.epCount; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Season)) return false;
        Season other = (Season) o;
        if (this.number != other.number) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.epCount != other.epCount) return false;
        if (!Intrinsics.areEqual(this.poster, other.poster)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same four fields that equals compares, with a null poster contributing 0.
        int h = HashCodes.hashStep(this.number * 31, 31, this.name);
        int r1 = (h + this.epCount) * 31;
        String poster = this.poster;
        return r1 + (poster == null ? 0 : poster.hashCode());
    }

    @Override
    public final String toString() {
        // Gives e.g. Season(number=1, name=Pilot, epCount=10, poster=null).
        return "Season(number=" + this.number + ", name=" + this.name + ", epCount=" + this.epCount + ", poster=" + this.poster + ")";
    }
}
