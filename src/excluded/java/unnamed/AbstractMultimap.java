/*
 * Provides a multimap base whose four views (entries, key set, values and the key-to-collection
 * map) are built by subclass factory methods on first request and cached in transient fields.
 * Value lookup, pair removal, equality, hash code and string form all go through the asMap view,
 * so a subclass's createAsMap must reflect the live contents for these to be right.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements Multimap {
    /**
     * Transient, so after deserialization this is null and asMap rebuilds it on the next call.
     */
    public transient Map asMap;
    public transient Collection entries;
    public transient Set keySet;
    public transient Collection valuesView;

    public abstract Collection createEntries();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    public abstract Iterator createEntryIterator();

    @Override
    public Collection entries() {
        // Lazy cache: the first call builds the view and later calls return that same object;
        // nothing synchronizes this, so concurrent first calls may each build one.
        Collection collection = this.entries;
        if (collection != null) {
            return collection;
        }
        Collection createEntries = createEntries();
        this.entries = createEntries;
        return createEntries;
    }

    @Override
    public Map asMap() {
        Map map = this.asMap;
        if (map != null) {
            return map;
        }
        Map createAsMap = createAsMap();
        this.asMap = createAsMap;
        return createAsMap;
    }

    public abstract Map createAsMap();

    public boolean containsValue(Object obj) {
        // Scans each key's collection in turn, so the cost grows with the total number of stored
        // values.
        for (Collection contains : (Collection<Collection>) asMap().values()) {
            if (contains.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only the map views are compared, so multimaps of different classes with the same
        // key-to-collection mapping are equal; a non-Multimap gives false.
        return obj instanceof Multimap ? asMap().equals(((Multimap) obj).asMap()) : false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    public final void appendAll(String key, ArrayList list) {
        // An empty list returns at once without calling get(key).
        if (!list.isEmpty()) {
            get(key).addAll(list);
        }
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Set keySet() {
        Set set = this.keySet;
        if (set != null) {
            return set;
        }
        Set createKeySet = createKeySet();
        this.keySet = createKeySet;
        return createKeySet;
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        // A missing key returns false without touching any collection.
        Collection collection = (Collection) asMap().get(obj);
        if (collection != null) {
            return collection.remove(obj2);
        }
        return false;
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    @Override
    public Collection values() {
        Collection collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        Collection createValues = createValues();
        this.valuesView = createValues;
        return createValues;
    }
}
