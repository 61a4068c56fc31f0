/*
 * Comparator with two modes chosen by kind: kind 0 compares by an array of selector functions in
 * order, and any other kind delegates to a two-argument function whose numeric result is the
 * comparison.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SelectorComparator implements Comparator {

    public final int kind;
    public final Serializable selectors;

    public SelectorComparator(int ignore, Serializable selectorArray) {
        this.kind = ignore;
        this.selectors = selectorArray;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                SuspendFunction1[] selectors = (SuspendFunction1[]) this.selectors;
                int result = 0;
                // The first selector giving a nonzero comparison decides; if all tie, or the array
                // is empty, the result stays 0.
                for (SuspendFunction1 selector : selectors) {
                    int cmp = ColorMatrices.compareValues(
                            (Comparable) selector.invoke(a),
                            (Comparable) selector.invoke(b)
                    );
                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                }
                return result;
            default:
                return ((Number) ((ComparatorFunction) this.selectors).invoke(a, b)).intValue();
        }
    }
}
