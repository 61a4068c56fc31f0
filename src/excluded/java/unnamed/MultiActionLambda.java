/*
 * A single function object whose invoke does one of twelve unrelated jobs, chosen by kind. The
 * jobs include animation frame callbacks, effect setup that returns a disposer, a parser for lines
 * of a text index, lazy grid and list builders, and a size accumulator. Every constructor fills
 * the same four untyped slots, owner, state, delegate and extra, and each case casts them back to
 * the types it expects, so a kind must be paired with slot contents of matching types. Most cases
 * return Unit; cases 1 and 8 return disposal objects instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class MultiActionLambda implements SuspendFunction1 {
    public final int kind;
    public final Object owner;
    public final Object delegate;
    public final Object state;
    public final Object extra;

    /**
     * Argument order is owner, delegate, state, extra. The next constructor takes state before
     * delegate.
     */
    public MultiActionLambda(Object obj, SuspendFunction1 suspendFunction1, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.delegate = suspendFunction1;
        this.state = obj2;
        this.extra = obj3;
    }

    /**
     * Here the second argument goes to state and the third to delegate, the reverse of the
     * constructor above.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
        this.delegate = obj3;
        this.extra = obj4;
    }

    /**
     * Fixes kind to 7, the size-summing case. The totals list goes in owner, the counter in state,
     * the list that bounds the counter in delegate, and the grid state in extra.
     */
    public MultiActionLambda(ArrayList arrayList, MutableInt mutableInt, List list, int i, GridState gridState) {
        this.kind = 7;
        this.owner = arrayList;
        this.state = mutableInt;
        this.delegate = list;
        this.extra = gridState;
    }

    @Override
    public final Object invoke(Object obj) {
        // i starts at 0 and doubles as the loop index in cases 5 and 7.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.delegate;
        Object obj4 = this.owner;
        Object obj5 = this.state;
        switch (this.kind) {
            case 0: {
                AnimationScope animationScope = (AnimationScope) obj;
                Animatable animatable = (Animatable) obj4;
                TabsHelper.copyAnimationState(animationScope, animatable.internalState);
                MutableFlow mutableFlow = animationScope.valueState;
                // The running state is copied into the animatable first, then the current value is
                // clamped. If clamping changed the value, it is written to both the animatable and
                // the AnimationValue before the callback runs, then the animation is cancelled and
                // the InitState flag is set. Otherwise only the callback runs.
                Object clamped = Animatable.clampToBounds(animatable, mutableFlow.getValue());
                boolean equalsNullable = Intrinsics.equalsNullable(clamped, mutableFlow.getValue());
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) obj3;
                if (!equalsNullable) {
                    // The value left the bounds: pin it and stop the animation
                    animatable.internalState.valueState.setValue(clamped);
                    ((AnimationValue) obj5).valueState.setValue(clamped);
                    if (suspendFunction1 != null) {
                        suspendFunction1.invoke(animatable);
                    }
                    animationScope.cancelAnimation();
                    ((InitState) obj2).value = true;
                } else if (suspendFunction1 != null) {
                    suspendFunction1.invoke(animatable);
                }
                return unit;
            }
            case 1: {
                EffectScope effectScope = (EffectScope) obj;
                SubscriptionHost subscriptionHost = (SubscriptionHost) obj4;
                // Registration happens only while the host is active, but a DisposeAction is
                // returned either way.
                if (subscriptionHost.isActive()) {
                    // The callback is built around this empty ref before any registration exists.
                    // The ref is filled once the Registration has been created.
                    ObjectRef objectRef = new ObjectRef(0);
                    SourceHandle sourceHandle = subscriptionHost.source;
                    Dispatcher dispatcher = subscriptionHost.dispatcher;
                    CallbackLambda callbackLambda = new CallbackLambda((Object) sourceHandle, (Object) dispatcher, (Object) objectRef, 13);
                    Registry registry = (Registry) obj5;
                    RegistryManager registryManager = registry.manager;
                    registryManager.register((RegistryKey) obj3, (RegistryOwner) obj2, callbackLambda, subscriptionHost.options);
                    Registration registration = new Registration(registry, registryManager);
                    // The same registration is stored in three places: the registry's current
                    // slot, the ref and the host.
                    registry.current.set(registration);
                    objectRef.value = registration;
                    subscriptionHost.registration = registration;
                }
                return new DisposeAction(1);
            }
            case 2: {
                AnimationScope animationScope = (AnimationScope) obj;
                float floatValue = ((Number) animationScope.valueState.getValue()).floatValue();
                FloatRef floatRef = (FloatRef) obj4;
                // delta is the movement since the last frame, measured against the FloatRef in
                // owner. For example, a delta of 12 with 12 consumed keeps going, while 12 with
                // only 8 consumed leaves 4, which is more than 0.5 and cancels the animation.
                float delta = floatValue - floatRef.value;
                float consumed = ((DecayFunction) obj5).consume(delta);
                // The stored position is updated before the cancel check, so the next frame
                // measures from here. The current velocity goes into the FloatRef held in
                // delegate.
                floatRef.value = ((Number) animationScope.valueState.getValue()).floatValue();
                float velocity = ((Number) animationScope.velocity()).floatValue();
                ((FloatRef) obj3).value = velocity;
                // Stop once the scroll no longer consumes the whole delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation();
                }
                ((FlingAnimation) obj2).getClass();
                return unit;
            }
            case 3: {
                Source source = (Source) obj;
                // The state in extra is set to true before the entry is opened with the link
                // context and the given source.
                Intrinsics.checkParamNotNull(source, "link");
                SelectedEntry selectedEntry = (SelectedEntry) obj4;
                Boolean bool = Boolean.TRUE;
                ((MutableState) obj2).setValue(bool);
                ((ComposableContent) obj3).open(selectedEntry, (LinkContext) obj5, source);
                return unit;
            }
            case 4: {
                // Handles one line of a text index. Empty lines are skipped, lines starting with
                // '#' are header lines, and all other lines are data lines.
                String line = (String) obj;
                Intrinsics.checkParamNotNull(line, "satir");
                if (line.length() != 0) {
                    if (line.charAt(0) == '#') {
                        // Header lines: version marker or a key/value setting
                        if (TextChecks.startsWith(line, "#surum ", false)) {
                            // The prefix "#surum " is seven characters, so substring(7) keeps only
                            // what follows. The trimmed rest goes into the ObjectRef in owner.
                            String version = line.substring(7);
                            Intrinsics.checkExpressionNotNull(version, "substring(...)");
                            String trimmed = TextOps.trim(version).toString();
                            ((ObjectRef) obj4).value = trimmed;
                        } else if (TextChecks.startsWith(line, "", false)) {
                            // The key runs from index 5 up to the first space found at or after
                            // index 5. A line with no such space is ignored. The text after the
                            // space is trimmed and stored in the map in state under that key.
                            int space = TextOps.indexOf(line, ' ', 5, false, 4);
                            if (space > 0) {
                                String key = line.substring(5, space);
                                Intrinsics.checkExpressionNotNull(key, "substring(...)");
                                String rest = line.substring(space + 1);
                                Intrinsics.checkExpressionNotNull(rest, "substring(...)");
                                String value = TextOps.trimEnd(TextOps.trim(rest).toString(), '/');
                                ((HashMap) obj5).put(key, value);
                            }
                        }
                    } else {
                        // Data lines: id, then tab separated name=value pairs
                        int tab = TextOps.indexOf(line, '\t', 0, false, 6);
                        if (tab > 0) {
                            String id = line.substring(0, tab);
                            Intrinsics.checkExpressionNotNull(id, "substring(...)");
                            if (TextChecks.toNumberOrNull(TextOps.substringBefore(id, '|')) != null) {
                                HashMap fields = new HashMap<>(2);
                                int end;
                                // Because the loop runs while start <= length, a trailing tab
                                // yields one empty segment. That segment has no '=' and is
                                // skipped.
                                for (int start = tab + 1; start <= line.length(); start = end + 1) {
                                    end = TextOps.indexOf(line, '\t', start, false, 4);
                                    if (end < 0) {
                                        end = line.length();
                                    }
                                    int equals = TextOps.indexOf(line, '=', start, false, 4);
                                    // A field needs a non-empty name and an '=' inside its own
                                    // segment. "=x", text without '=', and an '=' found only in a
                                    // later segment (which fails equals < end) are all skipped.
                                    if (start + 1 <= equals && equals < end) {
                                        Object name = line.substring(start, equals);
                                        Intrinsics.checkExpressionNotNull(name, "substring(...)");
                                        // Share one instance per field name
                                        HashMap names = (HashMap) obj3;
                                        Object existing = names.get(name);
                                        if (existing == null) {
                                            names.put(name, name);
                                        } else {
                                            name = existing;
                                        }
                                        String fieldValue = line.substring(equals + 1, end);
                                        Intrinsics.checkExpressionNotNull(fieldValue, "substring(...)");
                                        fields.put(name, fieldValue);
                                    }
                                }
                                // An id with no valid fields is not stored. A repeated id replaces
                                // the earlier entry in the map held in extra.
                                if (!fields.isEmpty()) {
                                    ((HashMap) obj2).put(id, fields);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 5: {
                long longValue = (Long) obj;
                ValueHolder valueHolder = (ValueHolder) ((MutableState) obj4).getValue();
                // The frame time is the override held in owner's state when one is present;
                // otherwise it is the clock value passed in.
                long frameTime = valueHolder != null ? ((Number) valueHolder.getValue()).longValue() : longValue;
                InfiniteRunner runner = (InfiniteRunner) obj5;
                long startTime = runner.startTimeNanos;
                ItemVector animations = runner.animations;
                FloatRef scaleRef = (FloatRef) obj3;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                // Play time is re-anchored on the first frame, marked by Long.MIN_VALUE, or
                // whenever the duration scale has changed. Every animation is then flagged to
                // restart from the new anchor.
                if (startTime == Long.MIN_VALUE || scaleRef.value != TabsHelper.durationScale(coroutineScope.context())) {
                    runner.startTimeNanos = longValue;
                    Object[] items = animations.items;
                    int size = animations.size;
                    for (int i1 = 0; i1 < size; i1++) {
                        ((RunningAnimation) items[i1]).restartPending = true;
                    }
                    scaleRef.value = TabsHelper.durationScale(coroutineScope.context());
                }
                float scale = scaleRef.value;
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the targets
                    Object[] items = animations.items;
                    int size = animations.size;
                    for (; i < size; i++) {
                        RunningAnimation runningAnimation = (RunningAnimation) items[i];
                        Object target = runningAnimation.animation.targetValue;
                        runningAnimation.valueState.setValue(target);
                        runningAnimation.restartPending = true;
                    }
                } else {
                    // Elapsed nanoseconds are divided by the scale. For example, 2,000,000 ns
                    // elapsed at scale 2.0 gives 1,000,000 ns of play time.
                    long playTime = (long) ((frameTime - runner.startTimeNanos) / scale);
                    Object[] items = animations.items;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int i1 = 0; i1 < size; i1++) {
                        RunningAnimation runningAnimation = (RunningAnimation) items[i1];
                        if (!runningAnimation.finished) {
                            InfiniteRunner animationOwner = runningAnimation.owner;
                            Boolean bool = Boolean.FALSE;
                            animationOwner.refreshState.setValue(bool);
                            // A pending restart rebases the animation so that its elapsed time
                            // starts from zero at this frame.
                            if (runningAnimation.restartPending) {
                                runningAnimation.restartPending = false;
                                runningAnimation.playTimeOffset = playTime;
                            }
                            long elapsed = playTime - runningAnimation.playTimeOffset;
                            Object value = runningAnimation.animation.valueAt(elapsed);
                            runningAnimation.valueState.setValue(value);
                            TargetAnimation targetAnimation = runningAnimation.animation;
                            targetAnimation.getClass();
                            runningAnimation.finished = InlineHelpers.isFinishedAt(targetAnimation, elapsed);
                        }
                        if (!runningAnimation.finished) {
                            allFinished = false;
                        }
                    }
                    // Finished animations are skipped but still counted, so runningState becomes
                    // false only once every animation has finished.
                    Boolean running = !allFinished;
                    runner.runningState.setValue(running);
                }
                return unit;
            }
            case 6: {
                GridScope gridScope = (GridScope) obj;
                Intrinsics.checkParamNotNull(gridScope, "$this$LazyVerticalGrid");
                // Each tuple becomes a header item keyed "baslik:" plus its title, followed by
                // that group's entries as grid items.
                for (Tuple tuple : (ArrayList<Tuple>) obj4) {
                    String title = (String) tuple.first;
                    Iterable entries = (List) tuple.second;
                    String headerKey = InlineHelpers.concat("baslik:", title);
                    IntKindLambda span = new IntKindLambda(17);
                    PairLambda header = new PairLambda(3, title, entries);
                    LazyScopes.gridItem(gridScope, headerKey, span, new ComposableBlock(-1798629879, header, true), 4);
                    // Drop entries whose group and id were already listed
                    HashSet seen = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    for (Object item : entries) {
                        Object candidate = item;
                        MediaEntry entry = (MediaEntry) candidate;
                        // The key built from entry.group, ":" and entry.id decides duplicates.
                        // HashSet.add returns false for a key already seen, so only the first
                        // entry per key is kept, in list order.
                        if (seen.add(StringBuilders.withSuffix(entry.group, ":").append(entry.id).toString())) {
                            unique.add(candidate);
                        }
                    }
                    PrefixedKeyLambda keyLambda = new PrefixedKeyLambda(title, 2);
                    // The count, keys, content types and item content all read from the
                    // deduplicated list, so they agree on its size.
                    int size = unique.size();
                    ItemKeyAdapter itemKeyAdapter = new ItemKeyAdapter(6, keyLambda, unique);
                    GridContentTypeAdapter contentTypeAdapter = new GridContentTypeAdapter(1, unique);
                    MediaEntry selected = (MediaEntry) obj5;
                    ItemActions itemActions = (ItemActions) obj2;
                    SuspendFunction1 suspendFunction1 = (SuspendFunction1) obj3;
                    ItemContentLambda content = new ItemContentLambda(unique, suspendFunction1, selected, itemActions);
                    gridScope.items(size, itemKeyAdapter, null, contentTypeAdapter, new ComposableBlock(-1942245546, content, true));
                }
                return unit;
            }
            case 7: {
                ItemMeasureScope measureScope = (ItemMeasureScope) obj;
                ItemSizes itemSizes = measureScope.itemSizes;
                // When itemSizes is null the count is zero, so total stays 0 and 0 is still
                // appended to the list.
                int count = itemSizes != null ? itemSizes.count() : 0;
                int total = 0;
                for (; i < count; i++) {
                    Orientation orientation = ((GridState) obj2).orientation;
                    Orientation vertical = Orientation.Vertical;
                    long packed = 0L;
                    long size;
                    // Sizes are packed as width in the high and height in the low 32 bits
                    if (orientation == vertical) {
                        ItemSizes current = measureScope.itemSizes;
                        if (current != null) {
                            packed = current.sizeAt(i);
                        }
                        // Vertical grids sum the low 32 bits and others sum the high 32 bits. For
                        // example, packed 0x0000006400000032 adds 50 when vertical and 100
                        // otherwise.
                        size = 0xffffffffL & packed;
                    } else {
                        ItemSizes current = measureScope.itemSizes;
                        if (current != null) {
                            packed = current.sizeAt(i);
                        }
                        size = packed >> 32;
                    }
                    total += (int) size;
                }
                List list = (ArrayList) obj4;
                if (list != null) {
                    list.add(Integer.valueOf(total));
                }
                MutableInt mutableInt = (MutableInt) obj5;
                // The counter in state rises by one per call until it equals the size of the
                // delegate list, then stays there.
                if (mutableInt.value != ((List) obj3).size()) {
                    mutableInt.value++;
                }
                return unit;
            }
            case 8: {
                EffectScope effectScope = (EffectScope) obj;
                ContentHost contentHost = (ContentHost) obj3;
                ContentStyle contentStyle = (ContentStyle) obj2;
                ContentSpec contentSpec = (ContentSpec) obj5;
                // Builds the update callback from the spec, host and style and installs it in the
                // holder. The returned DisposeCallback is given that same holder.
                UpdateCallback updateCallback = new UpdateCallback(contentSpec, contentHost, contentStyle);
                CallbackHolder callbackHolder = (CallbackHolder) obj4;
                callbackHolder.callback = updateCallback;
                return new DisposeCallback(callbackHolder, 8);
            }
            case 9: {
                AnimationScope animationScope = (AnimationScope) obj;
                float floatValue = ((Number) animationScope.valueState.getValue()).floatValue();
                FloatRef floatRef = (FloatRef) obj4;
                float delta = floatValue - floatRef.value;
                // Negligible movement skips consumption. Otherwise the friction spec consumes the
                // delta, and any leftover that is not negligible cancels the animation before the
                // stored position moves.
                if (!FloatChecks.isNegligible(delta)) {
                    SpringParams springParams = (SpringParams) obj3;
                    if (!FloatChecks.isNegligible(delta - ((FrictionSpec) obj5).consumeScroll(springParams, delta))) {
                        animationScope.cancelAnimation();
                        return unit;
                    }
                    // Adding delta, not the consumed amount, makes the ref equal to the
                    // animation's current value.
                    floatRef.value += delta;
                }
                Float current = floatRef.value;
                // The stop check in extra sees the position after this frame, so it can end the
                // animation even when nothing was left over.
                if ((Boolean) ((ScrollStopCheck) obj2).invoke(current)) {
                    animationScope.cancelAnimation();
                }
                return unit;
            }
            case 10: {
                MediaEntry mediaEntry = (MediaEntry) obj;
                Intrinsics.checkParamNotNull(mediaEntry, "");
                ((MutableState) obj5).setValue(Boolean.FALSE);
                SelectedEntry selectedEntry = (SelectedEntry) ((MutableState) obj2).getValue();
                if (selectedEntry == null || ((MediaEntry) obj4).id != selectedEntry.id) {
                    ((SuspendFunction1) obj3).invoke(mediaEntry);
                }
                return unit;
            }
            default: {
                ListScope listScope = (ListScope) obj;
                Intrinsics.checkParamNotNull(listScope, "$this$LazyColumn");
                MutableState mutableState = (MutableState) obj5;
                ItemActions itemActions = (ItemActions) obj4;
                PairLambda header = new PairLambda(9, itemActions, mutableState);
                LazyScopes.listItem(listScope, null, new ComposableBlock(-516006669, header, true), 3);
                // The item list is read from the state once here, so the count, keys and content
                // all share the same snapshot. A single header item built from the actions and
                // state comes before the items.
                List items = (List) ((MutableState) obj3).getValue();
                ItemKeyLambda keyLambda = new ItemKeyLambda(14);
                int size = items.size();
                ItemKeyAdapter itemKeyAdapter = new ItemKeyAdapter(20, keyLambda, items);
                ListContentTypeAdapter contentTypeAdapter = new ListContentTypeAdapter(9, items);
                MutableState otherState = (MutableState) obj2;
                ItemContentLambda content = new ItemContentLambda(items, itemActions, otherState, mutableState);
                listScope.items(size, itemKeyAdapter, contentTypeAdapter, new ComposableBlock(802480018, content, true));
                return unit;
            }
        }
    }
}
