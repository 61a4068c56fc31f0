/*
 * CacheApi wrapper that forwards entries, size, capacity and factory straight to the delegate for
 * both kinds, and adds its own work only in evictExpired. That method writes the stored generation
 * into the owner and lets the fallback evict first. For kind 0 it then sweeps the owner's hash
 * table for keys outside the owner's key-list limit. For other kinds it trims only when the
 * owner's store has nothing pending.
 */
package unnamed;

import java.util.Map;

public final class DelegatingCacheHandler implements CacheApi {
    public final int kind;
    public final CacheApi delegate;
    public final int generation;
    public final CacheApi fallback;
    public final CacheOwner owner;

    public DelegatingCacheHandler(CacheApi delegate, CacheOwner owner, int generation, CacheApi fallback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.generation = generation;
        this.fallback = fallback;
        this.delegate = delegate;
    }

    @Override // unnamed.CacheApi
    public final Map entries() {
        switch (this.kind) {
            case 0:
                return this.delegate.entries();
            default:
                return this.delegate.entries();
        }
    }

    @Override // unnamed.CacheApi
    public final void evictExpired() {
        switch (this.kind) {
            case 0:
                CacheOwner cacheOwner = this.owner;
                // The limit is set before the fallback and the sweep, so both see the new value;
                // the sweep uses it to decide staleness.
                cacheOwner.limit = this.generation;
                this.fallback.evictExpired();
                ControlTable table = cacheOwner.table;
                long[] metadata = table.metadata;
                // Metadata packs one byte per slot, eight slots per long, and the last long is
                // never scanned. With three longs, lastGroup is 1.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups whose slots are all empty or deleted
                        boolean hasFull = (((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L);
                        if (hasFull) {
                            // Each group gets eight slots except the last, which gets seven.
                            // Before lastGroup the difference is negative and the shifted bit is
                            // 0; at lastGroup it is 0, which yields 1.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A low byte under 128 marks a full slot. word is a local copy, so
                                // removals during the scan don't change which slots of this group
                                // are visited.
                                if ((255 & word) < 128) {
                                    int realIndex = (group << 3) + slot;
                                    Object key = table.keys[realIndex];
                                    CacheEntry value = (CacheEntry) table.values[realIndex];
                                    TaskVector keyList = cacheOwner.keys;
                                    int position = keyList.indexOf(key);
                                    // A key is stale when it is missing from the key list or sits
                                    // at or past the limit. For example, limit 3 drops a key at
                                    // position 4 and keeps one at position 1.
                                    boolean stale = position < 0 || position >= cacheOwner.limit;
                                    if (stale) {
                                        if (position >= 0) {
                                            Object tombstone = KeyCodeMapper.TOMBSTONE;
                                            Object[] elements = keyList.elements;
                                            Object previous = elements[position];
                                            // The list entry is overwritten with a tombstone
                                            // rather than removed, so the positions of later keys
                                            // stay the same.
                                            elements[position] = tombstone;
                                        }
                                        // The value is disposed only when the listener allows it,
                                        // but the table slot is removed either way.
                                        if (cacheOwner.listener.isRemovable(key)) {
                                            value.dispose();
                                        }
                                        table.remove(realIndex);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                cacheOwner.trim(cacheOwner.generation);
                return;
            default:
                CacheOwner owningCache = this.owner;
                owningCache.generation = this.generation;
                this.fallback.evictExpired();
                // Trimming is skipped entirely while the store has a pending value.
                if (owningCache.store.pending == null) {
                    owningCache.trim(owningCache.generation);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.CacheApi
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.delegate.size();
            default:
                return this.delegate.size();
        }
    }

    @Override // unnamed.CacheApi
    public final int capacity() {
        switch (this.kind) {
            case 0:
                return this.delegate.capacity();
            default:
                return this.delegate.capacity();
        }
    }

    @Override // unnamed.CacheApi
    public final Callback factory() {
        switch (this.kind) {
            case 0:
                return this.delegate.factory();
            default:
                return this.delegate.factory();
        }
    }
}
