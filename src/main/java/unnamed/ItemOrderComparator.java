package unnamed;

import java.util.List;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class ItemOrderComparator implements Comparator {
    public final int kind;
    public final List items;

    public ItemOrderComparator(int i, List arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps each pair to 0 or 1: 0 when its second element ends with a space plus
                // items.get(0), else 1. items must not be empty.
                return ComparisonsKt.compareValues(!StringsKt.endsWith((String) ((Pair) obj).getSecond(), " " + this.items.get(0), false) ? 1 : 0, !StringsKt.endsWith((String) ((Pair) obj2).getSecond(), " " + this.items.get(0), false) ? 1 : 0);
            default:
                // Items missing from the list sort last.
                Integer valueOf = Integer.valueOf(this.items.indexOf(((Pair) obj).getFirst()));
                if (valueOf.intValue() < 0) {
                    // Two missing items then compare as equal.
                    valueOf = Integer.MAX_VALUE;
                }
                Integer valueOf2 = Integer.valueOf(this.items.indexOf(((Pair) obj2).getFirst()));
                if (valueOf2.intValue() < 0) {
                    valueOf2 = Integer.MAX_VALUE;
                }
                return ComparisonsKt.compareValues(valueOf, valueOf2);
        }
    }
}
