/*
 * Packs thirty small callbacks into one class. Each instance binds a branch number and two
 * arguments, and invoke casts the arguments to the types that branch needs and runs it. The
 * branches detach accessibility listeners, update states, launch coroutines, search a slot table
 * for an object, change ExoPlayer track selection, walk a packed set and send a
 * text-classification intent. Most branches return Unit, and a few return a computed value or
 * Boolean.TRUE. Any throwable raised inside invoke is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.view.textclassifier.TextClassification;

import androidx.media3.cast.MediaRouteButtonKt;
import androidx.media3.cast.MediaRouteButtonState;
import androidx.media3.cast.MediaRouterState;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is one bound action: kind picks the branch of invoke, and first and second are its
 * two captured arguments. If an argument's type doesn't match what the branch expects, the cast
 * fails with ClassCastException only when invoke runs, not at construction.
 */
public final class ActionRunnable implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so anything a branch throws, checked or not, passes
        // through sneakyThrow and leaves invoke as it is.
        try {
            GroupMatch match = null;
            Unit unit = Unit.INSTANCE;
            Object first = this.first;
            Object second = this.second;
            switch (this.kind) {
                case 0:
                    {
                        // The getClass call makes a null listeners object fail here with
                        // NullPointerException, before any listener is removed.
                        AccessibilityListeners listeners = (AccessibilityListeners) first;
                        listeners.getClass();
                        AccessibilityManager manager = (AccessibilityManager) second;
                        manager.removeAccessibilityStateChangeListener(listeners);
                        TouchExplorationListener touchListener = listeners.touchExplorationListener;
                        if (touchListener != null) {
                            manager.removeTouchExplorationStateChangeListener(touchListener);
                        }
                        // The services-state listener is removed only on API 33 and above; on
                        // older releases it is not touched.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ServicesStateListener servicesListener = listeners.servicesStateListener;
                            if (servicesListener != null) {
                                AccessibilityManagerApi33.removeServicesStateListener(manager,
                                        ListenerAdapter.adapt(servicesListener));
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        // second is run first, and its result is stored in the ResultRef, so
                        // callers read the value after invoke returns.
                        Object value = ((Action) second).invoke();
                        ((ResultRef) first).value = value;
                        return unit;
                    }
                case 2:
                    {
                        ((ValueReceiver) first).receive(second);
                        return unit;
                    }
                case 3:
                    {
                        String value = ((StringBox) second).value;
                        ((Action2) first).invoke(value);
                        return unit;
                    }
                case 4:
                    {
                        MeasureNode measureNode = (MeasureNode) first;
                        LayoutResolver layoutResolver = measureNode.layoutResolver;
                        MeasureContext measureContext = (MeasureContext) second;
                        // Resolves the layout from the scope target's size and the context's
                        // layout direction, and caches the result on the node.
                        measureNode.resolvedLayout = layoutResolver.resolve(measureContext.scope.target.getSize(),
                                measureContext.getLayoutDirection(), measureContext);
                        return unit;
                    }
                case 5:
                    {
                        PositionState newState = (PositionState) first;
                        MutableState mutableState = (MutableState) second;
                        long currentSelection = ((PositionState) mutableState.getValue()).selection;
                        // The state is written only when the selection range or the composition
                        // differs; when both match, the current value is kept and no write
                        // happens.
                        if (Anchor.rangeEquals(newState.selection, currentSelection)) {
                            Anchor currentComposition = ((PositionState) mutableState.getValue()).composition;
                            if (Intrinsics.areEqual(newState.composition, currentComposition)) {
                                return unit;
                            }
                        }
                        mutableState.setValue(newState);
                        return unit;
                    }
                case 6:
                    {
                        InputHandler inputHandler = (InputHandler) second;
                        InputCollector collector = new InputCollector(inputHandler, null);
                        // Launches the collector in the given scope without waiting for it, so the
                        // branch returns TRUE at once.
                        CoroutineUtils.launch((CoroutineScope) first, null, null, collector, 3);
                        return Boolean.TRUE;
                    }
                case 7:
                    {
                        CompositionDriver composer = ((NodeHolder) first).composer;
                        GroupTable slotTable = composer.slotTable;
                        Scope2 openReader = slotTable.openReader();
                        // The search runs on this first reader, which the finally closes before a
                        // second reader is opened to collect results.
                        int group = 0;
                        try {
                            int nextGroup;
                            // Finds the first group whose node or one of whose slots holds the target.
                            groupLoop: for (; group < slotTable.groupsSize; group = nextGroup) {
                                nodeCheck: {
                                    // A node group matches when its node is second itself, or a
                                    // ProviderNode whose unwrap is second. A match ends the search
                                    // with no slot index, while a node that doesn't match falls
                                    // through to its slots.
                                    if (openReader.isNode(group)) {
                                        Object node = openReader.node(group);
                                        if (node != second) {
                                            ProviderNode providerNode;
                                            if (node instanceof ProviderNode) {
                                                providerNode = (ProviderNode) node;
                                            } else {
                                                providerNode = null;
                                            }
                                            if ((providerNode != null ? providerNode.unwrap() : null) != second) {
                                                break nodeCheck;
                                            }
                                        }
                                        match = new GroupMatch(group, null);
                                        // This unlabeled break leaves the whole for loop, not just
                                        // the nodeCheck block.
                                        break;
                                    }
                                }
                                int[] groups = openReader.groups;
                                int slotStart = SlotUtils.groupStart(groups, group);
                                nextGroup = group + 1;
                                // Group records are five ints wide, and the fifth int of the next
                                // record is where that group's slots begin. The count is therefore
                                // the gap to it, or to slotsSize for the last group: slotStart 10
                                // and a next start of 14 give slots 0 to 3.
                                int slotCount = (nextGroup < openReader.groupsSize ? groups[nextGroup * 5 + 4]
                                        : openReader.slotsSize) - slotStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = openReader.slot(group, slot);
                                    if (value != second) {
                                        ProviderNode providerNode;
                                        if (value instanceof ProviderNode) {
                                            providerNode = (ProviderNode) value;
                                        } else {
                                            providerNode = null;
                                        }
                                        if ((providerNode != null ? providerNode.unwrap() : null) != second) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    // Slots are compared the same way as nodes; the first hit
                                    // records both the group and the slot index and leaves both
                                    // loops.
                                    Integer slotIndex = slot;
                                    match = new GroupMatch(group, slotIndex);
                                    break groupLoop;
                                }
                            }
                        } finally {
                            openReader.close();
                        }
                        List list;
                        // With a match, the path from the matched group and slot is gathered on a
                        // fresh reader and the composer's own stack is appended; with no match the
                        // list is empty.
                        if (match != null) {
                            int matchedGroup = match.group;
                            Integer matchedSlot = match.slotIndex;
                            Scope2 groupReader = slotTable.openReader();
                            ArrayList collected;
                            try {
                                collected = KeyCodeMapper.collect(groupReader, matchedGroup, matchedSlot);
                            } finally {
                                groupReader.close();
                            }
                            list = CollectionOps.plus(collected, composer.collectStack());
                        } else {
                            list = EmptyItems.INSTANCE;
                        }
                        boolean active = composer.active;
                        // The result pairs the list with whether the composer is active at this
                        // moment.
                        return new PageResult(list, active);
                    }
                case 8:
                    return InviteShare.share(first, second);
                case 9:
                    {
                        TextLayoutState layoutState = (TextLayoutState) ((Action) second).invoke();
                        // The measured value is rounded to a packed long before being wrapped.
                        long packed = PointRounding.roundToLong(((Measurer) first).measure(layoutState));
                        return new PackedValue(packed);
                    }
                case 10:
                    {
                        ((DispatchHolder) first).dispatcher.invoke((EventArg) second);
                        return unit;
                    }
                case 11:
                    {
                        Integer id = ((CastMember) second).id;
                        ((Action2) first).invoke(id);
                        return unit;
                    }
                case 12:
                    {
                        CompositionLocalKey localKey = LocalKeys.defaultKey;
                        Object value = NodeLocals.currentValueOf((LocalConsumerNode) second, localKey);
                        ((ResultRef) first).value = value;
                        return unit;
                    }
                case 13:
                    {
                        ((Action) first).invoke();
                        ((Action) second).invoke();
                        return unit;
                    }
                case 14:
                    {
                        Prompt wrapperValue = (Prompt) ((StateHolder) first).getValue();
                        Holder holder = (Holder) second;
                        LayoutValue layoutValue = (LayoutValue) holder.owner.layoutState.getValue();
                        Dependencies dependencies = new Dependencies(layoutValue, wrapperValue);
                        return new Combined(holder, wrapperValue, dependencies);
                    }
                case 15:
                    {
                        EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
                        Source source = (Source) first;
                        Target target = (Target) second;
                        return new PairHolder(source, emptyMap, target);
                    }
                case 16:
                    ((MutableState) second).setValue((ContextHolder) first);
                    return unit;
                case 17:
                    {
                        Ctx ctx = (Ctx) second;
                        DensityInfo density = AtomicQueueBase.ownerOf(ctx).density;
                        ctx.offsetTracker.currentValue();
                        int size = ctx.sizeTracker.currentValue();
                        ((ScaleOwner) first).getClass();
                        // The result is one third of the tracked size: a size of 90 gives 30.
                        return SizeValues.of(0.33333334F * size);
                    }
                case 18:
                    return MediaRouteButtonKt.b((MediaRouterState) first, (MediaRouteButtonState) second);
                case 19:
                    {
                        BottomSheetHolder sheet = (BottomSheetHolder) first;
                        // The expand task starts only when the swipe state's confirmChange
                        // callback accepts PartiallyExpanded; either way the branch returns TRUE.
                        if ((Boolean) ((Action2) sheet.swipeState.confirmChange).invoke(SheetPosition.PartiallyExpanded)) {
                            SheetExpandTask task = new SheetExpandTask(sheet, null);
                            CoroutineUtils.launch((CoroutineScope) second, null, null, task, 3);
                        }
                        return Boolean.TRUE;
                    }
                case 20:
                    {
                        float minimum = ((FloatSource) second).getFloat();
                        // Maps the offset onto 0..1 between minimum and zero. With minimum -200,
                        // an offset of -50 gives 150 / 200 = 0.75, the minimum itself gives 0,
                        // zero gives 1, and results outside that range are clamped.
                        return RangeUtils.coerceIn((((DragHolder) first).offset.floatValue() - minimum) / (0.0F - minimum),
                                0.0F, 1.0F);
                    }
                case 21:
                    // The completion callback runs only when the counter reads exactly zero; any
                    // other count does nothing.
                    if (((AtomicCounter) ((RefCountHolder) first).counter).get() == 0) {
                        ((CompletionCallback) second).invoke();
                    }
                    return unit;
                case 22:
                    {
                        Player player = (ExoPlayer) first;
                        // Each step of the rebuild is null-checked, and any null returns before
                        // the counter below is bumped. A null player skips the rebuild but still
                        // bumps the counter.
                        if (player != null) {
                            TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                            if (trackSelectionParameters == null) {
                                return unit;
                            }
                            TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
                            if (builder == null) {
                                return unit;
                            }
                            TrackSelectionParameters.Builder disabledBuilder = builder.setTrackTypeDisabled(3, true);
                            if (disabledBuilder == null) {
                                return unit;
                            }
                            TrackSelectionParameters parameters = disabledBuilder.build();
                            if (parameters == null) {
                                return unit;
                            }
                            player.setTrackSelectionParameters(parameters);
                        }
                        MutableState mutableState = (MutableState) second;
                        // Raises the int state by one after the track change, so 4 becomes 5.
                        mutableState.setValue(StateReaders.readInt(mutableState) + 1);
                        return unit;
                    }
                case 23:
                    {
                        ((Action) first).invoke();
                        ((Action2) second).invoke(null);
                        return unit;
                    }
                case 24:
                    {
                        Player player = (ExoPlayer) first;
                        // A null at any step returns before second is invoked, while a null player
                        // skips the change and still invokes second.
                        if (player != null) {
                            TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                            if (trackSelectionParameters == null) {
                                return unit;
                            }
                            TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
                            if (builder == null) {
                                return unit;
                            }
                            TrackSelectionParameters.Builder clearedBuilder = builder.clearOverridesOfType(2);
                            if (clearedBuilder == null) {
                                return unit;
                            }
                            TrackSelectionParameters parameters = clearedBuilder.build();
                            if (parameters == null) {
                                return unit;
                            }
                            player.setTrackSelectionParameters(parameters);
                        }
                        ((Action2) second).invoke(null);
                        return unit;
                    }
                case 25:
                    {
                        ((Action2) first).invoke((SelectionItem) second);
                        return unit;
                    }
                case 26:
                    {
                        Integer index = ((IndexedEntry) first).index;
                        ((MutableState) second).setValue(index);
                        return unit;
                    }
                case 27:
                    {
                        String text = ((TextItem) second).text;
                        ((Action2) first).invoke(text);
                        return unit;
                    }
                case 28:
                    {
                        // Visits every occupied slot of the set's packed metadata words.
                        ElementSet set = (ElementSet) first;
                        Object[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // lastIndex is the final word to scan, two less than the array length; an
                        // array shorter than two words is not scanned.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int wordIndex = 0;
                            while (true) {
                                long word = metadata[wordIndex];
                                // A word in which every byte has its high bit set and its lowest
                                // bit clear holds no byte that passes the occupancy test below, so
                                // the whole word is skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every word before lastIndex and 7 for
                                    // lastIndex itself. Before lastIndex the difference is
                                    // negative, so its complement's sign bit is 0; at lastIndex
                                    // the complement of 0 is -1, whose shifted sign bit is 1.
                                    int slotCount = 8 - (~(wordIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte below 128 marks an occupied slot, whose
                                        // element sits at wordIndex * 8 + slot; slot 2 of word 1
                                        // is element 10.
                                        if ((0xffL & word) < 128L) {
                                            Object element = elements[(wordIndex << 3) + slot];
                                            ((ElementVisitor) second).visit(element);
                                        }
                                        // Shifting by 8 brings the next slot's byte into the low
                                        // position.
                                        word >>= 8;
                                    }
                                    // A count other than 8 means the last word was just scanned,
                                    // so the walk ends.
                                    if (slotCount != 8) {
                                        return unit;
                                    }
                                }
                                if (wordIndex == lastIndex) {
                                    return unit;
                                }
                                wordIndex++;
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        TextClassification classification = (TextClassification) second;
                        String text = classification.getText();
                        // The request code is the text's hash, or 0 when the classification has no
                        // text.
                        int requestCode = text != null ? text.hashCode() : 0;
                        Intent intent = classification.getIntent();
                        PendingIntent activity = PendingIntent.getActivity((Context) first, requestCode, intent, 201326592);
                        // On API 34 and above, the send carries an options bundle and a canceled
                        // intent is only logged. Below that, send is called bare, so a
                        // cancellation propagates out of invoke.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(ActivityOptionsHelper.configureLaunch(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            activity.send();
                        }
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
