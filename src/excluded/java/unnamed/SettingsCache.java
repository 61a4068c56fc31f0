/*
 * Serves two jobs over the same untyped fields. The no-arg constructor fills them with a keyed
 * item map, a key set and item lists. update uses these to find keys recorded in the map but
 * absent from the new items, to order the before, after, prepend and append lists, and to merge
 * prepend and append into the item list; reset and checkKey read the same map. getCachedSettings
 * and getSettings instead cast pendingKeys, incomingBefore, incomingAfter and heldItems to a
 * parser, a time source, a settings file and an AtomicReference. The int constructor leaves every
 * field null.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SettingsCache {
    public Object previousSpec;
    public Object itemsByKey;
    public Object pendingKeys;
    public Object incomingBefore;
    public Object incomingAfter;
    public Object prependItems;
    public Object appendItems;
    public Object heldItems;
    public Object itemNode;

    /**
     * ItemNode is created last, after every other field is assigned, and receives this cache.
     */
    public SettingsCache() {
        long[] emptyMetadata = ScatterDefaults.EMPTY_METADATA;
        this.itemsByKey = new ObjectHashMap();
        ObjectHashSet emptySet = SetDefaults.EMPTY_SET;
        pendingKeys = new ObjectHashSet();
        incomingBefore = new ArrayList<>();
        incomingAfter = new ArrayList<>();
        prependItems = new ArrayList<>();
        appendItems = new ArrayList<>();
        heldItems = new ArrayList<>();
        itemNode = new ItemNode(this);
    }

    // adds the item's extent to every slot it spans and returns the largest resulting offset
    public static int advanceSlots(int[] offsets, LayoutItem item) {
        int slot = item.getStartSlot();
        int end = item.getSlotSpan() + slot;
        // For example, offsets [5, 2, 7] with start slot 0, span 2 and extent 3 become [8, 5, 7],
        // and 8 is returned. A span of 0 returns 0, and a slot beyond offsets throws
        // ArrayIndexOutOfBoundsException.
        int max = 0;
        for (; slot < end; slot++) {
            int previous = offsets[slot];
            max = Math.max(max, offsets[slot] = item.getExtent() + previous);
        }
        return max;
    }

    public void checkKey(int index, Object key) {
        // The lookup uses only key, and a missing key passes null to ObjectChecks.inspect.
        ObjectChecks.inspect(((ObjectHashMap) itemsByKey).get(key));
    }

    /**
     * Returns the parsed cached settings, or null in four cases: when CacheBehavior.isSet reports
     * 2 for behavior, when the file yields no JSON, when the settings have expired and 3 is not
     * set, or when reading or parsing throws, which is logged as an error. For example, expiresAt
     * 1000 read at time 2000 gives null unless isSet(3, behavior) holds.
     */
    public AppSettings getCachedSettings(int behavior) {
        AppSettings settings = null;
        AppSettings parsed;
        Exception error;
        try {
            if (CacheBehavior.isSet(2, behavior)) {
                return settings;
            }
            JSONObject object = ((CachedSettingsFile) this.incomingAfter).read();
            if (object == null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return settings;
            }
            parsed = ((SettingsParser) this.pendingKeys).parse(object);
            object.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ((SystemTimeSource) incomingBefore).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (!CacheBehavior.isSet(3, behavior) && parsed.expiresAt < currentTimeMillis) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                return settings;
            }
        } catch (Exception caught) {
            error = caught;
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", error);
            return settings;
        }
        try {
            Log.isLoggable("FirebaseCrashlytics", 2);
            return parsed;
        } catch (Exception caught) {
            error = caught;
            settings = parsed;
        }
        Log.e("FirebaseCrashlytics", "Failed to get cached settings", error);
        return settings;
    }

    /**
     * Returns 0 when heldItems, read as a list, is empty.
     */
    public long firstItemOffset() {
        ArrayList items = (ArrayList) this.heldItems;
        if (items.size() > 0) {
            ObjectChecks.inspect(items.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * In this method heldItems must hold an AtomicReference, not the list the no-arg constructor
     * stores there.
     */
    public AppSettings getSettings() {
        return (AppSettings) ((AtomicReference) heldItems).get();
    }

    /**
     * Reconciles the new items with itemsByKey and merges the prepend and append lists into items,
     * changing that list in place. slotCount sizes the offsets that advanceSlots writes into, so
     * it must exceed every slot an item spans.
     */
    public void update(int startOffset, int endOffset, ArrayList items, MeasureContext spec, PlacementScope scope, boolean primary, int slotCount, boolean deferred, int crossStart, int crossEnd) {
        MeasureContext previous = (MeasureContext) this.previousSpec;
        // The old spec is kept to order the before and after lists, and spec replaces it for the
        // next call.
        this.previousSpec = spec;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            LayoutItem item = (LayoutItem) items.get(index);
            // Each placeable of every item is fetched, with the results discarded, before the map
            // is examined.
            int count = item.getPlaceableCount();
            for (int placeable = 0; placeable < count; placeable++) {
                item.getPlaceable(placeable);
            }
        }
        ObjectHashMap map = (ObjectHashMap) this.itemsByKey;
        // With nothing recorded by key, reset has nothing to clear, and the call returns without
        // merging prepend or append into items.
        if (map.isEmpty()) {
            reset();
            return;
        }
        LayoutItem firstItem = (LayoutItem) Lists.firstOrNull(items);
        if (firstItem != null) {
            firstItem.getIndex();
        }
        int animate;
        // animate is 0 only when primary is false and deferred is true; with primary true it is 1
        // whatever deferred is.
        if (!primary && deferred) {
            animate = 0;
        } else {
            animate = 1;
        }
        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        // keyBuffer first receives every key in itemsByKey. The next loop removes each current
        // item's key, leaving the keys that were recorded but are absent from items.
        ObjectHashSet keyBuffer = (ObjectHashSet) this.pendingKeys;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slotBits = metadata[group];
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((slotBits & 0xffL) < 128L) {
                            keyBuffer.add(keys[(group << 3) + slot]);
                        }
                        slotBits >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            LayoutItem item = (LayoutItem) items.get(index);
            keyBuffer.remove(item.getKey());
            int count = item.getPlaceableCount();
            for (int placeable = 0; placeable < count; placeable++) {
                item.getPlaceable(placeable);
            }
            Object key = item.getKey();
            // Current items also lose their map entries, so afterward the map holds entries only
            // for keys still in keyBuffer.
            ItemInfo info = (ItemInfo) ((ObjectHashMap) this.itemsByKey).remove(key);
        }
        int[] offsets = new int[slotCount];
        ArrayList after = (ArrayList) this.incomingAfter;
        ArrayList before = (ArrayList) this.incomingBefore;
        // The before and after lists are ordered only when animate is set and an old spec exists,
        // using that spec with comparator modes 2 and 0.
        if (animate != 0 && previous != null) {
            if (!before.isEmpty()) {
                if (before.size() > 1) {
                    ListSorting.sortWith(new ItemComparator(previous, 2), before);
                }
                if (before.size() > 0) {
                    LayoutItem item = (LayoutItem) before.get(0);
                    advanceSlots(offsets, item);
                    Object info = map.get(item.getKey());
                    RuntimeChecks.checkNotNull(info);
                    ObjectChecks.inspect(info);
                    item.place(0);
                    throw null;
                }
                // offsets is reset to zeros, so the next list starts from empty slot offsets.
                IntArrays.fill(offsets, 0);
            }
            if (!after.isEmpty()) {
                if (after.size() > 1) {
                    ListSorting.sortWith(new ItemComparator(previous, 0), after);
                }
                if (after.size() > 0) {
                    LayoutItem item = (LayoutItem) after.get(0);
                    advanceSlots(offsets, item);
                    Object info = map.get(item.getKey());
                    RuntimeChecks.checkNotNull(info);
                    ObjectChecks.inspect(info);
                    item.place(0);
                    throw null;
                }
                IntArrays.fill(offsets, 0);
            }
        }
        Object[] elements = keyBuffer.elements;
        long[] setMetadata = keyBuffer.metadata;
        int lastSetGroup = setMetadata.length - 2;
        ArrayList append = (ArrayList) this.appendItems;
        ArrayList prepend = (ArrayList) this.prependItems;
        if (lastSetGroup >= 0) {
            int group = 0;
            while (true) {
                long slotBits = setMetadata[group];
                if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(group - lastSetGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((slotBits & 0xffL) < 128L) {
                            // The map entry for each leftover key is passed to
                            // ObjectChecks.inspect.
                            ObjectChecks.inspect(map.get(elements[(group << 3) + slot]));
                        }
                        slotBits >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == lastSetGroup) {
                    break;
                }
                group++;
            }
        }
        if (!prepend.isEmpty()) {
            if (prepend.size() > 1) {
                // prepend and append are ordered by the new spec, with comparator modes 3 and 1.
                ListSorting.sortWith(new ItemComparator(spec, 3), prepend);
            }
            if (prepend.size() > 0) {
                LayoutItem item = (LayoutItem) prepend.get(0);
                Object info = map.get(item.getKey());
                RuntimeChecks.checkNotNull(info);
                ObjectChecks.inspect(info);
                advanceSlots(offsets, item);
                if (primary) {
                    ((LayoutItem) Lists.first(items)).place(0);
                    throw null;
                }
                throw null;
            }
            IntArrays.fill(offsets, 0);
        }
        if (!append.isEmpty()) {
            if (append.size() > 1) {
                ListSorting.sortWith(new ItemComparator(spec, 1), append);
            }
            if (append.size() > 0) {
                LayoutItem item = (LayoutItem) append.get(0);
                Object info = map.get(item.getKey());
                RuntimeChecks.checkNotNull(info);
                ObjectChecks.inspect(info);
                advanceSlots(offsets, item);
                throw null;
            }
        }
        // prepend is reversed before it goes in front: sorted [A, B, C] enters items as C, B, A
        // ahead of the existing items, and append follows at the end.
        Collections.reverse(prepend);
        items.addAll(0, prepend);
        items.addAll(append);
        // All five buffers are emptied, so the next call starts from empty lists and an empty key
        // set.
        before.clear();
        after.clear();
        prepend.clear();
        append.clear();
        keyBuffer.clear();
    }

    /**
     * Visits the ItemInfo in every occupied slot, then clears itemsByKey. An empty map is left
     * untouched.
     */
    public void reset() {
        ObjectHashMap map = (ObjectHashMap) this.itemsByKey;
        if (map.isNotEmpty()) {
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slotBits = metadata[group];
                    if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                        int groupSize = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < groupSize; slot++) {
                            if ((0xffL & slotBits) < 128L) {
                                ((ItemInfo) values[(group << 3) + slot]).getClass();
                                throw null;
                            }
                            slotBits >>= 8;
                        }
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            map.clear();
        }
    }

    /**
     * Leaves every field null.
     */
    public SettingsCache(int i) {}
}
