/*
 * Provides a map from numeric genre ids to Turkish display names and Compose UI pieces for genre
 * rows: a pill-shaped genre chip, a "see all" button, and a helper that keeps one FocusRequester
 * per integer key. Both composables follow the same pattern. They first work out dirty bits from
 * the caller's change flags, then skip the body when nothing changed, otherwise remember a focus
 * boolean and a focus-change callback in slots. They then build one Box node whose colours depend
 * on focus and selection, and finally register a retrier so the runtime can re-run them with the
 * same arguments. Remembered slots are read in a fixed order, so that order must match on every
 * composition.
 */
package unnamed;

import java.util.HashMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.List;

public abstract class GenreSectionsKt
{
    // Genre id to display name
    public static final Object genreNames = MapsKt.mapOf(
            new Pair(Integer.valueOf(28), "Aksiyon"),
            new Pair(Integer.valueOf(12), "Macera"),
            new Pair(Integer.valueOf(16), "Animasyon"),
            new Pair(Integer.valueOf(35), "Komedi"),
            new Pair(Integer.valueOf(80), "Su\u00e7"),
            new Pair(Integer.valueOf(99), "Belgesel"),
            new Pair(Integer.valueOf(18), "Dram"),
            new Pair(Integer.valueOf(10751), "Aile"),
            new Pair(Integer.valueOf(14), "Fantastik"),
            new Pair(Integer.valueOf(36), "Tarih"),
            new Pair(Integer.valueOf(27), "Korku"),
            new Pair(Integer.valueOf(10402), "M\u00fczik"),
            new Pair(Integer.valueOf(9648), "Gizem"),
            new Pair(Integer.valueOf(10749), "Romantik"),
            new Pair(Integer.valueOf(878), "Bilim Kurgu"),
            new Pair(Integer.valueOf(53), "Gerilim"),
            new Pair(Integer.valueOf(10752), "Sava\u015f"),
            new Pair(Integer.valueOf(37), "Western"),
            new Pair(Integer.valueOf(10759), "Aksiyon & Macera"),
            new Pair(Integer.valueOf(10762), "\u00c7ocuk"),
            new Pair(Integer.valueOf(10765), "Bilim Kurgu & Fantastik"),
            new Pair(Integer.valueOf(10768), "Sava\u015f & Politik"));

