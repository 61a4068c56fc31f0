/*
 * Reports whether a lazy grid is scrolled close to its end. It returns true when the last visible
 * item's index is within 12 of the total item count.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class EdgeCheck implements Function0 {
    public final int kind;
    public final LazyGridState holder;

    public EdgeCheck(LazyGridState stateHolder, int i) {
        this.kind = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Both kinds run identical code, so kind does not change the answer.
        switch (this.kind) {
            case 0: {
                LazyGridState stateHolder = this.holder;
                Object obj = stateHolder.getLayoutInfo().getVisibleItemsInfo();
                // An empty visible list, for example before the first layout, always answers
                // false.
                if (!((Collection) obj).isEmpty()) {
                    // With 100 items the threshold is 88: a last visible index of 88 or more gives
                    // true, and 87 gives false. With fewer than 12 items the threshold is
                    // negative, so any visible item gives true.
                    if (((LazyGridItemInfo) CollectionsKt.last((List) obj)).getIndex() >= stateHolder.getLayoutInfo().getTotalItemsCount() - 12) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                LazyGridState stateHolder = this.holder;
                Object obj = stateHolder.getLayoutInfo().getVisibleItemsInfo();
                if (!((Collection) obj).isEmpty()) {
                    if (((LazyGridItemInfo) CollectionsKt.last((List) obj)).getIndex() >= stateHolder.getLayoutInfo().getTotalItemsCount() - 12) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
