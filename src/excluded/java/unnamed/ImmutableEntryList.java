/*
 * Presents the entries of a PackedImmutableMap as an indexed list, reading keys and values from
 * the map's shared interleaved array instead of storing its own copy.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends IndexedImmutableList{

    public final PackedImmutableMap map;

    public ImmutableEntryList(PackedImmutableMap map) {
        super(2);
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        PackedImmutableMap map = this.map;
        ArgChecks.checkIndex(i, map.entryCount);
        // Entry i keeps its key at 2i and its value at 2i+1, so i = 3 reads slots 6 and 7.
        int keyIndex = i + i;
        Object[] keysAndValues = map.keysAndValues;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
