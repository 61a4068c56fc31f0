/*
 * Caches one fD0 per int key in a SparseArray and creates it on first lookup.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseCache {
    public SparseArray entries;
    public int count;
    public Set keys;

    /**
     * Repeated calls with the same key return the same instance; entries must be assigned before
     * the first call.
     */
    public final fD0 getOrCreate(int i) {
        SparseArray sparseArray = this.entries;
        fD0 entry = (fD0) sparseArray.get(i);
        if (entry == null) {
            entry = new fD0();
            sparseArray.put(i, entry);
        }
        return entry;
    }
}
