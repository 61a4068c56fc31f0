/*
 * Immutable map from MapKey to MapValue built on a MapNode tree. put builds a new map around the
 * node insert returns, or gives back this same map when insert returns null, and toBuilder hands
 * the map to a builder for batched edits. Lookups with keys of any other type answer as absent
 * rather than throwing.
 */
package unnamed;

public final class LocalValueMap extends PersistentMapBase implements ScopedValueMap {
    /**
     * Shared empty instance with the empty root and size 0.
     */
    public static final LocalValueMap EMPTY = new LocalValueMap(MapNode.EMPTY, 0);

    public LocalValueMap(MapNode mapNode, int i) {
        super(mapNode, i);
    }

    @Override
    public final LocalValueMapBuilder toBuilder() {
        LocalValueMapBuilder localValueMapBuilder = new LocalValueMapBuilder(this);
        localValueMapBuilder.map = this;
        return localValueMapBuilder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) obj);
    }

    public final LocalValueMap put(MapKey mapKey, MapValue mapValue) {
        MapNode mapNode = this.root;
        int hashCode = mapKey.hashCode();
        NodeResult nodeResultInsert = mapNode.insert(hashCode, mapKey, mapValue, 0);
        // When insert returns null nothing new is built and the same instance is returned.
        if (nodeResultInsert == null) {
            return this;
        }
        // The size moves by the delta the node reports, e.g. size 3 with a sizeDelta of 1 gives a
        // map of size 4.
        return new LocalValueMap((MapNode) nodeResultInsert.node, this.size + nodeResultInsert.sizeDelta);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof MapKey)) {
            return obj2;
        }
        MapValue defaultValue = (MapValue) obj2;
        // same lookup as Map's default getOrDefault, bypassing the base class
        Object value = get(obj);
        // A null value counts as present only if containsKey confirms the key, so a key mapped to
        // null returns null rather than the default.
        return (MapValue) ((value != null || containsKey(obj)) ? value : defaultValue);
    }
}
