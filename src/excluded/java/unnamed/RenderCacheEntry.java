/*
 * Registers a rect callback for one modifier node inside a RenderCache. The entry is stored either
 * in a per-id chain within the cache's entries map or in the cache's unkeyed list that starts at
 * head; next links entries in whichever list holds them. renderRect builds a RectInfo for the
 * node's current layout and hands it to the callback. removeFromCache splices the entry out of its
 * list and clears its next link.
 */
package unnamed;

public final class RenderCacheEntry {
    public long cachedFrame;
    public long cachedOffset;
    public final long cachedTime;
    public final RectCallback callback;
    public long lastIndex;
    public RenderCacheEntry next;
    public final RenderCache owner;
    public final int id;
    public final ModifierNode source;
    public long t;

    public RenderCacheEntry(RenderCache owner, int id, long cachedTime, ModifierNode source, RectCallback callback) {
        this.owner = owner;
        this.id = id;
        this.cachedTime = cachedTime;
        this.source = source;
        this.callback = callback;
        this.t = Long.MIN_VALUE;
        this.lastIndex = -1L;
    }

    public final void renderRect(long topLeft, long bottomRight, long windowOffset, long screenOffset, float[] matrix) {
        long frameTime = this.owner.frameTime;
        ModifierNode node = this.source;
        NodeCoordinator coordinator = FeatureFlags.requireCoordinator(node, 2);
        LayoutNode layoutNode = FeatureFlags.requireLayoutNode(node);
        RectInfo rect;
        // For a detached layout node, no RectInfo is built and the callback is not invoked.
        if (!layoutNode.isAttached()) {
            rect = null;
        } else {
            NodeChain chain = layoutNode.nodes;
            // When the node's coordinator isn't the layout's inner coordinator, the passed
            // bottomRight is ignored and the bottom-right corner is recomputed from the mapped
            // offset plus the coordinator's size.
            if ((NodeCoordinator) chain.innerCoordinator != coordinator) {
                // Maps the position into the inner coordinator's space before reporting.
                long x = Float.floatToRawIntBits((int) (topLeft >> 32));
                int y = Float.floatToRawIntBits((int) (topLeft & 0xffffffffL));
                long size = coordinator.size;
                NodeCoordinator inner = (NodeCoordinator) chain.innerCoordinator;
                inner.getClass();
                long offset = EventRunner.round(inner.localPositionOf(coordinator, x << 32 | y & 0xffffffffL, true));
                // Coordinates are packed with x in the upper 32 bits and y in the lower 32 bits,
                // and each half is added separately. Offset (10,20) with size (100,50) gives
                // bottom-right (110,70). The low half is masked so a negative y can't spill into
                // x.
                rect = new RectInfo(offset,
                        (long) ((int) (offset >> 32) + (int) (size >> 32)) << 32
                        | (int) (offset & 0xffffffffL) + (int) (size & 0xffffffffL) & 0xffffffffL, windowOffset, screenOffset, frameTime, matrix, node);
            } else {
                rect = new RectInfo(topLeft, bottomRight, windowOffset, screenOffset, frameTime, matrix, node);
            }
        }
        if (rect == null) {
            return;
        }
        this.callback.invoke(rect);
    }

    // Unlinks this entry from the keyed chain for its id or from the unkeyed list.
    public final void removeFromCache() {
        RenderCache cache = this.owner;
        TransitionMap transitionMap = cache.entries;
        int key = this.id;
        // Finds the first entry of the chain stored under this id; with no chain for the id, the
        // search moves straight to the unkeyed list.
        RenderCacheEntry first = (RenderCacheEntry) transitionMap.get(key);
        if (first != null) {
            if (first.equals(this)) {
                // When this entry heads the chain, its successor is stored as the new head under
                // the same key.
                RenderCacheEntry following = this.next;
                this.next = null;
                if (following != null) {
                    int index = transitionMap.findIndex(key);
                    Object[] values = transitionMap.values;
                    Object replaced = values[index];
                    transitionMap.keys[index] = key;
                    values[index] = following;
                    return;
                }
                // When the chain for this id empties, its key is removed and the placed node's rect
                // is marked with false.
                transitionMap.remove(key);
                LayoutNode layoutNode = FeatureFlags.requireLayoutNode(this.source.node);
                if (layoutNode.isPlaced) {
                    RectTracker rectManager = ((OwnerView) OwnerLookup.requireOwner(layoutNode)).getRectManager();
                    rectManager.getClass();
                    int nodeId = layoutNode.id;
                    rectManager.rects.update(nodeId, false);
                }
                return;
            }
            // Writes the existing head back into its own slot, so the chain head stays the same
            // and only a later link can change.
            int index = transitionMap.findIndex(key);
            Object[] values = transitionMap.values;
            Object replaced = values[index];
            transitionMap.keys[index] = key;
            values[index] = first;
            RenderCacheEntry entry = first;
            // Walks the chain while keeping the predecessor, so this entry can be spliced out:
            // A→this→C becomes A→C.
            while (true) {
                RenderCacheEntry following = entry.next;
                if (following == null) {
                    break;
                }
                if (following == this) {
                    entry.next = this.next;
                    this.next = null;
                    return;
                }
                entry = following;
            }
        }
        // Reached when this entry isn't in a keyed chain; the unkeyed list starting at cache.head
        // is searched next.
        RenderCacheEntry head = cache.head;
        if (head != this) {
            RenderCacheEntry candidate = head != null ? head.next : null;
            while (true) {
                RenderCacheEntry previous = head;
                head = candidate;
                // Reaching the end of the list without a match leaves it unchanged; an empty list
                // returns here at once.
                if (head == null) {
                    return;
                }
                if (head == this) {
                    if (previous != null) {
                        previous.next = head.next;
                    }
                    this.next = null;
                    return;
                }
                candidate = head.next;
            }
        }
        // This entry is the list head, so head moves past it.
        cache.head = head.next;
        this.next = null;
    }
}
