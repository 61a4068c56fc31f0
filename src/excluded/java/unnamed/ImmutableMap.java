/*
 * A read-only Map base. Every mutator throws UnsupportedOperationException, and reads go through
 * the abstract get. The entry, key and value views are built lazily from the subclass's entries
 * array and size, then cached in transient fields. Those view methods, and isEmpty, cast this to
 * BackingMap, so every concrete subclass must be a BackingMap. copyOf reuses an existing unsorted
 * instance and otherwise copies the entries through an ImmutableMapBuilder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public transient KeyOrValueView valuesCache;

    /**
     * The 4 passed here is the same default that copyOf falls back to when it has no entry count
     * to pass.
     */
    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder(4);
    }

    public static ImmutableMap copyOf(Map map) {
        // An instance that is already immutable and not sorted is returned as is. A sorted one is
        // rebuilt through the builder like any other map.
        if (map instanceof ImmutableMap) {
            if (!(map instanceof SortedMap)) {
                ImmutableMap immutableMap = (ImmutableMap) map;
                immutableMap.getClass();
                return immutableMap;
            }
        }
        Set entrySet = map.entrySet();
        int i = 4;
        if (entrySet instanceof Collection) {
            // The builder is given the source's entry count, for example 10 for a ten-entry
            // HashMap, instead of the default 4.
            i = ((Collection) entrySet).size();
        }
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(i);
        immutableMapBuilder.addEntries(entrySet);
        return immutableMapBuilder.build(true);
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public final ImmutableSetView entrySet() {
        // The cache field is transient, so after deserialization the view is rebuilt on first use
        // rather than restored.
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView == null) {
            // The cast throws ClassCastException if a subclass is not a BackingMap.
            BackingMap backingMap = (BackingMap) this;
            int i = backingMap.size;
            Object[] entries = backingMap.entries;
            EntrySetView created = new EntrySetView(backingMap, entries, i);
            this.entrySetCache = created;
            return created;
        }
        return entrySetView;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null for it.
        if (get(obj) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Answers by calling contains on the cached values view, so values() is built on first
        // use.
        return values().contains(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return ModifierFactory.mapEquals(obj, this);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        Object value = get(obj);
        // The default is returned only when get yields null, so a key that maps to null also gets
        // the default.
        if (value != null) {
            defaultValue = value;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the entry set, so maps with equal entries produce equal hashes.
        return DataStoreUtils.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        if (((BackingMap) this).size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object put(Object obj, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return ModifierFactory.mapToString(this);
    }

    @Override
    public final ImmutableSetView keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView == null) {
            BackingMap backingMap = (BackingMap) this;
            // The key view and the values view both read the same entries array and size. The key
            // view passes 0 to KeyOrValueView, and values passes 1.
            KeySetView created = new KeySetView(backingMap, new KeyOrValueView(backingMap.entries, 0, backingMap.size));
            this.keySetCache = created;
            return created;
        }
        return keySetView;
    }

    @Override
    public final CollectionView values() {
        KeyOrValueView keyOrValueView = this.valuesCache;
        if (keyOrValueView == null) {
            BackingMap backingMap = (BackingMap) this;
            KeyOrValueView created = new KeyOrValueView(backingMap.entries, 1, backingMap.size);
            this.valuesCache = created;
            return created;
        }
        return keyOrValueView;
    }
}
