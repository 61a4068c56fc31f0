/*
 * Keyed store that keeps one lazily created SuspendFunction1 per CacheKey in entries. It queues
 * put and remove actions in pendingActions and applies them to the lock segment under mutex when
 * flush runs. The constructor registers an apply observer with the global snapshot. release runs
 * the cleaner, then empties the queue, entries and the lock segment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class PendingActionQueue extends ActionQueueBase {

    public final ByteSegment entries;

    public final ArrayList pendingActions;

    public final ValueMap cache;

    public final ByteSegment lock;

    public final CleanerTask cleaner;

    public PendingActionQueue() {
        super(5);
        this.lock = DataStoreUtils.createSegment();
        this.pendingActions = new ArrayList();
        ValueMap empty = EmptyMapHolder.EMPTY;
        this.cache = new ValueMap();
        this.entries = new ByteSegment();
        MultiDispatchFunction multiDispatchFunction = new MultiDispatchFunction(this, 10);
        SnapshotKt.observe(SnapshotKt.globalSnapshot);
        synchronized (SnapshotKt.lock) {
            // plus returns a new list containing the old observers and this one. It is assigned
            // under SnapshotKt.lock so that concurrent registrations do not drop each other.
            SnapshotKt.applyObservers = CollectionsKt.plus((Collection) SnapshotKt.applyObservers, multiDispatchFunction);
        }
        this.cleaner = new CleanerTask(multiDispatchFunction, 12);
    }

    @Override
    public final void enqueue(CacheKey cacheKey) {
        pendingActions.add(new RemoveAction(cacheKey));
    }

    @Override
    public final void flush() {
        synchronized (mutex) {
            ArrayList arrayList = pendingActions;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                PendingAction action = (PendingAction) arrayList.get(i);
                // Each queued action is applied in insertion order, so a put followed by a remove
                // of the same key leaves that key absent.
                if (action instanceof PutAction) {
                    PutAction putAction = (PutAction) action;
                    DataStoreUtils.putEntry(lock, putAction.key, putAction.value);
                } else if (action instanceof RemoveAction) {
                    DataStoreUtils.removeEntry(lock, ((RemoveAction) action).key);
                } else {
                    // An unknown action type throws before the clear below, so the whole list
                    // stays queued, including actions already applied.
                    throw new IllegalStateError();
                }
            }
        }
        pendingActions.clear();
    }

    @Override
    public final void release() {
        // The cleaner runs first, before any local state is cleared.
        cleaner.run();
        pendingActions.clear();
        entries.clear();
        synchronized (mutex) {
            lock.clear();
        }
    }

    @Override
    public final SuspendFunction1 getOrCreate(CacheKey cacheKey) {
        ByteSegment byteSegment = entries;
        SuspendFunction1 invoke = (SuspendFunction1) byteSegment.get(cacheKey);
        if (invoke != null) {
            return invoke;
        }
        CollectorWrapper collectorWrapper = new CollectorWrapper(20, this, cacheKey);
        // A negative index encodes the insertion point as its bitwise complement. For example, -3
        // maps to slot 2.
        int indexOf = byteSegment.indexOf(cacheKey);
        if (indexOf < 0) {
            indexOf = ~indexOf;
        }
        Object[] objArr = byteSegment.values;
        Object obj = objArr[indexOf];
        byteSegment.keys[indexOf] = cacheKey;
        objArr[indexOf] = collectorWrapper;
        return collectorWrapper;
    }

    @Override
    public final void discard(CacheKey cacheKey) {
        entries.remove(cacheKey);
        // Discarding drops the cached function, then queues and immediately flushes a removal, so
        // the stored entry is gone when discard returns.
        enqueue(cacheKey);
        flush();
    }

}
