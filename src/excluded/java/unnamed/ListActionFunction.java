/*
 * Applies one of three actions, chosen by `kind`, to a shared `ArrayList` held by reference, so
 * changes made through it reach every holder of that list. Kind 0 tests a pair's second string
 * against every item. Kind 1 collects incoming lines into the list up to a cap. Any other kind
 * feeds each item to a scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListActionFunction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListActionFunction(final int kind, final ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        boolean result = true;
        final ArrayList items = this.items;
        switch (this.kind) {
            case 0: {
                final Pair pair = (Pair)o;
                Intrinsics.o(pair, "<destruct>");
                final String value = (String)pair.second;
                // True when every item occurs in the value
                if (!items.isEmpty()) {
                    final Iterator iterator = items.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                    } while (StringsKt.U(value, (String)iterator.next(), false));
                    result = false;
                }
                return result;
            }
            case 1: {
                final String line = (String)o;
                // Checked before adding, so an interrupted thread stops the scan with an exception
                // rather than a `Unit` result.
                if (Thread.currentThread().isInterrupted()) {
                    throw new OperationInterruptedException();
                }
                // Once the list holds 300 lines, further lines are dropped without error and the
                // size stays at 300.
                if (items.size() < 300) {
                    items.add(line);
                }
                final int limit = ScanLimits.value;
                return unit;
            }
            default: {
                final ws0 scope = (ws0)o;
                // The size is read once, so items added during the loop are not visited.
                final int size = items.size();
                for (int i = 0; i < size; i++) {
                    ws0.h(scope, (xs0)items.get(i), 0, 0);
                }
                return unit;
            }
        }
    }
}
