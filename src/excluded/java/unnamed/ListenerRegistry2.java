/*
 * Keeps registry entries in insertion order and releases them all together in disposeAll.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ListenerRegistry2 {

    public final LinkedHashMap entries = new LinkedHashMap();

    public final void disposeAll() {
        LinkedHashMap linkedHashMap = this.entries;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((RegistryEntry) it.next()).release();
        }
        // Reached only after every release returns, so an exception from one entry leaves the map
        // uncleared.
        linkedHashMap.clear();
    }
}
