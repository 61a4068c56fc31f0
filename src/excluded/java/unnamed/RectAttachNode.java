/*
 * Links a RectTracker to a rect entry in the owner's RectCache, keyed by the layout node's
 * semantics id. onStart records the node as the tracker's attachedNode and calls attachRect when
 * the tracker has a listener. onStop clears that link only if it still points here, and removes
 * the stored entry from the cache. attachRect appends a new entry to the chain for the id, marks
 * the id attached when the layout node is attached, and then sets the registry dirty and schedules
 * an update.
 */
package unnamed;

public final class RectAttachNode extends ActionDispatcherBase {

    public final RectTracker owner;
    public RenderCacheEntry rectSubscription;

    public RectAttachNode(RectTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onStop() {
        RectTracker owner = this.owner;
        // Another node may have replaced this one in the meantime, and checking for a match keeps
        // that newer link intact.
        if (owner.attachedNode == this) {
            owner.attachedNode = null;
        }
        RenderCacheEntry persistentState = this.rectSubscription;
        if (persistentState != null) {
            persistentState.removeFromCache();
        }
        // Dropped so that a later onStop does not remove the same entry twice.
        this.rectSubscription = null;
    }

    public final void attachRect() {
        CollectorWrapper content = new CollectorWrapper(1, this, this.owner);
        FocusTarget key = NodeLookup.requireLayoutNode(this);
        int i = key.semanticsId;
        RectRegistry pointerPositionRecorder = ((ComposeViewHost) OwnerLookup.requireOwner(key)).getRectManager();
        RectCache rectCache = pointerPositionRecorder.rectCache;
        rectCache.getClass();
        RenderCacheEntry desiredRect = new RenderCacheEntry(rectCache, i, 0L, this, content);
        TransitionMap rectList = rectCache.entries;
        Object node = rectList.get(i);
        // The first entry for an id goes into the map as the chain head; later entries are linked
        // through next.
        if (node == null) {
            rectList.put(i, desiredRect);
            node = desiredRect;
        }
        RenderCacheEntry current = (RenderCacheEntry) node;
        if (current != desiredRect) {
            // Walks to the tail so the chain keeps insertion order; for example, with head A and
            // A.next = B, the new entry becomes B.next.
            while (current.next != null) {
                current = current.next;
            }
            current.next = desiredRect;
        }
        if (NodeLookup.requireLayoutNode(this.node).attached) {
            pointerPositionRecorder.attachState.set(i, true);
        }
        pointerPositionRecorder.dirty = true;
        pointerPositionRecorder.scheduleUpdate();
        this.rectSubscription = desiredRect;
    }

    @Override
    public final void onStart() {
        RectTracker owner = this.owner;
        owner.attachedNode = this;
        if (owner.listener != null) {
            attachRect();
        }
    }
}
