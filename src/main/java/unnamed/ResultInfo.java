/*
 * Value holder for a code, a number and a day, compared by all three fields, with a matching hash
 * and a labelled string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultInfo {

    public final String code;
    public final int number;
    public final int day;

    public ResultInfo(String code, int number, int day) {
        this.code = code;
        this.number = number;
        this.day = day;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ResultInfo)) return false;

        ResultInfo other = (ResultInfo) o;
        String otherCode = other.code;

        // Intrinsics.areEqual compares the codes with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.code, otherCode)) return false;

        if (this.number != other.number) return false;

        return this.day == other.day;
    }

    public final int hashCode() {
        // Combines the fields with factor 31: a code hash h, number 2 and day 3 give
        // (h*31+2)*31+3, which is 961h+65.
        return ((this.code.hashCode() * 31) + this.number) * 31 + this.day;
    }

    public final String toString() {
        // The labels in this text are fixed literals, not the field names.
        return "Bilgi(kod=" + this.code + ", sayi=" +
               this.number + ", gun=" + this.day + ")";
    }
}