    /**
     * Draws a text chip labelled str that shows selection through z and runs action when clicked;
     * i holds the caller's change flags for the three parameters.
     */
    public static final void GenreChip(final String str, final boolean z, final Function0 action, Composer composer, final int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(827819081);
        // For each parameter whose bits in i are zero, it asks the composer whether the value
        // changed: str gives 4 or 2, z gives 32 or 16, and action gives 256 or 128. For example,
        // with i 0, a new str and the same z and action, dirty is 4|16|128 = 148.
        int dirty = i | ((i & 6) == 0 ? (startRestartGroup.changed(str) ? 4 : 2) : 0) | ((i & 48) == 0 ? (startRestartGroup.changed(z) ? 32 : 16) : 0) | ((i & 384) == 0 ? (startRestartGroup.changedInstance(action) ? 256 : 128) : 0);
        // Mask 147 tests the "unchanged" bits 2, 16 and 128 plus bit 0, so the body is skipped
        // only when the result is 146; for dirty 148 the masked value is 144, so the chip is
        // redrawn.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The focus flag starts false and is created only on first composition, then read back
            // from the same slot later.
            Object rememberedFocus = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFocus == empty) {
                rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedFocus);
            }
            final MutableState mutableStateOf = (MutableState) rememberedFocus;
            // Remembered once, so onFocusChanged gets the same callback instance on every
            // recomposition and the modifier does not change identity needlessly.
            Object focusCallback = startRestartGroup.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(1, mutableStateOf);
                startRestartGroup.updateRememberedValue(focusCallback);
            }
            Modifier thenIf = FocusChangedModifierKt.onFocusChanged(Modifier.Companion, (Function1) focusCallback);
            // Focus takes priority over selection: a focused chip is white whether or not it is
            // selected, and otherwise z picks between the selected tint and the plain tint.
            long background = (((Boolean) mutableStateOf.getValue()).booleanValue()) ? ComposeColors.WHITE : (z ? ChipColors.selectedTint : ChipColors.tint);
            // A 50 percent corner size on all four corners gives the chip fully rounded,
            // pill-shaped ends at any height.
            CornerSize corner = CornerSizeKt.CornerSize(50);
            Modifier composeColors = ModifierExtras.background(thenIf, background, new RoundedCornerShape(corner, corner, corner, corner));
            // Action's dirty bits equal 256 only when the composer reported it changed, and only
            // then is the remembered click handler replaced.
            boolean z2 = (dirty & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue == empty) {
                rememberedValue = action;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Padding is chained after the background and clickable modifiers, so the 14 by 7
            // inset lies inside the coloured, clickable area around the text.
            Modifier themePadding = Paddings.padded(ClickHelpers.clickable(composeColors, true, null, (Function0) rememberedValue, 3), 14, 7);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            long keyHash = startRestartGroup.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves; for
            // example, 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(startRestartGroup, themePadding);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // A new node is created while inserting, and otherwise the existing node is reused;
            // the setters below then update it before the text child is emitted and endNode closes
            // it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_LOCALS, localMap);
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_KEY_HASH, Integer.valueOf(compositeKeyHash));
            NodeUpdater.reconcile(startRestartGroup, NodeSetters.DEACTIVATION_CHECK);
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_MODIFIER, materialized);
            // While focused, the label uses a fixed ARGB colour instead of white to stand out
            // against the white background; a selected chip uses weight W500, otherwise W300. The
            // flags pass str's dirty bits through in their first slot.
            TextComposable.render(str, null, (((Boolean) mutableStateOf.getValue()).booleanValue()) ? ColorKt.Color(4278848528L) : ComposeColors.WHITE, TextUnits.sp(14), null, z ? FontWeight.Companion.getW500() : FontWeight.Companion.getW300(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (dirty & 14) | 24576, 0, 262058);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The scope is null when nothing read observable state, and then no retrier is needed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GenreChipRetrier(str, z, action, i));
        }
    }

    /**
     * Draws a rounded "see all" box whose size comes from the Spacing composition local, and runs
     * action when clicked.
     */
    public static final void SeeAllButton(final Function0 action, Modifier modifier, Composer composer, int i) {
        // A null action fails at once and the exception names it onClick.
        Intrinsics.checkNotNullParameter(action, "onClick");
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(2111280220);
        int dirty = ((i & 6) == 0 ? (startRestartGroup.changedInstance(action) ? 4 : 2) | i : i);
        dirty = (i & 48) == 0 ? dirty | (startRestartGroup.changed(modifier) ? 32 : 16) : dirty;
        // Mask 19 covers bit 0 and the "unchanged" bits 2 and 16, so the body is skipped only when
        // both action and modifier are reported unchanged (value 18).
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object rememberedFocus = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFocus == empty) {
                rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedFocus);
            }
            final MutableState mutableStateOf = (MutableState) rememberedFocus;
            // Spacing supplies the box's width (horizontal) and height (vertical), so the button
            // follows the local theme rather than its content.
            Spacing spacing = (Spacing) startRestartGroup.consume(SpacingLocals.LOCAL);
            Modifier safePaddingImpl = Paddings.padded(modifier, 0.0F, 2, 0.0F, 0.0F);
            Object focusCallback = startRestartGroup.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(2, mutableStateOf);
                startRestartGroup.updateRememberedValue(focusCallback);
            }
            Modifier thenIf = FocusChangedModifierKt.onFocusChanged(safePaddingImpl, (Function1) focusCallback);
            // The remembered click handler is replaced only when action's dirty bits are 4, which
            // means changed, or when the slot is still empty.
            boolean changedInstance = (dirty & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = action;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Modifiers are chained in this order: focus listener, clickable, background, width,
            // then height. The background uses the accent colour when focused and the tint
            // otherwise, with corners of 12.
            Modifier themePadding = SizeModifiers.height(SizeModifiers.width(ModifierExtras.background(ClickHelpers.clickable(thenIf, true, null, (Function0) rememberedValue, 3), (((Boolean) mutableStateOf.getValue()).booleanValue()) ? ChipColors.accent : ChipColors.tint, RoundedCornerShapeKt.RoundedCornerShape(12)), spacing.horizontal), spacing.vertical);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            long keyHash = startRestartGroup.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(startRestartGroup, themePadding);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_LOCALS, localMap);
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_KEY_HASH, Integer.valueOf(compositeKeyHash));
            NodeUpdater.reconcile(startRestartGroup, NodeSetters.DEACTIVATION_CHECK);
            NodeUpdater.set(startRestartGroup, NodeSetters.SET_MODIFIER, materialized);
            long textColor = (((Boolean) mutableStateOf.getValue()).booleanValue()) ? ColorKt.Color(4279504678L) : ComposeColors.WHITE;
            TextStyle textStyle = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // The label contains a newline, so it always renders on two centred lines; titleMedium
            // gives the style, with weight W500 set explicitly.
            TextComposable.render("T\u00fcm\u00fcn\u00fc\ng\u00f6r \u203a", null, textColor, 0L, null, FontWeight.Companion.getW500(), null, 0L, null, TextAligns.center(), 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 1572870, 0, 129978);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the same action, modifier and flags so a recomposition triggered from this
            // scope redraws with identical inputs.
            endRestartGroup.updateScope(new SeeAllRetrier(action, modifier, i));
        }
    }

    /**
     * Creates a FocusRequester the first time key i is seen and returns that same instance on
     * later calls. A key mapped to null is treated as missing and gets a new requester. The map
     * must hold FocusRequesters under Integer keys, or the cast fails.
     */
    public static final FocusRequester getOrCreateEntry(HashMap map, int i) {
        Integer valueOf = Integer.valueOf(i);
        Object obj = map.get(valueOf);
        if (obj == null) {
            obj = new FocusRequester();
            map.put(valueOf, obj);
        }
        return (FocusRequester) obj;
    }
}
