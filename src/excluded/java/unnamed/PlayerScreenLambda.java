/*
 * One Action2 that runs one of several player-screen callbacks, chosen by kind. The callbacks draw
 * a rounded box with a three-point stroke drawn partway along its length, fill lazy column and row
 * content, apply a track selection, register a lifecycle observer inside a DisposableEffect, and
 * sync a GestureVideoView with an ExoPlayer. Each kind reads its inputs from the eight untyped arg
 * slots and casts them, so a constructor call must put each value in the slot its kind expects.
 * Every branch returns the unit value except the effect branch, which returns a PlayerDisposable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PlayerScreenLambda implements Action2 {
    /**
     * Selects the branch in invoke; 3 and any unlisted value run the default branch.
     */
    public final int kind;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final Object argD;
    public final Object argE;
    public final Object argF;
    public final Object argG;
    public final Object argH;

    /**
     * Builds kind 0, and the slots do not follow parameter order. The third parameter lands in
     * argD, the fourth in argC, the fifth and sixth in argF and argG, and the seventh in argE,
     * which is what the drawing branch reads.
     */
    public PlayerScreenLambda(StateValue state, StateValue state2, StrokeStyle strokeStyle, StateValue state3, AnimatedValue animatedValue, AnimatedValue animatedValue2, StrokeStyle strokeStyle2, PathHolder pathHolder) {
        this.kind = 0;
        this.argA = state;
        this.argB = state2;
        this.argD = strokeStyle;
        this.argC = state3;
        this.argF = animatedValue;
        this.argG = animatedValue2;
        this.argE = strokeStyle2;
        this.argH = pathHolder;
    }

    @Override
    public final Object invoke(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        // The slots are copied to locals named by position, not meaning. Each branch casts them to
        // its own types, so a value of the wrong type fails with ClassCastException at that cast.
        Object obj = this.argF;
        Object obj2 = this.argH;
        Object obj3 = this.argG;
        Object obj4 = this.argD;
        Object obj5 = this.argE;
        Object obj6 = this.argC;
        Object obj7 = this.argB;
        Object obj8 = this.argA;
        switch (this.kind) {
            case 0: {
                CanvasScope drawScope = (CanvasScope) object;
                // argA holds the fill color and argB the border color; both are read on every
                // call, so a state change shows on the next draw.
                long j = ((ColorValue) ((StateValue) obj8).getValue()).value;
                long j2 = ((ColorValue) ((StateValue) obj7).getValue()).value;
                float px = drawScope.toPx(CheckboxDimens.cornerRadius);
                StrokeStyle strokeStyle = (StrokeStyle) obj4;
                float f = strokeStyle.width;
                float f2 = f / 2.0f;
                // Only the width (high 32 bits of the packed size) is used, so the box is a square
                // whose side equals the width.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                // Offsets, sizes and radii are two floats packed into one long (high and low 32 bits).
                if (ColorValue.sameColor(j, j2)) {
                    // With equal colors a single fill over the whole square at offset 0 is enough,
                    // with corner radius px on both axes.
                    UiHelpers.drawOvalDefault(drawScope, j, 0L, (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), (Float.floatToRawIntBits(px) & 4294967295L) | ((long) Float.floatToRawIntBits(px) << 32), BrushHolder.INSTANCE, 226);
                } else {
                    // Otherwise the fill is inset by the full stroke width and the border by half
                    // of it, since a stroke is centred on its outline. E.g. width 24 and stroke 2
                    // give a 20-wide fill at (2,2) with radius px-2, clamped at 0, and a 22-wide
                    // border at (1,1) with radius px-1.
                    float f3 = intBitsToFloat - (2 * f);
                    float max = Math.max(0.0f, px - f);
                    UiHelpers.drawOvalDefault(drawScope, j, (Float.floatToRawIntBits(f) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32), (Float.floatToRawIntBits(f3) & 4294967295L) | ((long) Float.floatToRawIntBits(f3) << 32), (Float.floatToRawIntBits(max) & 4294967295L) | ((long) Float.floatToRawIntBits(max) << 32), BrushHolder.INSTANCE, 224);
                    float f4 = intBitsToFloat - f;
                    float f5 = px - f2;
                    UiHelpers.drawOvalDefault(drawScope, j2, (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f2) << 32), (Float.floatToRawIntBits(f4) & 4294967295L) | ((long) Float.floatToRawIntBits(f4) << 32), (Float.floatToRawIntBits(f5) & 4294967295L) | ((long) Float.floatToRawIntBits(f5) << 32), strokeStyle, 224);
                }
                // argC holds the stroke color, argF the fraction of the path to draw and argG the
                // value that blends the path's shape.
                long j3 = ((ColorValue) ((StateValue) obj6).getValue()).value;
                float floatValue = ((Number) ((AnimatedValue) obj).state.getValue()).floatValue();
                float floatValue2 = ((Number) ((AnimatedValue) obj3).state.getValue()).floatValue();
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                // Each coordinate blends between two constants by argG's value. With the first
                // constants the points are (0.2w,0.5w), (0.4w,0.7w) and (0.8w,0.3w). Every second
                // constant is 0.5, so at that end they become (0.2w,0.5w), (0.5w,0.5w) and
                // (0.8w,0.5w), a flat line.
                float lerp = MathUtils.lerp(0.4f, 0.5f, floatValue2);
                float lerp2 = MathUtils.lerp(0.7f, 0.5f, floatValue2);
                float lerp3 = MathUtils.lerp(0.5f, 0.5f, floatValue2);
                float lerp4 = MathUtils.lerp(0.3f, 0.5f, floatValue2);
                PathHolder pathHolder = (PathHolder) obj2;
                // The paths in PathHolder are reused and reset on each draw, so nothing from the
                // previous frame stays and no path is allocated per call.
                pathHolder.first.reset();
                PathWrapper pathWrapper2 = pathHolder.first;
                pathWrapper2.path.moveTo(0.2f * intBitsToFloat2, lerp3 * intBitsToFloat2);
                pathWrapper2.lineTo(lerp * intBitsToFloat2, lerp2 * intBitsToFloat2);
                pathWrapper2.lineTo(0.8f * intBitsToFloat2, intBitsToFloat2 * lerp4);
                PathMeasureWrapper pathMeasureWrapper = pathHolder.measure;
                Path path;
                if (pathWrapper2 != null) {
                    pathMeasureWrapper.getClass();
                    if (!(pathWrapper2 instanceof PathWrapper)) {
                        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                    }
                    path = pathWrapper2.path;
                } else {
                    path = null;
                }
                // The measure is pointed at the freshly built path with forceClosed false, so its
                // length covers only the two open segments.
                pathMeasureWrapper.pathMeasure.setPath(path, false);
                PathWrapper pathWrapper3 = pathHolder.second;
                pathWrapper3.reset();
                // Copies the leading part of the path into the second path, e.g. a fraction of 0.5
                // keeps the first half of the total length.
                pathMeasureWrapper.getSegment(0.0f, pathMeasureWrapper.pathMeasure.getLength() * floatValue, pathWrapper3);
                UiHelpers.drawPathWithColor(drawScope, pathHolder.second, j3, (StrokeStyle) obj5, 52);
                return unit;
            }
            case 1: {
                // Kind 1 builds a column: a leading item, then a deduplicated list from argD and
                // one from argC, each under its own header, and a fallback header when both are
                // empty.
                ListContentScope lazyListScope = (ListContentScope) object;
                Checks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                Context context = (Context) obj7;
                TaskScope taskScope = (TaskScope) obj8;
                StateValue episodesState = (MutableStateValue) obj6;
                UiHelpers.addLabeledNode(lazyListScope, null, new ComposeLambda(-340141344, new ComposeBlock(taskScope, context, episodesState, 0), true), 3);
                StateValue seasonsState = (MutableStateValue) obj4;
                boolean empty = ((List) seasonsState.getValue()).isEmpty();
                Action2 onSelect = (Action2) obj5;
                if (!empty) {
                    UiHelpers.addLabeledNode(lazyListScope, null, ComposeDimens.HEADER_SMALL, 3);
                    List value = (List) seasonsState.getValue();
                    HashSet seen = new HashSet<>();
                    ArrayList listDistinctBy = new ArrayList<>();
                    // keep only the first entry per name, id and size
                    for (Object item : value) {
                        TrackInfo trackInfo = (TrackInfo) item;
                        // The key joins name, id and size, e.g. "Main:3:1920x1080". seen.add
                        // returns false for a repeat, so later duplicates drop while the first
                        // ones keep their order.
                        if (seen.add(StringBuilders.of(trackInfo.name, ":").append(trackInfo.id).append(":").append(trackInfo.width).append("x").append(trackInfo.height).toString())) {
                            listDistinctBy.add(item);
                        }
                    }
                    // The item key, content type and item content all read the same deduplicated
                    // list, so size, keys and rows stay aligned.
                    LambdaFunction2 lambdaFunction2 = new LambdaFunction2(26);
                    int size = listDistinctBy.size();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(8, lambdaFunction2, listDistinctBy);
                    ItemTypeLambda itemTypeLambda = new ItemTypeLambda(2, listDistinctBy);
                    SeasonItemLambda seasonItemLambda = new SeasonItemLambda(listDistinctBy, taskScope, onSelect, (PairAction) obj, (MutableStateValue) obj3);
                    lazyListScope.items(size, itemKeyLambda, itemTypeLambda, new ComposeLambda(802480018, seasonItemLambda, true));
                }
                if (!((List) episodesState.getValue()).isEmpty()) {
                    UiHelpers.addLabeledNode(lazyListScope, null, ComposeDimens.HEADER_MEDIUM, 3);
                    List value2 = (List) episodesState.getValue();
                    HashSet seen2 = new HashSet<>();
                    ArrayList listDistinctBy2 = new ArrayList<>();
                    // keep only the first entry per name, id and size
                    for (Object item : value2) {
                        TrackInfo trackInfo = (TrackInfo) item;
                        if (seen2.add(StringBuilders.of(trackInfo.name, ":").append(trackInfo.id).append(":").append(trackInfo.width).append("x").append(trackInfo.height).toString())) {
                            listDistinctBy2.add(item);
                        }
                    }
                    LambdaFunction2 lambdaFunction22 = new LambdaFunction2(27);
                    int size2 = listDistinctBy2.size();
                    ItemKeyLambda itemKeyLambda2 = new ItemKeyLambda(9, lambdaFunction22, listDistinctBy2);
                    ItemTypeLambda itemTypeLambda2 = new ItemTypeLambda(3, listDistinctBy2);
                    EpisodeItemLambda episodeItemLambda = new EpisodeItemLambda(listDistinctBy2, onSelect, (MutableStateValue) obj2);
                    lazyListScope.items(size2, itemKeyLambda2, itemTypeLambda2, new ComposeLambda(802480018, episodeItemLambda, true));
                }
                // Deduplication never empties a non-empty list, so this fallback appears exactly
                // when both blocks above were skipped.
                if (((List) seasonsState.getValue()).isEmpty() && ((List) episodesState.getValue()).isEmpty()) {
                    UiHelpers.addLabeledNode(lazyListScope, null, ComposeDimens.HEADER_LARGE, 3);
                }
                return unit;
            }
            case 2: {
                // Kind 2 fills a row with three fixed items, each reading its own slots: a chip
                // row (variant 0), a filter row and a menu.
                ListContentScope lazyListScope2 = (ListContentScope) object;
                Checks.checkNotNullParameter(lazyListScope2, "$this$LazyRow");
                UiHelpers.addLabeledNode(lazyListScope2, null, new ComposeLambda(-630550425, new ChipRowLambda((Context) obj8, (TaskScope) obj7, 0), true), 3);
                UiHelpers.addLabeledNode(lazyListScope2, null, new ComposeLambda(-1504820016, new FilterRowLambda((RowController) obj6, (MutableStateValue) obj4, 0), true), 3);
                UiHelpers.addLabeledNode(lazyListScope2, null, new ComposeLambda(-1938783697, new MenuContentLambda((List) obj5, (MutableStateValue) obj, (MutableStateValue) obj3, (SortState) obj2), true), 3);
                return unit;
            }
            case 4: {
                // Kind 4 unboxes the Integer argument and forwards it with eight slots to
                // applyTrackSelection; a null argument throws on unboxing.
                int intValue = (Integer) object;
                PlayerUiHelpers.applyTrackSelection((TaskScope) obj8, (Counter2) obj7, (Context) obj6, (Config) obj4, (MutableStateValue) obj5, (MutableStateValue) obj, (MutableStateValue) obj3, (MutableStateValue) obj2, intValue);
                return unit;
            }
            case 5: {
                Checks.checkNotNullParameter((EffectScope) object, "$this$DisposableEffect");
                // Kind 5 runs inside a DisposableEffect. Each time it runs it registers a new
                // observer on the owner's lifecycle, then hands the same owner and observer to the
                // returned PlayerDisposable.
                ReportFullyDrawnTask reportFullyDrawnTask = new ReportFullyDrawnTask(1, (MutableStateValue) obj7, (MutableStateValue) obj6);
                ComposeOwner composeOwner = (ComposeOwner) obj8;
                composeOwner.getLifecycle().addObserver(reportFullyDrawnTask);
                return new PlayerDisposable(composeOwner, reportFullyDrawnTask, (MutableStateValue) obj6, (Config) obj4, (MutableStateValue) obj7, (MutableStateValue) obj5, (MutableStateValue) obj, (Context) obj3, (MutableStateValue) obj2);
            }
            case 6: {
                // Kind 6 syncs a GestureVideoView with the ExoPlayer in argA on every call.
                GestureVideoView gestureVideoView = (GestureVideoView) object;
                Checks.checkNotNullParameter(gestureVideoView, "pv");
                Player player = gestureVideoView.getPlayer();
                ExoPlayer exoPlayer = (ExoPlayer) obj8;
                MutableStateValue modeState = (MutableStateValue) obj7;
                MutableStateValue focusedState = (MutableStateValue) obj6;
                // Attaching the player, clearing the focus flag and adding the listener happen
                // only when the view holds a different player, so repeated calls with the same
                // player add no extra listeners. Clearing the flag lets focus be requested again
                // for the new player.
                if (player != exoPlayer) {
                    gestureVideoView.setPlayer(exoPlayer);
                    focusedState.setValue(Boolean.FALSE);
                    exoPlayer.addListener(new PlayerRefListener(gestureVideoView, exoPlayer, modeState));
                }
                StateValue resizeState = (MutableStateValue) obj4;
                // The resize mode from argD is copied into argB's state and applied on every call,
                // even when the player is unchanged.
                modeState.setValue((String) resizeState.getValue());
                PlayerUiHelpers.applyResizeMode(gestureVideoView, exoPlayer, (String) resizeState.getValue());
                boolean focused = (Boolean) focusedState.getValue();
                StateValue overlayState = (MutableStateValue) obj5;
                // Focus is requested at most once per attached player, and never while argE's flag
                // is true: the flag is set true first and cleared again only when the player
                // changes.
                if (!focused && gestureVideoView.getPlayer() != null && !(Boolean) overlayState.getValue()) {
                    focusedState.setValue(Boolean.TRUE);
                    gestureVideoView.requestFocus();
                }
                // z becomes true if any one of argE, argF, argG or argH holds true.
                if ((Boolean) overlayState.getValue() || (Boolean) ((MutableStateValue) obj).getValue() || (Boolean) ((MutableStateValue) obj3).getValue() || (Boolean) ((MutableStateValue) obj2).getValue()) {
                    z = true;
                }
                // block descendant focus while any overlay is shown
                gestureVideoView.setDescendantFocusability(z ? 393216 : 262144);
                // 393216 and 262144 are ViewGroup.FOCUS_BLOCK_DESCENDANTS and
                // FOCUS_AFTER_DESCENDANTS; the view itself also stops taking focus while any of
                // those flags is set.
                gestureVideoView.setFocusable(!z);
                return unit;
            }
            default: {
                // The default branch, kind 3 and any unlisted kind, builds a row like kind 2. It
                // adds the chip row (variant 1) only when argA's string neither starts with
                // "Yerli" nor is found by ListRepository.containsName; the filter row and the last
                // item are always added.
                ListContentScope lazyListScope3 = (ListContentScope) object;
                Checks.checkNotNullParameter(lazyListScope3, "$this$LazyRow");
                String str = (String) obj8;
                if (!StringMatching.startsWith(str, "Yerli", false)) {
                    ListRepository repository = ListRepository.INSTANCE;
                    if (!ListRepository.containsName(str)) {
                        UiHelpers.addLabeledNode(lazyListScope3, null, new ComposeLambda(-269067494, new ChipRowLambda((Context) obj7, (TaskScope) obj6, 1), true), 3);
                    }
                }
                UiHelpers.addLabeledNode(lazyListScope3, null, new ComposeLambda(-87186817, new FilterRowLambda((RowController) obj4, (MutableStateValue) obj5, 1), true), 3);
                UiHelpers.addLabeledNode(lazyListScope3, null, new ComposeLambda(-1174928906, new ComposeBlock((List) obj, (MutableStateValue) obj3, (MutableStateValue) obj2), true), 3);
                return unit;
            }
        }
    }

    /**
     * General constructor: the eight values fill argA to argH in parameter order and i sets kind.
     * Callers must match the slot layout their branch reads, e.g. for kind 6 argA is the ExoPlayer
     * and argB the mode state.
     */
    public PlayerScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i) {
        this.kind = i;
        this.argA = obj;
        this.argB = obj2;
        this.argC = obj3;
        this.argD = obj4;
        this.argE = obj5;
        this.argF = obj6;
        this.argG = obj7;
        this.argH = obj8;
    }
}
