/*
 * Bundles two dozen unrelated two-argument callbacks into one Function2, choosing the behaviour by
 * the integer kind given at construction and casting the shared target object to whatever that
 * kind needs on every call. Snapshot-change kinds (10, 12, 16, 17) take a changed set and a
 * Snapshot, read or update the target's state, and then wake waiters or continuations. Composition
 * kinds take a Composer and packed change flags and either emit content or skip the group. Layout
 * kinds (22, 23 and the fallback) turn a packed size into a packed offset through the target
 * measurer.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import androidx.media3.cast.MediaRouteButtonKt;
import androidx.media3.cast.MediaRouterState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiDispatchFunction implements Function2 {
    /**
     * Receiver for the selected behaviour; its runtime type must match the kind, or the cast
     * inside invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in invoke; kinds 0 to 23 have their own case and any other value falls
     * through to the long-measurer path at the end.
     */
    public final int kind;
    public MultiDispatchFunction(Object delegate, int i) {
        this.kind = i;
        this.target = delegate;
    }

    /**
     * Records changed states into the target's pending map under its lock, then resumes any
     * continuation it took, doing the resume outside the lock so the resumed code does not run
     * while stateLock is held.
     */
    private final Object recordChanges(Object p0, Object p1) {
        SyncCache cache = (SyncCache)this.target;
        Set changed = (Set)p0;
        Snapshot snapshot = (Snapshot)p1;
        PendingContinuation continuation;
        synchronized (cache.stateLock) {
            // Changes are kept only when the run state sorts at or after Idle in enum order;
            // otherwise the set is dropped and nothing is resumed.
            if (((RunState)cache.stateFlow.getValue()).compareTo(RunState.Idle) >= 0) {
                ScatterMap pending = cache.pendingChanges;
                // Fast path: a wrapped scatter set is scanned through its backing map's arrays
                // directly instead of going through the Set iterator.
                if (changed instanceof ScatterSetWrapper) {
                    ScatterMap backing = ((ScatterSetWrapper)changed).backing;
                    Object[] keys = backing.keys;
                    long[] metadata = backing.metadata;
                    // Metadata holds one control byte per slot, packed eight to a long; lastGroup
                    // is the index of the final group, and a metadata array of length 1 gives -1
                    // so no slot is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the metadata groups, visiting only occupied slots
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped whole when the masked test shows none of its
                            // eight control bytes marks an occupied slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last one;
                                // with lastGroup 3, groups 0 to 2 visit eight slots and group 3
                                // visits seven.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot; the byte is
                                    // shifted out after each slot so the next one sits in the low
                                    // eight bits.
                                    if ((0xffL & slots) < 128L) {
                                        // Slot index is group times eight plus slot, so group 2,
                                        // slot 5 reads key 21.
                                        Object state = keys[(group << 3) + slot];
                                        // States that are not ObservedState are always kept; an
                                        // ObservedState is kept only if isObservedBy(1) is true.
                                        if (!(state instanceof ObservedState) || ((ObservedState)state).isObservedBy(1)) {
                                            pending.add(state);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group yields fewer than eight slots, so this ends
                                // the scan after it.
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
                } else {
                    // Slow path for any other Set, using the same filter as the fast path.
                    for (Object state : changed) {
                        if (state instanceof ObservedState && !((ObservedState)state).isObservedBy(1)) {
                            continue;
                        }
                        pending.add(state);
                    }
                }
                // Taken while still holding the lock, so only this call can receive and resume
                // that continuation.
                continuation = cache.takeContinuation();
            } else {
                continuation = null;
            }
        }
        if (continuation != null) {
            Unit unit = Unit.INSTANCE;
            ((PendingContinuationImpl)continuation).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }

    /**
     * Wakes the target's waiter when any state it observes appears in the changed set; the waiter
     * is chosen under the lock and invalidated after the lock is released.
     */
    private final Object notifyIfObserved(Object p0, Object p1) {
        ScopeState state = (ScopeState)this.target;
        Set changed = (Set)p0;
        Snapshot snapshot = (Snapshot)p1;
        Invalidator waiter;
        synchronized (state.lock) {
            ScatterMap observed = state.observedSet;
            found: {
                // With no observed set, a single observedValue is tested for membership instead.
                if (observed == null) {
                    if (CollectionsKt.contains((Iterable)changed, state.observedValue)) {
                        waiter = state.waiter;
                    } else {
                        waiter = null;
                    }
                } else {
                    Object[] keys = observed.keys;
                    long[] metadata = observed.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the metadata groups, visiting only occupied slots
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The first occupied key that is also in the changed set picks
                                    // the waiter and leaves the labelled block, so the rest of the
                                    // scan is skipped.
                                    if ((0xffL & slots) < 128L && changed.contains(keys[(group << 3) + slot])) {
                                        waiter = state.waiter;
                                        break found;
                                    }
                                    slots >>= 8;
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
                        // Reached only when the scan finishes without a match.
                        waiter = null;
                    } else {
                        waiter = null;
                    }
                }
            }
        }
        if (waiter != null) {
            waiter.invalidate(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Dispatches on kind; each case reads its arguments by position and casts them, so the
        // caller must pass the types that kind expects.
        switch (kind) {
            case 0: {
                Input currentRect = RectMapper.convert((RectF)p0);
                Input previousRect = RectMapper.convert((RectF)p1);


                // Mode 5 tests whether the two converted rectangles intersect; any other mode
                // tests whether the previous rectangle contains the centre of the current one.
                return switch (((ComparisonMode)this.target).mode) {
                    case 5 -> (Object)currentRect.intersects(previousRect);
                    default -> (Object)previousRect.contains(currentRect.center());
                };
            }
            case 1: {
                Object item = p1;
                RecordTracker tracker = (RecordTracker)this.target;
                // The three instanceof checks are independent, so an item that is, for example,
                // both a Record and Disposable is stored, reported and then disposed.
                if (item instanceof Record) {
                    ScatterMap records = tracker.records;
                    // The records map is created on first use and stored back on the tracker, so
                    // later calls reuse it.
                    if (records == null) {
                        ScatterMap empty = EmptyMapHolder2.EMPTY;
                        records = new ScatterMap();
                        tracker.records = records;
                    }

                    records.insert((Record)item);
                    tracker.observer.notifyRecord((Record)item);
                }

                if (item instanceof Event) {
                    tracker.handleEvent((Event)item);
                }

                if (item instanceof Disposable) {
                    ((Disposable)item).dispose();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer)p0;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                // Reads the label text inside a group with a fixed key; startGroup and endGroup
                // must stay paired for the composer's group structure to balance.
                composerImpl.startGroup(666084174);
                String it = ((LabelHolder)this.target).text;
                composerImpl.endGroup(false);
                return (Object)it;
            }
            case 3: {
                Composer $composer = (Composer)p0;
                int $changed = ((Number)p1).intValue();
                // Change flags: the low two bits equal to 2 mean no argument changed, so dirty is
                // false only in that case; bit 0 is passed alongside to shouldExecute.
                boolean dirty = ($changed & 3) != 2;
                int $dirty = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                if (composerImpl.shouldExecute($dirty, dirty)) {
                    throw null;
                }
                composerImpl.skipToGroupEnd();

                return (Object)Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer)p0;
                int $changed = ((Number)p1).intValue();
                boolean dirty = ($changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                // When the composer decides to execute, content is emitted; otherwise the
                // previously composed group is kept by skipping to its end.
                if (composerImpl.shouldExecute($changed & 1, dirty)) {
                    // Each branch opens a group with its own key so the composer can tell the
                    // success message from the failure message when the flag flips; the single
                    // endGroup below closes whichever was opened.
                    if (((AuthResultState)this.target).success) {
                        composerImpl.startGroup(-598106206);
                        FlowExtensions.showMessage("Do\u011fruland\u0131",false, composerImpl, 6, 2);
                    } else {
                        composerImpl.startGroup(-598105388);
                        FlowExtensions.showMessage("Do\u011frulanmad\u0131",false, composerImpl, 54, 0);
                    }

                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return (Object)Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer)p0;
                int $changed = ((Number)p1).intValue();
                boolean dirty = ($changed & 3) != 2;
                int $dirty = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                // Shows the target icon as a caption when the group has to run.
                if (composerImpl.shouldExecute($dirty, dirty)) {
                    TextComponents.Caption(((Icon)this.target), null,null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return (Object)Unit.INSTANCE;
            }
            case 6: {
                // Only the first argument is forwarded to the target function, and its result is
                // returned as is.
                GlobalState2 state = (GlobalState2)p0;
                return ((SuspendFunction1)this.target).invoke(state);
            }
            case 7: {
                SaveContext saveScope = (SaveContext)p0;
                // The target function produces the list to save, with the same save scope and
                // value passed through.
                List list = (List)((Function2)this.target).invoke(saveScope, p1);
                int size = ((Collection)list).size();

                int hasItems;
                for(int i = 0; i < size; ++i) {
                    int index = i;
                    Object item = list.get(index);
                    // Null items are skipped; every other item must be accepted by the scope's
                    // store when a store is present.
                    if (item != null) {
                        ConfigStore store = saveScope.store;
                        if (store != null && !store.contains(item)) {
                            // For a list [a, null, b] where the store rejects b, the message reads
                            // "item at index 2 can't be saved: b".
                            StringBuilder prefix = (new StringBuilder()).append("item at index ").append(index).append(" can't be saved: ");
                            StringBuilder message = prefix.append(item);
                            throw new IllegalArgumentException(message.toString().toString());
                        }
                    }
                }

                if (!((Collection)list).isEmpty()) {
                    hasItems = 1;
                } else {
                    hasItems = 0;
                }

                // A non-empty list is returned as a new ArrayList copy; an empty list yields null.
                return hasItems != 0 ? (Object)(new ArrayList((Collection)list)) : null;
            }

            case 8: {
                Frame frame = (Frame)p0;
                // The packed long is unwrapped and handed to the time sink.
                long offset = ((PackedOffset2)p1).packed;
                ((TimeSink) this.target).accept(offset);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer it = (Composer)p0;
                int $changed = ((Number)p1).intValue();
                // Passes the target router state, the composer and the change flags to
                // MediaRouteButtonKt.j and returns its result.
                return MediaRouteButtonKt.j(((MediaRouterState) this.target), it, $changed);
            }
            case 10: {
                PendingActionQueue queue = (PendingActionQueue)this.target;
                Set scopes = (Set)p0;
                Snapshot snapshot = (Snapshot)p1;
                // Both passes below and the clear run under the queue's mutex, so the key set and
                // the waiter map are read and reset together.
                synchronized(queue.mutex) {
                    ScatterSet pendingKeys = queue.lock;
                    // The collector pairs the changed scopes with the queue and is applied to
                    // every occupied key of the queue's pending set.
                    CollectorWrapper collector = new CollectorWrapper(21, scopes, queue);
                    FunctionArity.check(1, collector);
                    Object[] keys = pendingKeys.keys;
                    long[] metadata = pendingKeys.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the metadata groups, visiting only occupied slots
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        collector.invoke(keys[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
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
                    // Every waiter key in the cache map is invalidated, then the map is cleared,
                    // so each waiter is woken once for this change set.
                    ScatterMap cache = queue.cache;
                    Object[] waiters = cache.keys;
                    long[] cacheMetadata = cache.metadata;
                    int lastCacheGroup = cacheMetadata.length - 2;
                    if (lastCacheGroup >= 0) {
                        int group = 0;

                        while(true) {
                            long slots = cacheMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastCacheGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((Invalidator)waiters[(group << 3) + slot]).invalidate(Unit.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }

                            if (group == lastCacheGroup) {
                                break;
                            }

                            ++group;
                        }
                    }

                    // Clearing after the loop ensures waiters added earlier stay registered until
                    // they have been invalidated.
                    queue.cache.clear();
                }

                return Unit.INSTANCE;

            }
            case 11: {
                Composer $composer = (Composer)p0;
                int $changed = ((Number)p1).intValue();
                boolean dirty = ($changed & 3) != 2;
                int $dirty = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                if (composerImpl.shouldExecute($dirty, dirty)) {
                    // A positive int value selects the first label; zero or a negative value
                    // selects the second, so a value of 0 shows the second label.
                    String label = ((ParcelableIntState)(CompositeCallback)this.target).getIntValue() > 0 ? "\u25b6\u25b6  +5 sn" : "\u25c0\u25c0  \u22125 sn";
                    TextRenderer.show(label, ModifierFactory.padding(ComposeColors.DEFAULT, 26, 14), Defaults4.color, Objects2.sp(22), null, TextAlignment.CENTER, null, 0L, null,null, 0L, 0, false, 0, 0, null,null, composerImpl, 1597872, 0, 262056);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return (Object)Unit.INSTANCE;
            }
            case 12: {
                return recordChanges(p0, p1);
            }
            case 13: {
                // Fold step over context elements: acc counts elements that match the collecting
                // context, and Integer.MIN_VALUE signals a mismatch.
                int acc = ((Number)p0).intValue();
                ContextElement element = (ContextElement)p1;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((InterceptedContinuation)this.target).elements.get(key);
                // For the job element, the emitting job must descend from the collecting job;
                // other elements must be the identical instance.
                if (key == JobKeys.JOB) {
                    CoroutineJob originalJob = (CoroutineJob)collectElement;
                    CoroutineJob currentJob = (CoroutineJob)element;
                    Object job = null;
                    // climb through scoped jobs until the collecting job or a non-scoped job is reached
                    while (currentJob != null) {
                        if (currentJob == originalJob || !(currentJob instanceof ScopedJob)) {
                            job = currentJob;
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob)currentJob;
                        JobNode parentNode = (JobNode) RequestHost.jobs.get(scopedJob);
                        if (parentNode != null) {
                            currentJob = parentNode.getParent();
                            continue;
                        }
                        currentJob = null;
                    }
                    // If the climb stops at anything other than the collecting job, emission came
                    // from another coroutine and the call throws.
                    if (job != originalJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + originalJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // Both jobs null passes the check but adds nothing; a non-null matching job
                    // counts as one more element.
                    return originalJob != null ? acc + 1 : acc;
                }
                // A non-job element that differs from the collector's returns Integer.MIN_VALUE;
                // an identical one adds one.
                return element != collectElement ? Integer.MIN_VALUE : acc + 1;
            }
            case 14: {
                float start = ((Number)p0).floatValue();
                float length = ((Number)p1).floatValue();
                PlayerHost host = (PlayerHost)this.target;
                // Starts the seek in the host's scope with the given start and length and returns
                // TRUE regardless of how the seek turns out.
                CoroutineLauncher.launch(host.scope(), null, null, new SeekAction(host, start, length, null), 3);
                return (Object)(Boolean.TRUE);
            }
            case 15: {
                Frame frame = (Frame)p0;
                PackedOffset2 packedOffset = (PackedOffset2)p1;
                // The frame is released before the packed offset is stored into the target's
                // position.
                frame.release();
                long offset = packedOffset.packed;
                ((PositionHolder) this.target).position = offset;
                return Unit.INSTANCE;
            }
            case  16: {
                return notifyIfObserved(p0, p1);
            }
            case  17: {
                Set changed = (Set)p0;
                Snapshot snapshot = (Snapshot)p1;
                // Lock-free accumulation of change sets into the holder's AtomicReference; next is
                // recomputed from the current value whenever another thread changed it first.
                while(true) {
                    StateHolder holder = (StateHolder)this.target;
                    AtomicReference prevRef = holder.ref;
                    Object prev = prevRef.get();
                    Collection next;
                    // Nothing pending: the changed set itself becomes the pending value.
                    if (prev == null) {
                        next = (Collection)changed;
                    } else if (prev instanceof Set) {
                        // One set pending: it and the new set are merged into a single collection.
                        next = ListFactory.merge(new Set[]{(Set)prev, changed});
                    } else {
                        // Any pending value other than a Set or List is treated as corrupt; a
                        // warning is logged and an error thrown.
                        if (!(prev instanceof List)) {
                            Logger.warn("Unexpected notification");
                            throw new IllegalStateError();
                        }

                        // A list already pending gets the new changes appended, leaving the
                        // previous list unchanged.
                        next = CollectionsKt.plus((Collection)prev, ListFactory.toList(changed));
                    }

                    do {
                        // The same CAS is retried only while the reference still holds prev; once
                        // another writer replaces it, the outer loop rebuilds next from the new
                        // value.
                        if (prevRef.compareAndSet(prev, next)) {
                            // The callback is notified only after a successful swap, and only when
                            // the holder reports it should be notified.
                            if (holder.shouldNotify()) {
                                holder.callback.invoke(new Dispatch(holder, 4));
                            }

                            return Unit.INSTANCE;
                        }
                    } while (prevRef.get() == prev);
                }
            }
            case 18: {
                TextClassification it = (TextClassification)this.target;
                Composer $composer = (Composer)p0;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                composerImpl.startGroup(950061013);
                // The classification label is read inside a fixed-key group; String.valueOf turns
                // a null label into the text "null".
                String label = String.valueOf(it.getLabel());
                composerImpl.endGroup(false);
                return (Object)label;
            }
            case 19: {
               RemoteAction it = (RemoteAction)this.target;
                Composer $composer = (Composer)p0;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                composerImpl.startGroup(-1376593684);
                // The action title is read inside a fixed-key group and converted with toString.
                String title = it.getTitle().toString();
                composerImpl.endGroup(false);
                return (Object)title;
            }
            case 20: {
                Composer $composer = (Composer)p0;
                int $changed = ((Number)p1).intValue();
                boolean dirty = ($changed & 3) != 2;
                int $dirty = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)$composer;
                if (composerImpl.shouldExecute($dirty, dirty)) {
                    Activity activity = (Activity) this.target;
                    // The action is rebuilt only when the activity changed or nothing is
                    // remembered yet; otherwise the same remembered instance is reused across
                    // recompositions.
                    boolean changed = composerImpl.changed(activity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == RememberSentinel.EMPTY) {
                        rememberedValue = new Dispatch(activity, 11);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    IntegerType.show((Action) rememberedValue, null,false, null,null, null, null, null, null,EventRunner.defaultRunner, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return (Object)Unit.INSTANCE;
            }
            case 21: {
                // The second argument is cast to Unit and not used further; only the first is
                // dispatched on the target.
                Unit unit = (Unit)p1;
                ((MainDispatcher)this.target).dispatch(p0);
                return Unit.INSTANCE;
            }

            case 22: {
                PackedSize size = (PackedSize)p0;
                LayoutDirection direction = (LayoutDirection)p1;
                // Width is the high 32 bits of the packed size.
                int width = (int)(size.packed >> 32);
                // The measured value goes in the high 32 bits and the low 32 bits stay zero; a
                // measured 40 gives 40 << 32.
                long offset = (long)((IntMeasurer)this.target).measure(0, width, direction) << 32 | 0xffffffffL & 0;
                return (Object)new PackedOffset(offset);
            }
            case 23: {
                PackedSize size = (PackedSize)p0;
                LayoutDirection direction = (LayoutDirection)p1;
                // Height is the low 32 bits of the packed size.
                int height = (int)(size.packed & 0xffffffffL);
                // Mirror of kind 22: the high half is zero and the low 32 bits hold the measured
                // value, masked so a negative int does not fill the high half with ones.
                long offset = (long)0 << 32 | 0xffffffffL & ((SimpleIntMeasurer)this.target).measure(0, height);
                return (Object)new PackedOffset(offset);
            }
        }

            // Fallback for any kind without a case: the whole packed size goes to the long
            // measurer along with the direction, and its result is wrapped as an offset.
            PackedSize size = (PackedSize)p0;
            LayoutDirection direction = (LayoutDirection)p1;
            long packed = size.packed;
            PackedOffset offset = new PackedOffset(((LongMeasurer)this.target).measure(0L, packed, direction));
            return (Object)offset;

    }
}
