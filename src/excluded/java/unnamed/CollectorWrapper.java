/*
 * Bundles many small one-argument callbacks into one Function1. The actionId fixed at construction
 * picks a branch in invoke, and target and payload are the two values that branch casts and uses.
 * The branches cover cancellation cleanups that drop a pending entry, painting for draw-behind and
 * draw-with-cache, placement of a measured child, collectors that fold tree or range entries into
 * mutable holders, lazy-list building, and a setting saved to shared preferences. Each branch
 * casts arg to its own type and returns its own kind of value, so a wrapper must be invoked with
 * the argument its actionId expects or the cast throws. Between calls, only what a branch writes
 * into target or payload persists.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All three fields are final, so an instance is one fixed callback whose meaning depends entirely
 * on actionId.
 */
public final class CollectorWrapper implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 28 each have a case, and any other value falls through to
     * the default drawing branch.
     */
    public final int actionId;
    /**
     * Cast to a different type in each branch; only branches 17 and 28 check it for null before
     * use.
     */
    public final Object target;
    public final Object payload;

    public CollectorWrapper(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        // i is a loop counter in branches 15 and 17 and a 0/1 flag in branches 5 and 6, so it must
        // start at 0 on every call.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.actionId) {
            // Cancellation cleanup: the Throwable is not inspected, and the request in payload is
            // removed from the target.
            case 0:
                Throwable cause = (Throwable) arg;
                LoadRequest request = (LoadRequest) payload;
                ((Action2) target).remove(request);
                return unit;
            // On detach, drops any cached rect subscription and completes any waiting subscriber
            // with Unit. Both fields are then set to null, so a second detach skips both steps.
            case 1:
                DetachEvent detachEvent = (DetachEvent) arg;
                RectAttachNode rectAttachNode = (RectAttachNode) target;
                RenderCacheEntry renderCacheEntry = rectAttachNode.rectSubscription;
                if (renderCacheEntry != null) {
                    renderCacheEntry.removeFromCache();
                }
                rectAttachNode.rectSubscription = null;
                SubscriptionHandle doOnDispose = (SubscriptionHandle) payload;
                RequestHost subscriber = doOnDispose.subscriber;
                if (subscriber != null) {
                    subscriber.complete(unit);
                }
                doOnDispose.subscriber = null;
                return unit;
            // The content is drawn before the path, so the path is painted on top of it.
            case 2:
                DrawingScope drawBehind = (DrawingScope) arg;
                drawBehind.drawContent();
                StringUtils2.drawPath(drawBehind, (OutlinePath) target, (FillBrush) payload, 0.0f, null, 60);
                return unit;
            // Same as branch 2, but the path is read from the holder on each draw, so a later
            // change to the holder's path is picked up.
            case 3:
                DrawingScope drawBehind2 = (DrawingScope) arg;
                drawBehind2.drawContent();
                StringUtils2.drawPath(drawBehind2, ((OutlineHolder) target).path, (FillBrush) payload, 0.0f, null, 60);
                return unit;
            // Cancellation cleanup that removes the listener entry in payload from the store's
            // item list.
            case 4:
                Throwable removeCause = (Throwable) arg;
                ((ItemList) ((DataStoreHolder) target).items).remove((ListenerEntry) payload);
                return unit;
            // Latching search step. i becomes 1 when an earlier node already matched or this node
            // accepts the filter, the flag in payload keeps that result, and the return value is
            // its negation. For nodes A (rejects) then B (accepts), A returns true and B returns
            // false, and every later call also returns false.
            case 5:
                TreeNode node = (TreeNode) arg;
                boolean accepted = node.accepts((NodeFilter) target);
                InitState updateCriteria = (InitState) payload;
                if (updateCriteria.value || accepted) {
                    i = 1;
                }
                updateCriteria.value = i != 0;
                return (i ^ 1) != 0;
            // Same latch as branch 5, but it tests acceptsKey against a NodeKey.
            case 6:
                TreeNode node2 = (TreeNode) arg;
                boolean acceptedKey = node2.acceptsKey((NodeKey) target);
                InitState updateCriteria2 = (InitState) payload;
                if (updateCriteria2.value || acceptedKey) {
                    i = 1;
                }
                updateCriteria2.value = i != 0;
                return (i ^ 1) != 0;
            // The rect is painted over the content only while the editor reports focused or
            // pressed. Both values are read from state on every draw.
            case 7:
                DrawingScope drawBehind3 = (DrawingScope) arg;
                drawBehind3.drawContent();
                EditorState editorState = (EditorState) target;
                if (((Boolean) editorState.focused.getValue()).booleanValue() || ((Boolean) editorState.pressed.getValue()).booleanValue()) {
                    StringUtils2.drawRect(drawBehind3, (RectBrush) payload, 0L, 0L, 0.0f, null, 0, 126);
                }
                return unit;
            // The velocity is multiplied by -1 when reverseDirection is set, and one 32-bit half
            // is reinterpreted as a float: the low half for Vertical and the high half otherwise.
            // The resulting single-axis delta is emitted on the target's channel.
            case 8:
                long velocity = ((PackedVelocity) arg).packedValue;
                TransformFunction transformFunction = (TransformFunction) payload;
                long scaled = PackedOffset2.times(velocity, transformFunction.reverseDirection ? -1.0f : 1.0f);
                Orientation orientation = transformFunction.orientation;
                ZeroOffset zeroOffset = ZeroOffsetHolder.instance;
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32));
                ((FlowScope) target).channel.emit(delta);
                return unit;
            // Formats one command as a log line. The command identical to target gets a " > "
            // prefix and every other command three spaces, so a list printed this way marks one
            // entry. Commit and composing commands report only the text length and cursor
            // position, never the text itself.
            case 9:
                EditCommand editCommand = (EditCommand) arg;
                String marker = (EditCommand) target == editCommand ? " > " : "   ";
                StringBuilder line = new StringBuilder().append(marker);
                String description;
                if (editCommand instanceof CommitTextCommand) {
                    StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitText = (CommitTextCommand) editCommand;
                    commitBuilder.append(commitText.annotatedString.text.length());
                    commitBuilder.append(", newCursorPosition=");
                    description = CommonUtils.appendAndBuild(commitBuilder, commitText.newCursorPosition, ')');
                } else if (!(editCommand instanceof SetComposingTextCommand)) {
                    if (editCommand instanceof SetComposingRegionCommand) {
                        description = ((SetComposingRegionCommand) editCommand).toString();
                    } else if (editCommand instanceof DeleteSurroundingTextCommand) {
                        description = ((DeleteSurroundingTextCommand) editCommand).toString();
                    } else if (editCommand instanceof DeleteSurroundingCodePointsCommand) {
                        description = ((DeleteSurroundingCodePointsCommand) editCommand).toString();
                    } else if (editCommand instanceof SetSelectionCommand) {
                        description = ((SetSelectionCommand) editCommand).toString();
                    } else if (editCommand instanceof FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (editCommand instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        // Unrecognised command types fall back to their class's simple name, or to
                        // a fixed placeholder when there is none.
                        String simpleName = KClassLookup.of(editCommand.getClass()).simpleName();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                } else {
                    StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composingText = (SetComposingTextCommand) editCommand;
                    composingBuilder.append(composingText.annotatedString.text.length());
                    composingBuilder.append(", newCursorPosition=");
                    description = CommonUtils.appendAndBuild(composingBuilder, composingText.newCursorPosition, ')');
                }
                return line.append(description).toString();
            // Same as branch 0, but it removes a DpValue entry.
            case 10:
                Throwable streamCause = (Throwable) arg;
                DpValue streamEntry = (DpValue) payload;
                ((Action2) target).remove(streamEntry);
                return unit;
            // On cancellation, removes the callback in payload from the target's handler.
            case 11:
                Throwable cancelCause = (Throwable) arg;
                ((HandlerHolder) target).handler.removeCallbacks((CallbackRunnable) payload);
                return unit;
            // Range collector. Target starts at -1 and takes the start of the first entry seen,
            // while payload is overwritten with end + 1 for each entry. After ranges 2..4 and
            // 7..9, target holds 2 and payload 10. Every entry returns an empty string.
            case 12:
                MapEntry mapEntry = (MapEntry) arg;
                MutableInt depth = (MutableInt) target;
                if (depth.value == -1) {
                    depth.value = mapEntry.range().start;
                }
                MutableInt byteCount = (MutableInt) payload;
                byteCount.value = mapEntry.range().end + 1;
                return "";
            // When the effect starts, registers the entry and marks the tracker active. The
            // returned DisposeAction is built over the same tracker and entry.
            case 13:
                EffectScope effectScope = (EffectScope) arg;
                InteractionTracker tracker = (InteractionTracker) target;
                tracker.items.add((TrackedEntry) payload);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposeAction(2, tracker, (TrackedEntry) payload);
            // Adds two text items from the string in target, then four content items that share
            // the loading state. A trailing item is added only when a category, type or year is
            // selected, or when the sort differs from "populer". Items appear in the order they
            // are added.
            case 14:
                ListContentScope lazyColumn = (ListContentScope) arg;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyRow");
                String str = (String) target;
                TextItemContent item = new TextItemContent(str, 0);
                StringUtils2.addItem(lazyColumn, null, new KeyedComposable(-1678035474, item, true), 3);
                TextItemContent items = new TextItemContent(str, 1);
                StringUtils2.addItem(lazyColumn, null, new KeyedComposable(-1204507369, items, true), 3);
                MutableState2 loading = (MutableState2) payload;
                ComposeContentLambda composeContentLambda = new ComposeContentLambda(3, loading);
                StringUtils2.addItem(lazyColumn, null, new KeyedComposable(-22274634, composeContentLambda, true), 3);
                ComposeContentLambda composeContentLambda2 = new ComposeContentLambda(4, loading);
                StringUtils2.addItem(lazyColumn, null, new KeyedComposable(1159958101, composeContentLambda2, true), 3);
                ComposeContentLambda composeContentLambda3 = new ComposeContentLambda(5, loading);
                StringUtils2.addItem(lazyColumn, null, new KeyedComposable(-1952776460, composeContentLambda3, true), 3);
                ComposeContentLambda composeContentLambda4 = new ComposeContentLambda(6, loading);
                StringUtils2.addItem(lazyColumn, null, new KeyedComposable(-770543725, composeContentLambda4, true), 3);
                if (SelectionSettings.selectedCategory() != null || SelectionSettings.selectedType() != null || SelectionSettings.selectedYear() != null || !Intrinsics.areEqual(SelectionSettings.selectedSort(), "populer")) {
                    StringUtils2.addItem(lazyColumn, null, RegexFinder.trailingItem, 3);
                }
                return unit;
            // Turns one line into (index, constraints) pairs. Indices count up from the line's
            // firstIndex, and each item's constraints come from the sum of the spans before it.
            // For spans 1 and 2 at firstIndex 5, this gives (5, childConstraints(0, 1)) and (6,
            // childConstraints(1, 2)).
            case 15:
                int requestedPageIndex = ((Integer) arg).intValue();
                LineInfo lineInfo = ((LineProvider) target).lineAt(requestedPageIndex);
                Object lineItems = lineInfo.items;
                ArrayList measureResult = new ArrayList(((List) lineItems).size());
                int size = ((Collection) lineItems).size();
                int constraints = lineInfo.firstIndex;
                int cumulativeHeight = 0;
                while (i < size) {
                    int deferredPlaceable = (int) ((ItemSpan) ((List) lineItems).get(i)).packedValue;
                    Integer num = constraints;
                    long childConstraints = ((LineMeasurer) payload).childConstraints(cumulativeHeight, deferredPlaceable);
                    PackedConstraints measureKey = new PackedConstraints(childConstraints);
                    measureResult.add(new Pair2(num, measureKey));
                    constraints++;
                    cumulativeHeight += deferredPlaceable;
                    i++;
                }
                return measureResult;
            // Measures one item at offset 0, using its own span and the spacing stored on the item
            // measurer.
            case 16:
                int pageIndex = ((Integer) arg).intValue();
                LineMeasurer measureResult2 = (LineMeasurer) target;
                LineProvider measures = measureResult2.lineProvider;
                int itemCount = measures.itemCount;
                int pageSize = measures.spanOf(pageIndex);
                long pageConstraints = measureResult2.childConstraints(0, pageSize);
                ItemMeasurer measurePage = (ItemMeasurer) payload;
                return measurePage.measureItem(pageIndex, 0, pageSize, pageConstraints, measurePage.spacing);
            // Does nothing when target is null. Otherwise it walks the items and then calls target
            // with a new ActionCodeCallback.
            case 17:
                SemanticsInfo semantics = (SemanticsInfo) arg;
                Function1 negativeAction = (Function1) target;
                if (negativeAction != null) {
                    IndexedItems text = semantics.items;
                    int scrollAxisRange = text != null ? text.size() : 0;
                    while (i < scrollAxisRange) {
                        if (((ScrollLayoutInfo) payload).orientation == Orientation.Vertical) {
                            IndexedItems text2 = semantics.items;
                            if (text2 != null) {
                                text2.get(i);
                            }
                        } else {
                            IndexedItems text3 = semantics.items;
                            if (text3 != null) {
                                text3.get(i);
                            }
                        }
                        i++;
                    }
                    negativeAction.invoke(new ActionCodeCallback(24));
                }
                return unit;
            // When the effect starts, adds payload to the layer's active keys and returns a
            // DisposeAction built over the same layer and key.
            case 18:
                EffectScope effectScope2 = (EffectScope) arg;
                StateRegistryHolder layer = (StateRegistryHolder) target;
                layer.activeKeys.add(payload);
                return new DisposeAction(3, layer, payload);
            // Factory branch: builds a registry holder from the map passed in and the store and
            // parent held by this wrapper.
            case 19:
                Map map = (Map) arg;
                return new StateRegistryHolder((ConfigStore) target, map, (RegistryParent) payload);
            // Queues arg together with its context. Nothing is run here.
            case 20:
                PendingActionQueue queue = (PendingActionQueue) target;
                queue.pendingActions.add(new PendingAction(arg, (ActionContext) payload));
                return unit;
            // Handles only keys contained in the target set. The value removed from the lock map
            // is either a single ScopeEntry or a HashSetStore of them, and either way its entries
            // are added to the queue's cache.
            case 21:
                if (((Set) target).contains(arg)) {
                    final PendingActionQueue pendingActionQueue = (PendingActionQueue) payload;
                    Object removed = pendingActionQueue.lock.remove(arg);
                    if (removed != null) {
                        boolean isSet = removed instanceof HashSetStore;
                        final HashSetStore cacheKey = pendingActionQueue.cache;
                        if (isSet) {
                            final HashSetStore entrySet = (HashSetStore) removed;
                            Object[] cachedNodes = entrySet.elements;
                            long[] cachedLevels = entrySet.metadata;
                            // Metadata is read in groups of eight bytes. lastGroup is the index of
                            // the final group, and a negative value means there is nothing to
                            // scan.
                            int lastGroup = cachedLevels.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long word = cachedLevels[groupIndex];
                                    // Groups that fail this mask test are skipped whole. In the
                                    // others, each metadata byte below 128 marks an occupied slot
                                    // whose element is added.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // slotCount is 8 for groups before lastGroup and 7 for
                                        // lastGroup itself. With lastGroup 2, index 1 gives ~(-1)
                                        // >>> 31 = 0, and index 2 gives ~0 >>> 31 = 1.
                                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((255 & word) < 128) {
                                                cacheKey.add((ScopeEntry) cachedNodes[(groupIndex << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group is shortened, so the scan ends after
                                        // it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            cacheKey.add((ScopeEntry) removed);
                        }
                    }
                }
                return unit;
            // On cancellation, unlocks the mutex for the owner recorded in the waiter.
            case 22:
                Throwable unlockCause = (Throwable) arg;
                Object owner = ((LockWaiter) payload).owner;
                ((MutexLock) target).unlock(owner);
                return unit;
            // Sets the semantics label from target and a click action that wraps the action in
            // payload.
            case 23:
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                SemanticsHelpers.setLabel(receiver, (String) target);
                SwitchingAction action = new SwitchingAction((Action) payload, 12);
                receiver.set(SemanticsKeys.clickAction, new LabeledAction(null, action));
                return unit;
            // Offsets are rounded to pixels through the placement context on every placement.
            // rtlAware selects the relative placement call over the absolute one.
            case 24:
                PlacementContext placement = (PlacementContext) arg;
                ShiftNode shiftNode = (ShiftNode) target;
                if (shiftNode.rtlAware) {
                    PlacementContext.placeRelative(placement, (MeasuredChild) payload, CommonUtils.roundToPx(shiftNode.offsetX, placement), CommonUtils.roundToPx(shiftNode.offsetY, placement));
                } else {
                    placement.place((MeasuredChild) payload, CommonUtils.roundToPx(shiftNode.offsetX, placement), CommonUtils.roundToPx(shiftNode.offsetY, placement), 0.0f);
                }
                return unit;
            // The offset provider is called on every placement and returns x in the high 32 bits
            // and y in the low 32 bits.
            case 25:
                PlacementContext placement2 = (PlacementContext) arg;
                ShiftLambdaNode shiftLambdaNode = (ShiftLambdaNode) target;
                long offset = ((PackedOffset) shiftLambdaNode.offsetProvider.invoke(placement2)).packedValue;
                if (shiftLambdaNode.rtlAware) {
                    PlacementContext.placeRelativeOffset(placement2, (MeasuredChild) payload, (int) (offset >> 32), (int) (offset & 4294967295L));
                } else {
                    PlacementContext.placeWithDefaults(placement2, (MeasuredChild) payload, (int) (offset >> 32), (int) (offset & 4294967295L), null, 12);
                }
                return unit;
            // Makes the same choice as branch 24, driven by the reverse flag, with the start and
            // top padding as the offset.
            case 26:
                PlacementContext placement3 = (PlacementContext) arg;
                InsetPaddingNode paddingModifier = (InsetPaddingNode) target;
                if (paddingModifier.reverse) {
                    PlacementContext.placeRelative(placement3, (MeasuredChild) payload, CommonUtils.roundToPx(paddingModifier.startPadding, placement3), CommonUtils.roundToPx(paddingModifier.topPadding, placement3));
                } else {
                    placement3.place((MeasuredChild) payload, CommonUtils.roundToPx(paddingModifier.startPadding, placement3), CommonUtils.roundToPx(paddingModifier.topPadding, placement3), 0.0f);
                }
                return unit;
            // The state is updated before the value is saved, so the new value shows even if the
            // write fails. apply does not block, and any exception is passed to wrapError instead
            // of propagating.
            case 27:
                Context context = (Context) payload;
                String yeni = (String) arg;
                Intrinsics.checkNotNullParameter(yeni, "yeni");
                ((MutableState2) target).setValue(yeni);
                try {
                    context.getSharedPreferences("oynatici", 0).edit().putString("oran", yeni).apply();
                } catch (Throwable error) {
                    PlayerSettings.wrapError(error);
                }
                return unit;
            // A null player is allowed: no listener is attached, but a DisposeAction is still
            // returned with the null player.
            case 28:
                Intrinsics.checkNotNullParameter((EffectScope) arg, "$this$DisposableEffect");
                PlayerStateListener listener = new PlayerStateListener((MutableState2) payload);
                Player player = (ExoPlayer) target;
                if (player != null) {
                    player.addListener(listener);
                }
                return new DisposeAction(5, player, listener);
            // Draws a ring whose radius is half the icon size minus half the stroke width, so the
            // stroke's outer edge stays within the icon. With a 4px stroke and a 24px icon, the
            // radius is 12 - 2 = 10px. A filled circle follows only when the dp value in payload
            // is above zero, and its radius is reduced by the same half stroke.
            default:
                CanvasScope drawWithCache = (CanvasScope) arg;
                float strokeWidth = drawWithCache.toPx(StrokeDefaults.strokeWidth);
                SortState colorState = (SortState) target;
                long colorFilter = ((Defaults4) colorState.getValue()).value;
                float density = MenuSizes.iconSize;
                float aboveWave = 2;
                float tonalElevation = drawWithCache.toPx(density / aboveWave);
                float borderSize = strokeWidth / aboveWave;
                StringUtils2.drawCircle(drawWithCache, colorFilter, tonalElevation - borderSize, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);

                SortState query = (SortState) payload;
                if (DpLength.compare(((DpLength) query.getValue()).value, 0) > 0) {
                    StringUtils2.drawCircle(drawWithCache, ((Defaults4) colorState.getValue()).value, drawWithCache.toPx(((DpLength) query.getValue()).value) - borderSize, 0L, FillStyle.instance, 108);
                }
                return unit;
        }
    }

    /**
     * Always builds a branch-17 wrapper; variant is not used.
     */
    public CollectorWrapper(Function1 target, int variant, ScrollLayoutInfo payload) {
        this.actionId = 17;
        this.target = target;
        this.payload = payload;
    }
}
