package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    public final int kind;
    public final ArrayList items;

    public ItemOrderComparator(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 maps each pair to 0 or 1: 0 when StringUtils.U matches its second element
                // against a space plus items.get(0), else 1. items must not be empty.
                return CoroutineLauncher.p(!StringUtils.U((String) ((Pair) obj).b, " " + this.items.get(0), false) ? 1 : 0, !StringUtils.U((String) ((Pair) obj2).b, " " + this.items.get(0), false) ? 1 : 0);
            default:
                // Items missing from the list sort last.
                Integer valueOf = Integer.valueOf(this.items.indexOf(((Pair) obj).a));
                if (valueOf.intValue() < 0) {
                    // Two missing items then compare as equal.
                    valueOf = Integer.MAX_VALUE;
                }
                Integer valueOf2 = Integer.valueOf(this.items.indexOf(((Pair) obj2).a));
                if (valueOf2.intValue() < 0) {
                    valueOf2 = Integer.MAX_VALUE;
                }
                return CoroutineLauncher.p(valueOf, valueOf2);
        }
    }
}
