/*
 * Orders streams by a given comparator and breaks its ties on a second key chosen by mode: mode 0
 * by whether the link type is DUBLAJ, any other mode by whether the source contains a fixed
 * substring, ignoring case. In mode 0 the reversed flag picks which group goes first; in other
 * modes the substring key applies only when the flag is set.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class DubFirstComparator implements Comparator {

    public final int mode;
    public final Comparator comparator;
    public final boolean reversed;

    public DubFirstComparator(Comparator comparator, boolean z, int having) {
        this.mode = having;
        this.comparator = comparator;
        this.reversed = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                int result = this.comparator.compare(obj, obj2);
                if (result == 0) {
                    int secondIsDub = (((ResolvedStream) obj2).getLinkType() == AudioKind.DUBLAJ) ? 1 : 0;
                    // Trace with reversed true, obj dubbed and obj2 not: compareValues(0, 1) gives
                    // -1, so the dubbed stream comes first; with reversed false the flipped bits
                    // give compareValues(1, 0) = 1, putting the non-dubbed stream first.
                    Integer second = this.reversed ? secondIsDub : secondIsDub ^ 1;
                    int firstIsDub = (((ResolvedStream) obj).getLinkType() == AudioKind.DUBLAJ) ? 1 : 0;
                    result = ComparisonsKt.compareValues(second, this.reversed ? Integer.valueOf(firstIsDub) : Integer.valueOf(firstIsDub ^ 1));
                }
                return result;
            }
            default: {
                int result2 = this.comparator.compare(obj, obj2);
                if (result2 == 0) {
                    ResolvedStream rankEntry = (ResolvedStream) obj2;
                    String str = "";
                    Integer numValueOf;
                    if (this.reversed) {
                        // A null source counts as an empty string, so it never matches.
                        numValueOf = StringsKt.contains(rankEntry.source != null ? rankEntry.source : str, "dizibox", true) ? 1 : 0;
                    } else {
                        // Without the flag both keys are 0 and ties stay at 0.
                        numValueOf = 0;
                    }
                    ResolvedStream rankEntry2 = (ResolvedStream) obj;
                    Integer numValueOf2;
                    if (this.reversed) {
                        numValueOf2 = StringsKt.contains(rankEntry2.source != null ? rankEntry2.source : str, "dizibox", true) ? 1 : 0;
                    } else {
                        numValueOf2 = 0;
                    }
                    // Keys are passed as (second, first), so a matching first stream gives
                    // compareValues(0, 1) = -1 and sorts ahead.
                    result2 = ComparisonsKt.compareValues(numValueOf, numValueOf2);
                }
                return result2;
            }
        }
    }
}
