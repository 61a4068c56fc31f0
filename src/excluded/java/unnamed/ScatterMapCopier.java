/*
 * Builds a MapSnapshot from a ScatterMapSource. It walks the source's open-addressed int-keyed
 * table, maps each entry's data through the mapper while keeping its start and end, and gathers
 * the keys. The keys are then sorted, with 0 and currentKey added when the table lacks them.
 */
package unnamed;

import java.util.Arrays;

public final class ScatterMapCopier implements MapTransformer {
    public final ScatterMapSource source;

    public ScatterMapCopier(ScatterMapSource source) {
        this.source = source;
    }

    @Override
    public final MapSnapshot transform(EntryMapper mapper) {
        ScatterMapSource scatterMapSource = this.source;
        ScatterMapStorage map = scatterMapSource.entries;
        // Size plus 2 leaves room for key 0 and currentKey, which may be added below.
        GrowableIntList keyList = new GrowableIntList(map.size + 2);
        IntKeyMap mappedEntries = new IntKeyMap(map.size);
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Metadata is read as 64-bit words, each holding eight one-byte control slots.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose control bytes are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last yield 8 slots and the last group yields 7, e.g. with
                    // lastGroup 1, group 0 scans 8 slots and group 1 scans 7.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A low control byte below 0x80 marks a full slot. Shifting the word right
                        // by 8 brings the next slot's byte down.
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            SlotEntry entry = (SlotEntry) values[index];
                            keyList.add(key);
                            mappedEntries.put(key, new ScatterMapEntry((MappedValue) mapper.mapping.invoke(entry.data), entry.start, entry.end));
                        }
                        word >>= 8;
                    }
                    // Fewer than 8 slots means the last group was just scanned.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // When key 0 is not in the table, the collected keys are shifted up one place and 0 is
        // placed at the front.
        if (!map.containsKey(0)) {
            int size = keyList.size;
            if (size < 0) {
                Errors.throwIndexOutOfBounds("Index must be between 0 and size");
                throw null;
            }
            keyList.ensureCapacity(size + 1);
            int[] content = keyList.content;
            int currentSize = keyList.size;
            if (currentSize != 0) {
                ArrayUtils.copyInto(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            keyList.size++;
        }
        // currentKey is appended when the table lacks it; a duplicate can only arise if it is 0
        // and was already inserted above.
        if (!map.containsKey(scatterMapSource.currentKey)) {
            keyList.add(scatterMapSource.currentKey);
        }
        int finalSize = keyList.size;
        if (finalSize != 0) {
            int[] elements = keyList.content;
            Intrinsics.checkNotNullParameter(elements, "<this>");
            // The sort orders the keys ascending, so any negative key ends up before the inserted
            // 0.
            Arrays.sort(elements, 0, finalSize);
        }
        return new MapSnapshot(keyList, mappedEntries, scatterMapSource.currentKey, MapOptions.NONE);
    }
}
