/*
 * Abstract map from keys to value collections that keeps a running count of all stored values.
 * Subclasses supply j() to create each key's collection. put adds into that collection and clear
 * empties everything. get and the view methods hand out wrapper objects built over this instance
 * and its map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class t0 extends K0 implements Ba0, Serializable {
    /**
     * Total of values across all keys, updated by put and clear, so size() needs no walk over the
     * map.
     */
    public transient int f;
    public final transient Map<Object, Collection<Object>> e;

    public t0(Map<Object, Collection<Object>> map) {
        // The backing map has to start out empty.
        Dq0.g(map.isEmpty());
        this.e = map;
    }

    /**
     * Must return a collection whose first add succeeds, or put throws AssertionError.
     */
    public abstract Collection<Object> j();

    @Override
    public final void clear() {
        Map<Object, Collection<Object>> map = this.e;
        for (Collection<Object> collection : map.values()) {
            collection.clear();
        }
        map.clear();
        this.f = 0;
    }

    @Override
    public final boolean put(Object obj, Object obj2) {
        Map<Object, Collection<Object>> map = this.e;
        Collection<Object> collection = map.get(obj);
        // A new key is stored only after its first add succeeds, so put never leaves a key mapped
        // to an empty collection.
        if (collection == null) {
            collection = j();
            if (collection.add(obj2)) {
                this.f++;
                map.put(obj, collection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        }
        // add can refuse a value, e.g. a duplicate in a set-backed collection; then f is unchanged
        // and put returns false.
        if (collection.add(obj2)) {
            this.f++;
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.f;
    }

    @Override
    public Map<Object, Collection<Object>> d() {
        return new y0(this, this.e);
    }

    @Override
    public final Collection<Object> e() {
        return new J0(this, 0);
    }

    @Override
    public Set<Object> f() {
        return new z0(this, this.e);
    }

    @Override
    public final Collection<Object> g() {
        return new J0(this, 1);
    }

    @Override
    public final Iterator<Object> h() {
        return new v0(this, 1);
    }

    @Override
    public final List<Object> get(Object obj) {
        Collection<Object> collection = this.e.get(obj);
        // A missing key gets a fresh j() collection that is not put into the map here; the cast
        // below requires j() to return a List.
        if (collection == null) {
            collection = j();
        }
        if (collection instanceof RandomAccess) {
            return new C0(this, obj, (List) collection, null);
        }
        return new G0(this, obj, (List) collection, null);
    }
}
