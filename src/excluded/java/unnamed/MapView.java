/*
 * Exposes a LinkedMap as a set whose meaning depends on mode. Mode 0 acts as a view of Map.Entry
 * pairs; any other mode acts as a view of keys. Both modes report the map's count as their size.
 * Both iterators start from the map's root table, differing only in the kind passed to the eight
 * MultiKindIterator nodes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet2 {
    public final int mode;
    public final LinkedMap map;

    public MapView(LinkedMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int getSize() {
        LinkedMap linkedMap = this.map;
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException if map is null, before count is read.
                linkedMap.getClass();
                return linkedMap.count;
            default:
                linkedMap.getClass();
                return linkedMap.count;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0: {
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                if (!(entry instanceof Map.Entry)) {
                    return false;
                }
                // A non-null stored value matches only if it is equal to the entry's value.
                Object value = this.map.get(entry.getKey());
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                // A null value only counts when the key is actually present
                return entry.getValue() == null && this.map.containsKey(entry.getKey());
            }
            default:
                // In key mode, membership is delegated straight to containsKey, so any object type
                // may be passed.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        NodeTable nodeTable;
        switch (this.mode) {
            case 0:
                LinkedMap linkedMap = this.map;
                // Each mode builds its own fresh array of 8 nodes, with every slot a new
                // MultiKindIterator of kind 0 for entries or 1 for keys. Nothing is shared between
                // iterators.
                Node[] nodeArr = new Node[8];
                for (int i = 0; i < 8; i++) {
                    nodeArr[i] = new MultiKindIterator(0);
                }
                nodeTable = linkedMap.root;
                return new MapIterator2(nodeTable, nodeArr);
            default:
                LinkedMap linkedMap2 = this.map;
                Node[] nodeArr2 = new Node[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    nodeArr2[i2] = new MultiKindIterator(1);
                }
                nodeTable = linkedMap2.root;
                return new MapIterator2(nodeTable, nodeArr2);
        }
    }
}
