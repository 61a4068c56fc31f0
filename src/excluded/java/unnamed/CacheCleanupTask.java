/*
 * Wraps a layout result so that placing children also maintains a CacheManager, while every size,
 * alignment and ruler query goes to source unchanged, whatever the kind. Placement stores
 * generation on the manager, runs the delegate's placement, then trims the manager from its
 * current index. With kind 0 the stored field is retainedCount, and between placement and
 * trimming, resources entries whose keys are not among the first retainedCount pending cleanups
 * are released. Any other kind stores currentIndex instead and trims only when the owner has no
 * parent.
 */
package unnamed;

import java.util.Map;

public final class CacheCleanupTask implements LayoutResult {
    public final int kind;
    public final int generation;
    public final CacheManager cache;
    public final LayoutResult delegate;
    public final LayoutResult source;

    public CacheCleanupTask(LayoutResult source, CacheManager cache, int generation, LayoutResult delegate, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.generation = generation;
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public final Map getAlignmentLines() {
        switch(this.kind) {
            case 0:
                return this.source.getAlignmentLines();
            default:
                return this.source.getAlignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        switch(this.kind) {
            case 0: {
                var cacheManager = this.cache;
                // The sweep below reads cacheManager.retainedCount after the delegate has run, not
                // generation, so any value the delegate leaves in the field becomes the cut-off.
                cacheManager.retainedCount = this.generation;
                delegate.placeChildren();
                ObjectHashMap weakReferenceResources = cacheManager.resources;
                long[] ctrl = weakReferenceResources.metadata;
                // Each metadata long packs eight one-byte slot markers. The final long is never
                // scanned as a group, and an array shorter than 2 skips the sweep entirely.
                int lastGroup = ctrl.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slotBits = ctrl[group];
                        // a group is skipped when none of its eight slots is occupied
                        if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                            // This is 8 for every group before the last and 7 for the last,
                            // because ~(group - lastGroup) is negative only when group equals
                            // lastGroup. For example, with lastGroup 3 and group 3, ~0 is -1, -1
                            // >>> 31 is 1, and the size is 7.
                            int groupSize = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                // A low byte under 128 marks an occupied slot, whose key and value
                                // sit at group*8 + slot; group 2, slot 3 is index 19.
                                if ((0xffL & slotBits) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = weakReferenceResources.keys[index];
                                    DisposableSlot value = (DisposableSlot) weakReferenceResources.values[index];
                                    IndexedList pendingCleanups = cacheManager.pendingCleanups;
                                    int cleanupIndex = pendingCleanups.indexOf(key);
                                    // A key is kept only when it sits in pendingCleanups below
                                    // retainedCount. With retainedCount 3, index 1 stays, while
                                    // index 4 or a missing key (-1) is released.
                                    if (cleanupIndex < 0 || cleanupIndex >= cacheManager.retainedCount) {
                                        if (cleanupIndex >= 0) {
                                            Object removed = Semaphores.REMOVED;
                                            Object[] objArr = pendingCleanups.items;
                                            Object previous = objArr[cleanupIndex];
                                            // Writing REMOVED into the slot, rather than shifting
                                            // the array, leaves the indexes of the other pending
                                            // cleanups unchanged.
                                            objArr[cleanupIndex] = removed;
                                        }
                                        // dispose runs only when keyRegistry.remove reports that
                                        // it held the key; otherwise the entry leaves resources
                                        // without its value being disposed.
                                        if (cacheManager.keyRegistry.remove(key)) {
                                            value.dispose();
                                        }
                                        weakReferenceResources.removeValueAt(index);
                                    }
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
                cacheManager.trimFrom(cacheManager.currentIndex);
                break;
            }
            default: {
                var cacheManager = this.cache;
                cacheManager.currentIndex = this.generation;
                delegate.placeChildren();
                // When the owner has a parent, this kind leaves the trim undone.
                if (cacheManager.owner.parent == null) {
                    cacheManager.trimFrom(cacheManager.currentIndex);
                }
                break;
            }
        }
    }

    @Override
    public final int getWidth() {
        switch(this.kind) {
            case 0:
                return this.source.getWidth();
            default:
                return this.source.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch(this.kind) {
            case 0:
                return this.source.getHeight();
            default:
                return this.source.getHeight();
        }
    }

    @Override
    public final UnaryFunction getRulers() {
        switch(this.kind) {
            case 0:
                return this.source.getRulers();
            default:
                return this.source.getRulers();
        }
    }
}
