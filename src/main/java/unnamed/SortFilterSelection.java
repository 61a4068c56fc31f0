/*
 * Value holder for a sort key, a type number and an optional film or series string, compared by
 * all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SortFilterSelection {

    public final String sortBy;
    public final int type;
    public final String filmOrSeries;

    public SortFilterSelection(String sortBy, int type, String filmOrSeries) {
        // A null sortBy throws at once; filmOrSeries may be null.
        Intrinsics.checkNotNullParameter(sortBy, "sirala");
        this.sortBy = sortBy;
        this.type = type;
        this.filmOrSeries = filmOrSeries;
    }

        public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SortFilterSelection)) return false;

        SortFilterSelection other = (SortFilterSelection) o;

        if (!Intrinsics.areEqual(this.sortBy, other.sortBy)) return false;
        if (this.type != other.type) return false;

        // Two null filmOrSeries values count as equal.
        return Intrinsics.areEqual(this.filmOrSeries, other.filmOrSeries);
    }

    public final int hashCode() {
        // Mixes sortBy and type with factor 31, then adds the filmOrSeries hash, or 0 when it is
        // null; sortBy hash h, type 1 and a null third field give (h*31+1)*31.
        int result = ((this.sortBy.hashCode() * 31) + this.type) * 31;

        String str = this.filmOrSeries;

        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The labels in this text are fixed literals that differ from the field names.
        return "Secim(sirala=" + this.sortBy + ", tur=" +
               this.type + ", filmDizi=" + this.filmOrSeries + ")";
    }
}
