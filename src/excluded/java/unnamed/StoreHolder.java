/*
 * Pairs an EventQueue with an empty insertion-ordered LinkedHashMap; the no-argument constructor
 * builds the queue with DefaultSortMarker.INSTANCE instead of a supplied factory.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StoreHolder {
    public final EventQueue store;
    public final LinkedHashMap cache;

    public StoreHolder(StoreFactory factory) {
        this.cache = new LinkedHashMap<>();
        this.store = new EventQueue(factory);
    }

    public StoreHolder() {
        this.cache = new LinkedHashMap<>();
        this.store = new EventQueue(DefaultSortMarker.INSTANCE);
    }
}
