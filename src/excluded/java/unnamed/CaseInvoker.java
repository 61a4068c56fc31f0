/*
 * Dispatches one argument to one of thirty behaviours chosen by the kind fixed at construction,
 * using the two stored objects as captured inputs. Most branches cast the argument and both fields
 * to the types that branch expects, act on them, and return the shared unit value; several return
 * a handle or a layout result instead. Case 18 builds a kind-19 instance for its layout block, and
 * case 24 builds a kind-26 instance for the listener it registers. A kind above 28 falls to the
 * default branch, which treats the argument as a Long.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Single-argument callback whose behaviour is selected by kind.
public final class CaseInvoker implements Callback {
    /**
     * This constructor fixes kind 17, storing the animation track as first and the size holder as
     * second; the marker argument is not stored.
     */
    public CaseInvoker(Marker marker, AnimationTrack animation, ValueHolder state) {
        this.kind = 17;
        this.first = animation;
        this.second = state;
    }

    public final int kind;
    /**
     * These are the captured inputs, and their types depend on kind. Each branch casts them
     * itself, so a mismatched pair fails with ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;

    public CaseInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            case 0: {
                Map it = (Map) p1;
                // Wraps the incoming map, together with the stored source and target references,
                // in a new MapState.
                return new MapState((SourceRef) this.first, it, (TargetRef) this.second);
            }
            case 1: {
                final RowItemsScope $this$LazyRow = (RowItemsScope) p1;
                NullChecks.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                ListRepository repo = ListRepository.INSTANCE;
                // The stored context is turned into display items on every call. The count and the
                // key, type and content lambdas are all built over this same list, so the row can
                // ask for any item by index.
                ArrayList displayItems = ListRepository.toDisplayItems((ContextHolder) this.first);
                MapperLambdas keyFn = new MapperLambdas(9);
                int size = displayItems.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(15, keyFn, displayItems);
                ItemTypeLambda typeLambda = new ItemTypeLambda(4, displayItems);
                ItemContentLambda itemContent = new ItemContentLambda(displayItems, (Callback) this.second, 2);
                $this$LazyRow.addItems(size, keyLambda, typeLambda, new ComposeLambda(802480018, itemContent, true));
                return UnitValue.INSTANCE;
            }
            case 2: {
                FloatSink state_ = (FloatSink) p1;
                float rangeCenter = ((FloatStateCell) ((SlideState) this.first).anchors.state).getValue();
                float bottomCenter = Float.intBitsToFloat((int) (state_.x & 0xFFFFFFFFL));
                // The second value is read from the low 32 bits of x. When either value is NaN or
                // that component is zero, the state is left untouched, which also keeps the
                // division below from dividing by zero.
                if (!Float.isNaN(rangeCenter) && !Float.isNaN(bottomCenter) && bottomCenter != 0.0f) {
                    Config2 originOffset = (Config2) this.second;
                    float originX = ((Number) originOffset.get()).floatValue();
                    state_.setX(CenterMath.centerX(state_, originX));
                    state_.setY(CenterMath.centerY(state_, originX));
                    // The scale is computed as ratio(0.5, (range + bottom) / bottom). For example,
                    // range 10 and bottom 40 give 50 / 40 = 1.25 as the second argument.
                    state_.setScale(ScaleMath.ratio(0.5f, (rangeCenter + bottomCenter) / bottomCenter));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ListenerRegistry listener = (ListenerRegistry) this.first;
                listener.listeners.add(new ListenerEntry(p1, (Listener) this.second));
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Only arguments in the stored set are looked up. The index yields nothing, a
                // single item, or an ItemSet whose filled slots are all copied to the sink.
                boolean contains = ((Set) this.first).contains(p1);
                if (contains) {
                    ListenerRegistry listener = (ListenerRegistry) this.second;
                    Object list = listener.index.lookup(p1);
                    if (list != null) {
                        ItemSet outList = listener.sink;
                        if (list instanceof ItemSet) {
                            ItemSet items_ = (ItemSet) list;
                            // Keys and control run in parallel: control word i holds one byte per
                            // slot for keys i*8 through i*8+7. For example, byte 3 of word 1 maps
                            // to keys[11].
                            Object[] keys = items_.keys; long[] cl = items_.control;
                            int n = cl.length - 2;
                            if (n >= 0) {
                                int i = 0;
                                while (true) {
                                    long slot = cl[i];
                                    // A word is skipped only when every one of its bytes has bit 7
                                    // set and bit 6 clear; otherwise each byte is checked.
                                    long s = (~(slot << 7) & slot & 0x8080808080808080L);
                                    if (s != 0x8080808080808080L) {
                                        // Words before the last yield 8 bytes. For i equal to n,
                                        // ~(i - n) is -1, whose top bit shifts down to 1, so only
                                        // 7 bytes are read and the loop then stops.
                                        int bitCount = 8 - (~(i - n) >>> 31);
                                        for (int j = 0; j < bitCount; j = j + 1) {
                                            long v = 0xFFL & slot;
                                            // A byte below 128 marks a filled slot whose key is
                                            // added. The word is then shifted so that the next
                                            // byte moves into the low 8 bits.
                                            if (v < 128L) {
                                                outList.add((Item) keys[(i << 3) + j]);
                                            }
                                            slot = slot >> 8;
                                        }
                                        if (bitCount != 8) break;
                                    }
                                    if (i == n) break;
                                    i = i + 1;
                                }
                            }
                        } else {
                            outList.add((Item) list);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Throwable err = (Throwable) p1;
                Object token = ((Holder) this.second).content;
                ((TokenGate) this.first).release(token);
                return UnitValue.INSTANCE;
            }
            case 6: {
                Drawer scope_ = (Drawer) p1;
                SegmentSpec line1 = (SegmentSpec) this.first;
                // Reversed segments go through drawSegment and the others through drawAt with a
                // trailing 0. Both receive the start and end offsets converted from dp to whole
                // pixels using the scope.
                if (line1.reversed) {
                    float startPx = line1.startOffset;
                    float endPx = line1.endOffset;
                    Drawer.drawSegment(scope_, (DrawTarget) this.second, UiHelpers.dpToIntPx(startPx, scope_), UiHelpers.dpToIntPx(endPx, scope_));
                } else {
                    float startPx2 = line1.startOffset;
                    float endPx2 = line1.endOffset;
                    scope_.drawAt((DrawTarget) this.second, UiHelpers.dpToIntPx(startPx2, scope_), UiHelpers.dpToIntPx(endPx2, scope_), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Drawer scope_ = (Drawer) p1;
                OffsetSpec line = (OffsetSpec) this.first;
                // The provider packs start into the high 32 bits and end into the low 32 bits, so
                // a packed value of 0x0000000A00000014 yields start 10 and end 20.
                long startAndEnd = ((PackedOffset) line.offsetProvider.invoke(scope_)).packedValue;
                if (line.reversed) {
                    Drawer.drawIntRange(scope_, (DrawTarget) this.second, (int) (startAndEnd >> 32), (int) (startAndEnd & 0xFFFFFFFFL));
                } else {
                    Drawer.drawIntRangeWithDefaults(scope_, (DrawTarget) this.second, (int) (startAndEnd >> 32), (int) (startAndEnd & 0xFFFFFFFFL), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                Drawer scope_ = (Drawer) p1;
                LineSpec line = (LineSpec) this.first;
                // This follows the same split as case 6, but the offsets come from a LineSpec.
                if (line.reversed) {
                    float startPx = line.startOffset;
                    float endPx = line.endOffset;
                    Drawer.drawSegment(scope_, (DrawTarget) this.second, UiHelpers.dpToIntPx(startPx, scope_), UiHelpers.dpToIntPx(endPx, scope_));
                } else {
                    float startPx2 = line.startOffset;
                    float endPx2 = line.endOffset;
                    scope_.drawAt((DrawTarget) this.second, UiHelpers.dpToIntPx(startPx2, scope_), UiHelpers.dpToIntPx(endPx2, scope_), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                NullChecks.checkNotNullParameter((DisposableScope) p1, "$this$DisposableEffect");
                Player.Listener listener_ = new PlayerListener((ValueHolder) this.second);
                ExoPlayer exo = (ExoPlayer) this.first;
                // The listener is attached only when a player exists. The returned handle still
                // receives the player, which may be null, together with the listener.
                if (exo != null) exo.addListener(listener_);
                return new DisposeHandle(7, exo, listener_);
            }
            case 10: {
                String yeni = (String) p1;
                NullChecks.checkNotNullParameter(yeni, "yeni");
                ValueHolder oranKey = (ValueHolder) this.first;
                // The holder is updated before the write, so the new value is visible even if
                // saving it fails. The preference file is opened with mode 0, and any failure is
                // passed to Failures.capture rather than thrown.
                oranKey.setValue(yeni);
                Context context = (Context) this.second;
                try {
                    SharedPreferences prefs = context.getSharedPreferences("oynatici", 0);
                    prefs.edit().putString("oran", yeni).apply();
                } catch (Throwable t1) {
                    Failures.capture(t1);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                CanvasScope drawBlock = (CanvasScope) p1;
                float strokeWidth = drawBlock.toPx(StrokeDimens.width);
                FlowStateHolder colorState = (FlowStateHolder) this.first;
                long color = ((ColorValue) colorState.getValue()).value;
                float gapWidth = GapDimens.width;
                float half = 2;
                // The outline is offset by half the gap in pixels minus half the stroke. For
                // example, if half the gap converts to 4 px and the stroke is 2 px, the offset is
                // 4 - 1 = 3.
                float start = drawBlock.toPx(gapWidth / half);
                float halfStroke = strokeWidth / half;
                UiHelpers.drawBoxDefault(drawBlock, color, start - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                FlowStateHolder gapState = (FlowStateHolder) this.second;
                // The filled box is drawn only when the gap size compares greater than zero. It is
                // placed at that size in pixels less half the stroke.
                boolean gapPositive = GapSize.compare(((GapSize) gapState.getValue()).value, 0) > 0;
                if (gapPositive) UiHelpers.drawBoxDefault(drawBlock, ((ColorValue) colorState.getValue()).value, drawBlock.toPx(((GapSize) gapState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                return UnitValue.INSTANCE;
            }
            case 12: {
                FlowState state_ = (FlowState) this.first;
                ItemSet store = (ItemSet) this.second;
                // Emits first, then records the value in the store when one is given.
                state_.emit(p1);
                if (store != null) store.add(p1);
                return UnitValue.INSTANCE;
            }
            case 13: {
                ShutdownGate gate = (ShutdownGate) this.first;
                Throwable error_ = (Throwable) this.second;
                Throwable newErr = (Throwable) p1;
                synchronized (gate.lock) {
                    Throwable shutdownError;
                    // The stored error wins, and a later error is attached to it as suppressed
                    // unless it is a cancellation. With no stored error, null is recorded and the
                    // later error is dropped.
                    if (error_ == null || newErr == null) {
                        shutdownError = error_;
                    } else {
                        if (newErr instanceof CancellationException) newErr = null;
                        if (newErr != null) ComposeDimens.addSuppressed(error_, newErr);
                        shutdownError = error_;
                    }
                    gate.error = shutdownError;
                    // Recording the error and moving to ShutDown happen under the gate's lock, so
                    // code that takes that lock sees both together.
                    gate.runtime.transition(null, Phase.ShutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                InsetsValue newInsets = (InsetsValue) p1;
                InsetsValue oldInsets = (InsetsValue) this.second;
                // Publishes the old and new insets together as one pair, so readers get both from
                // a single state value.
                InsetsPair pair = new InsetsPair(oldInsets, newInsets);
                ((StateHolder) this.first).state.setValue(pair);
                return UnitValue.INSTANCE;
            }
            case 15: {
                DragDelta event = (DragDelta) p1;
                // A reversed event flips the sign. The orientation picks which copy flag is
                // applied to the delta before it is scaled by that sign and dispatched with 1.
                float direction = event.reversed ? -1.0f : 1.0f;
                ScrollConfig state_ = (ScrollConfig) this.second;
                long delta = event.delta;
                Axis orientation = state_.orientation;
                long dxAxis;
                if (orientation == Axis.Horizontal) {
                    dxAxis = Offset2.copy(delta, 0, 1);
                } else {
                    dxAxis = Offset2.copy(delta, 0, 2);
                }
                long times = Offset2.times(dxAxis, direction);
                ((ScrollDispatcher) this.first).dispatch(1, times);
                return UnitValue.INSTANCE;
            }
            case 16: {
                ValueHolder sc = (ValueHolder) this.second;
                Boolean value = (Boolean) p1;
                boolean flag = value;
                sc.setValue(value);
                ((SharedPreferences) this.first).edit().putBoolean("kartOnizleme", flag).apply();
                return UnitValue.INSTANCE;
            }
            case 17: {
                SizeUtils size2 = (SizeUtils) p1;
                float playbackFactor = ((Number) ((AnimationTrack) this.first).progressState.getValue()).floatValue();
                // Both packed components are scaled by the progress factor. For example, width 200
                // and height 100 at factor 0.5 become 100 by 50, repacked with the width in the
                // high 32 bits.
                float playbackWidth = Float.intBitsToFloat((int) (size2.packedValue >> 32)) * playbackFactor;
                float playbackHeight = Float.intBitsToFloat((int) (size2.packedValue & 0xFFFFFFFFL)) * playbackFactor;
                ValueHolder targetSize = (ValueHolder) this.second;
                // The holder is written only when a component differs, so an unchanged size
                // produces no new value.
                if (Float.intBitsToFloat((int) (((SizeUtils) targetSize.getValue()).packedValue >> 32)) != playbackWidth
                    || Float.intBitsToFloat((int) (((SizeUtils) targetSize.getValue()).packedValue & 0xFFFFFFFFL)) != playbackHeight) {
                    long sizeBits = ((long) Float.floatToRawIntBits(playbackWidth)) << 32 | ((long) Float.floatToRawIntBits(playbackHeight)) & 0xFFFFFFFFL;
                    targetSize.setValue(new SizeUtils(sizeBits));
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                LayoutScope scope_ = (LayoutScope) p1;
                long cp = scope_.measureScope.getConstraintsPacked();
                DirectionKind ld = scope_.measureScope.getLayoutDirection();
                // The shelf is created from the current constraints and layout direction. It is
                // then drawn by a kind-19 instance that reads the clock on each draw.
                ShelfRepository shelf = ((ShelfFactory) this.first).create(cp, ld, scope_);
                CaseInvoker layoutBlock = new CaseInvoker(19, shelf, (ClockSource) this.second);
                return scope_.layout(new LayoutBlock(0, layoutBlock));
            }
            case 19: {
                CanvasScope drawScope = (CanvasScope) p1;
                long now = ((ClockSource) this.second).now();
                ShelfRenderer.draw(drawScope, (ShelfRepository) this.first, now);
                return UnitValue.INSTANCE;
            }
            case 20: {
                DisposableScope state_ = (DisposableScope) p1;
                return new DisposeHandle(12, (ValueHolder) this.first, (ActionRunner) this.second);
            }
            case 21: {
                final ClosableHandle closable = (ClosableHandle) p1;
                ((Action) this.first).invoke();
                Action cond = (Action) this.second;
                // With no condition the handle is always closed after the first action runs;
                // otherwise it is closed only when the condition returns true.
                boolean shouldClose = cond != null ? ((Boolean) cond.invoke()).booleanValue() : true;
                if (shouldClose) {
                    closable.close();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                DisposableScope scope_ = (DisposableScope) p1;
                StartMode mode = StartMode.UNDISPATCHED;
                ObserverLambda block = new ObserverLambda((AnimationObserver) this.second, null);
                TaskScope cs = (TaskScope) this.first;
                CoroutineLauncher.launch(cs, null, mode, block, 1);
                return new NoOpHandle(6);
            }
            case 23: {
                DisposableScope state_ = (DisposableScope) p1;
                AnimationObserver anim_ = (AnimationObserver) this.first;
                EntryList list = anim_.startList;
                AnimationTrack animation = (AnimationTrack) this.second;
                // Adds the track to the observer's start list and returns a handle carrying both.
                list.add(animation);
                return new DisposeHandle(15, anim_, animation);
            }
            case 24: {
                DisposableScope state_ = (DisposableScope) p1;
                Thread t = Thread.currentThread();
                // Captures the thread that is current when the effect starts. The registered
                // listener later runs blocks inline on that thread and launches them in the scope
                // when called from any other thread.
                CaseInvoker action = new CaseInvoker(26, t, (TaskScope) this.second);
                ThreadHandler listener = new ThreadHandler(action);
                Source source = (Source) this.first;
                ((RegisteringSource) source).register(listener);
                return new CloseHandle(source, 14);
            }
            case 25: {
                DisposableScope scope_ = (DisposableScope) p1;
                return new DisposeHandle(14, (AnimationObserver) this.first, (ObserverEntry) this.second);
            }
            case 26: {
                Action block = (Action) p1;
                Thread t = Thread.currentThread();
                // A block runs immediately when called from the captured thread; otherwise it is
                // launched in the scope wrapped in a PostBlock.
                if ((Thread) this.first == t) {
                    block.invoke();
                } else {
                    CoroutineLauncher.launch((TaskScope) this.second, null, null, new PostBlock(block, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                DisposableScope disposable = (DisposableScope) p1;
                AnimationObserver anim_ = (AnimationObserver) this.first;
                EntryList list_ = anim_.endList;
                AnimationObserver observer = (AnimationObserver) this.second;
                // Adds the observer to the end list of the first observer and returns a handle
                // carrying both.
                list_.add(observer);
                return new DisposeHandle(13, anim_, observer);
            }
            case 28: {
                NullChecks.checkNotNullParameter((KeyboardScope) p1, "$this$KeyboardActions");
                Binder2.bindKeyboard((KeyboardState) this.first, (FocusHandle) this.second, 6, 1);
                return UnitValue.INSTANCE;
            }
            default: {
                ((Long) p1).longValue();
                DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                float pending = accumulator.pending;
                // The pending amount is cleared before the callback runs, so each accumulated
                // value is forwarded once. For example, with 3.5 pending the callback gets 3.5 and
                // the accumulator holds 0.
                accumulator.pending = 0.0f;
                Float boxed = pending;
                ((Callback) this.second).invoke(boxed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
