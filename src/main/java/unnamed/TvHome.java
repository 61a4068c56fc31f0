package unnamed;

import android.app.Activity;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvatia.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The TV home, moved out of Predicates (the R8-merged class whose rest is Tink, media routing and text selection
 * internals) with its lines: the rail (NavItem: Ara ... Ayarlar, a tab's genre list), the rows, the opened row, the exit
 * and history dialogs; its row title (SectionRow), dialog button (ActionButton) and "Listeyi düzenle" tile.
 */
public final class TvHome {
    /**
     * onClick is the only parameter, so it owns the field in bits 1-3.
     */
    public static final void EditListScreen(Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1351701542);
        int dirty;
        // When the caller has not settled the field (changed & 6 is 0), it is filled from
        // composerImpl.changedInstance(onClick): 4 when true, 2 when false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when bit 0 is clear and the field holds 2. In that case
        // V() runs in place of the drawing code.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TileSize spacing = (TileSize) composerImpl.consume(TileSize.LOCAL);
            // Slots are read positionally on every pass. Adding, removing or reordering a P()/l0
            // pair shifts every slot read after it.
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateSlot);
            }
            MutableState isWide = (MutableState) stateSlot;
            Modifier companionModifier = Modifier.Companion;
            Modifier columnModifier = Sizes.width(companionModifier, spacing.width);
            Arrangement.Vertical mode = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(mode, Alignments.START, composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR of its two halves, the same way
            // Long.hashCode does. Example: 0x0000000500000003 gives 5 ^ 3 = 6.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            Integer columnHashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setHash, columnHashKey);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composerImpl, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // The card is spacing.width wide and spacing.height high.
            Modifier cardSize = Sizes.height(Sizes.width(companionModifier, spacing.width), spacing.height);
            float cornerRadius = 14;
            // When isWide is true the background is TvColors.TILE_FOCUSED and the border is 3 wide in TvColors.HIGHLIGHT;
            // otherwise the background is TvColors.SURFACE and the border is 1 wide in TvColors.OUTLINE. One radius of
            // 14 shapes the clip, background and border, so their corners line up.
            Modifier cardModifier = ModifierExtras.border(ModifierExtras.background(ClipKt.clip(cardSize, Shapes.rounded(cornerRadius)), ((Boolean) isWide.getValue()).booleanValue() ? TvColors.TILE_FOCUSED : TvColors.SURFACE, TvColors.RECTANGLE),
                    ((Boolean) isWide.getValue()).booleanValue() ? 3 : 1,
                    ((Boolean) isWide.getValue()).booleanValue() ? TvColors.HIGHLIGHT : TvColors.OUTLINE, Shapes.rounded(cornerRadius));
            Object focusCallback = composerImpl.rememberedValue();
            if (focusCallback == empty) {
                // Created once with the remembered isWide state. That state comes from the slot
                // above, so the callback keeps pointing at the live value.
                focusCallback = new StateLambda(21, isWide);
                composerImpl.updateRememberedValue(focusCallback);
            }
            Modifier focusable = FocusChangedModifierKt.onFocusChanged(cardModifier, (Function1) focusCallback);
            // The click lambda is rebuilt only when onClick's field (mask 0xe) holds exactly 4.
            int clickChanged = (0xe & dirty) == 4 ? 1 : 0;
            Object clickCallback = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickCallback == empty) {
                clickCallback = new TvHomeClick(onClick, 4);
                composerImpl.updateRememberedValue(clickCallback);
            }
            Modifier clickable = ClickHelpers.clickableWith(focusable, null, null, false, null, (Function0) clickCallback, 28);
            MeasurePolicy boxPolicy = BoxPolicies.box(Alignments.CENTER, false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            NodeHelpers.setKeyHash(boxHash, composerImpl, setHash, composerImpl, applyHash);
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(mode, Alignments.CENTER_HORIZONTALLY, composerImpl, 48);
            long innerKey = composerImpl.getCompositeKeyHashCode();
            int innerHash = (int) (innerKey ^ innerKey >>> 32);
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companionModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composerImpl, setLocals, innerLocals);
            NodeHelpers.setKeyHash(innerHash, composerImpl, setHash, composerImpl, applyHash);
            NodeUpdater.set(composerImpl, setModifier, innerMaterialized);
            // The edit icon vector is built once and cached.
            ImageVector editIcon = TvHomeParts.editIcon;
            if (editIcon == null) {
                // The path coordinates below are in the 24 by 24 viewport given to this builder.
                ImageVector.Builder iconBuilder = VectorIcons.builder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorIcons.DEFAULT_FILL_TYPE;
                SolidColor solidColor = VectorIcons.solid(VectorIcons.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(3.0F, 17.25F);
                List nodes = pathBuilder.getNodes();
                nodes.add(new PathNode.VerticalTo(21.0F));
                pathBuilder.horizontalLineToRelative(3.75F);
                pathBuilder.lineTo(17.81F, 9.94F);
                pathBuilder.lineToRelative(-3.75F, -3.75F);
                pathBuilder.lineTo(3.0F, 17.25F);
                pathBuilder.close();
                pathBuilder.moveTo(20.71F, 7.04F);
                pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.lineToRelative(-2.34F, -2.34F);
                pathBuilder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.lineToRelative(-1.83F, 1.83F);
                pathBuilder.lineToRelative(3.75F, 3.75F);
                pathBuilder.lineToRelative(1.83F, -1.83F);
                pathBuilder.close();
                VectorIcons.addPath(iconBuilder, nodes, defaultFillType, solidColor);
                editIcon = iconBuilder.build();
                TvHomeParts.editIcon = editIcon;
            }
            long contentColor = TvColors.WHITE;
            // The icon is 34 in size and uses the same contentColor as the label below.
            IconComposables.icon(editIcon, null, Sizes.size(companionModifier, 34), contentColor, composerImpl, 3504, 0);
            TextViews.text("Listeyi\nd\u00fczenle", PaddingModifiers.paddingWithDefaults(companionModifier, 0.0F, 10, 0.0F, 0.0F, 13), contentColor, 0L, null, null, null, 0L, null,
                    TextAligns.center(), 0L, 0, false, 0, 0, null, null, composerImpl, 438, 0, 261112);
            // One p(true) for each of the three nodes opened by e0 above (column, box, inner
            // column). The counts must stay equal.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Holds the caller's changed value, not dirty.
            scope.updateScope(new TvHomeRestarts(0, new Object[]{onClick}, changed, 0));
        }
    }

    /**
     * Fields: text in 1-3, modifier in 4-6, enabled in 7-9, selected in 10-12, onClick in 13-15.
     * Defaults bits 2, 4 and 8 stand for modifier, enabled and selected.
     */
    public static final void ActionButton(String text, Modifier modifier, boolean enabled, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-706762196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both upper bits of its field (0x30, 0x180, 0xc00), so no
            // comparison call is made for it.
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192: all five fields hold 2 and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are applied only in this branch. On the V() path, actualModifier, enabled
            // and selected keep the caller's values, and the restart lambda captures those.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateSlot);
            }
            MutableState isPressed = (MutableState) stateSlot;
            // Full width, with a fixed height of 46.
            Modifier sized = Sizes.height(Sizes.fillMaxWidth(actualModifier, 1.0F), 46);
            Object focusCallback = composerImpl.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(26, isPressed);
                composerImpl.updateRememberedValue(focusCallback);
            }
            // Border colour order: pressed gives TvColors.WHITE, then enabled gives TvColors.ACCENT, otherwise TvColors.SURFACE.
            Modifier border = ModifierExtras.background(FocusChangedModifierKt.onFocusChanged(sized, (Function1) focusCallback), ((Boolean) isPressed.getValue()).booleanValue() ? TvColors.WHITE : enabled ? TvColors.ACCENT : TvColors.SURFACE,
                    Shapes.rounded(12));
            // 0xe000 masks onClick's field. 16384 is 4 shifted left by 12.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickCallback = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickCallback == empty) {
                clickCallback = new TvHomeClick(onClick, 6);
                composerImpl.updateRememberedValue(clickCallback);
            }
            // Horizontal padding of 18 inside the clickable border.
            Modifier padded = Paddings.paddingSymmetric(ClickHelpers.clickableWith(border, null, null, false, null, (Function0) clickCallback, 28), 18, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxPolicies.box(Alignments.CENTER_START, false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            Integer boxHashKey = boxHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxHashKey);
            NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
            long fontSize = TextUnits.sp(16);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // Text colour order: pressed and selected gives TvColors.SELECTED_FOCUSED, pressed alone gives the fixed
            // colour, selected alone gives TvColors.SELECTED, otherwise TvColors.WHITE.
            TextViews.text(text, null,
                    ((Boolean) isPressed.getValue()).booleanValue() && selected ? TvColors.SELECTED_FOCUSED
                    : ((Boolean) isPressed.getValue()).booleanValue() ? ColorKt.Color(4278848528L) : selected ? TvColors.SELECTED : TvColors.WHITE, fontSize, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x186000, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures modifier, enabled and selected after the draw branch has applied their
            // defaults, together with the caller's changed and defaults.
            scope.updateScope(new TvHomeRestarts(1, new Object[]{text, actualModifier, enabled, selected, onClick}, changed, defaults));
        }
    }

    /**
     * Fields: icon in 1-3, label in 4-6, selected in 7-9, enabled in 10-12, scope in 13-15,
     * onClick in 16-18. Defaults bit 0x10 turns scope into null. HomeScreen passes its drawer-open
     * flag as selected and its own tab-match flag as enabled.
     */
    public static final void NavItem(ImageVector icon, String label, boolean selected, boolean enabled, FocusRequester scope, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-415151654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int scopeDefault = defaults & 0x10;
        FocusRequester actualScope;
        if (scopeDefault != 0) {
            dirty |= 0x6000;
            actualScope = scope;
        } else if ((changed & 0x6000) == 0) {
            actualScope = scope;
            dirty |= composerImpl.changed(scope) ? 16384 : 8192;
        } else {
            actualScope = scope;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is 9362 + 65536: all six fields hold 2 and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (scopeDefault != 0) {
                actualScope = null;
            }
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateSlot);
            }
            MutableState isHovered = (MutableState) stateSlot;
            Modifier base = Modifier.Companion;
            // Full width with a fixed height of 48. The hV.J part is added only when a scope is
            // given.
            Modifier combined = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 48).then(actualScope != null ? FocusRequesterModifierKt.focusRequester(base, actualScope) : base);
            Object focusCallback = composerImpl.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(23, isHovered);
                composerImpl.updateRememberedValue(focusCallback);
            }
            Modifier clickable = ClickHelpers.clickableWith(FocusChangedModifierKt.onFocusChanged(combined, (Function1) focusCallback), null, null, false, null, onClick, 28);
            // verticalPadding also sets the indicator bar width, and horizontalPadding sets the
            // gap after the bar when selected is false. Changing either value moves more than the
            // padding.
            float horizontalPadding = 8;
            float verticalPadding = 3;
            Modifier clipped = ClipKt.clip(Paddings.padded(clickable, horizontalPadding, verticalPadding), Shapes.rounded(10));
            // The background is TvColors.ACCENT while isHovered is true and TvColors.NONE otherwise.
            long backgroundColor = ((Boolean) isHovered.getValue()).booleanValue() ? TvColors.ACCENT : TvColors.NONE;
            State hoveredState = isHovered;
            Shape shape = TvColors.RECTANGLE;
            Modifier rowModifier = ModifierExtras.background(clipped, backgroundColor, shape);
            Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, alignment, composerImpl, 48);
            long rowKey = composerImpl.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Integer rowHashKey = rowHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashKey);
            NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            // Indicator bar at the start of the row.
            BoxKt.Box(ModifierExtras.background(ClipKt.clip(Sizes.height(Sizes.width(base, verticalPadding), 22), Shapes.rounded(2)),
                    enabled && !((Boolean) hoveredState.getValue()).booleanValue() ? TvColors.HIGHLIGHT : TvColors.NONE, shape), composerImpl, 0);
            // The gap after the indicator is 11 when selected is true and 8 otherwise.
            Widgets.spacer(composerImpl, Sizes.width(base, selected ? 11 : horizontalPadding));
            long iconTint = ((Boolean) hoveredState.getValue()).booleanValue() ? TvColors.WHITE : enabled ? TvColors.HIGHLIGHT : TvColors.MUTED;
            // label doubles as the icon's content description. The flags forward the icon field
            // (0xe) and the label field (0x70) from dirty.
            IconComposables.icon(icon, label, Sizes.size(base, 24), iconTint, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            // The label text is drawn only when selected is true. Each branch opens its group with
            // its own a0 key.
            if (selected) {
                composerImpl.startReplaceGroup(-1386521261);
                Widgets.spacer(composerImpl, Sizes.width(base, 13));
                // FontWeight.Companion.getNormal() weight only when disabled and not hovered, FontWeight.Companion.getMedium() otherwise.
                TextViews.text(label, null, ((Boolean) hoveredState.getValue()).booleanValue() ? TvColors.WHITE : enabled ? TvColors.HIGHLIGHT : TvColors.SECONDARY, TextUnits.sp(15), null,
                        !enabled && !((Boolean) hoveredState.getValue()).booleanValue() ? FontWeight.Companion.getNormal() : FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x6000, 24960, 241578);
            } else {
                composerImpl.startReplaceGroup(-1437230844);
            }
            // The first call closes the group from either a0 branch, the second closes the row
            // node.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TvHomeRestarts(2, new Object[]{icon, label, selected, enabled, actualScope, onClick}, changed, defaults));
        }
    }

    /**
     * Fields: text in 1-3, scope in 4-6, onClick in 7-9. Defaults bit 2 makes scope null and bit 4
     * makes onClick null. With no click handler the row has no focus or click handling.
     */
    public static final void SectionRow(String text, FocusRequester scope, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-988589164);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int scopeDefault = defaults & 2;
        FocusRequester actualScope;
        if (scopeDefault != 0) {
            dirty |= 0x30;
            actualScope = scope;
        } else if ((changed & 0x30) == 0) {
            actualScope = scope;
            dirty |= composerImpl.changed(scope) ? 32 : 16;
        } else {
            actualScope = scope;
        }
        int clickDefault = defaults & 4;
        Function0 actualOnClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
            actualOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            actualOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        Function0 finalOnClick;
        // 146 is 2|16|128: all three fields hold 2 and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (scopeDefault != 0) {
                actualScope = null;
            }
            if (clickDefault != 0) {
                actualOnClick = null;
            }
            Modifier base = Modifier.Companion;
            if (actualOnClick == null) {
                // Without a click handler the row is a plain section title.
                composerImpl.startReplaceGroup(-468885266);
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getTitleLarge();
                long textColor = TvColors.WHITE;
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                TextViews.text(text, PaddingModifiers.paddingWithDefaults(base, 24, 18, 0.0F, 8, 4), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, dirty & 0xe | 0x1801b0, 0, 131000);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    // On this path actualOnClick is null, and the last argument is 0 where the end
                    // of the method passes 1.
                    restartScope.updateScope(new TvHomeRestarts(3, new Object[]{text, actualScope, actualOnClick}, changed, defaults));
                }
                return;
            }
            int noChange = 0;
            // An empty group under a key that differs from the title branch. It is closed at once,
            // before the slot reads below.
            composerImpl.startReplaceGroup(-516153074);
            composerImpl.endReplaceGroup();
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateSlot);
            }
            MutableState isHovered = (MutableState) stateSlot;
            float padding = 10;
            Modifier padded = PaddingModifiers.paddingWithDefaults(base, 24, padding, 0.0F, 2, 4).then(actualScope != null ? FocusRequesterModifierKt.focusRequester(base, actualScope) : base);
            Object focusCallback = composerImpl.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(25, isHovered);
                composerImpl.updateRememberedValue(focusCallback);
            }
            Modifier focusable = FocusChangedModifierKt.onFocusChanged(padded, (Function1) focusCallback);
            // onClick's field is masked with 0x380. 256 is 4 shifted left by 6.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : noChange;
            Object clickCallback = composerImpl.rememberedValue();
            // finalOnClick is set on both branches, so the restart lambda at the end captures the
            // handler used in this pass.
            if (clickChanged == 0 && clickCallback != empty) {
                finalOnClick = actualOnClick;
            } else {
                clickCallback = new TvHomeClick(finalOnClick = actualOnClick, 5);
                composerImpl.updateRememberedValue(clickCallback);
            }
            Modifier background = ModifierExtras.background(ClickHelpers.clickableWith(focusable, null, null, false, null, (Function0) clickCallback, 28),
                    ((Boolean) isHovered.getValue()).booleanValue() ? TvColors.RAISED : TvColors.NONE, Shapes.rounded(padding));
            float topPadding;
            // Top and bottom padding of 6 and an end padding of 10 (the padding value).
            float bottomPadding = topPadding = 6;
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(background, 0.0F, topPadding, padding, bottomPadding, 1);
            Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, alignment, composerImpl, 48);
            long rowKey = composerImpl.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Integer rowHashKey = rowHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashKey);
            NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            Typography typography = MaterialTheme.INSTANCE.getTypography(composerImpl, 0);
            TextStyle textStyle = typography.getTitleLarge();
            TextViews.text(text, null, ((Boolean) isHovered.getValue()).booleanValue() ? TvColors.HIGHLIGHT : TvColors.WHITE, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0xe | 0x180000, 0, 131002);
            TextStyle arrowStyle = typography.getTitleLarge();
            TextViews.text("  \u203a", null, ((Boolean) isHovered.getValue()).booleanValue() ? TvColors.HIGHLIGHT : TvColors.MUTED, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, arrowStyle, composerImpl, 6, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            finalOnClick = actualOnClick;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TvHomeRestarts(3, new Object[]{text, actualScope, finalOnClick}, changed, defaults));
        }
    }


    /**
     * Field order differs from parameter order: onPick in 1-3, content in 4-6, onSettings in 7-9,
     * onSearch in 10-12, onCategory in 13-15. Every (dirty & mask) == value test below refers to
     * these fields.
     */
    public static final void HomeScreen(int changed, Composer composer, Function0 onSettings, Function0 onSearch, Function1 onPick, Function1 onCategory, Function2 content) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1058870746);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = changed | (composerImpl.changedInstance(onPick) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composerImpl.changedInstance(onSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composerImpl.changedInstance(onSearch) ? 2048 : 1024;
        }
        // onCategory's field: 16384 when composerImpl.changedInstance(onCategory) is true, 8192 when false.
        int dirty = (changed & 0x6000) == 0 ? dirtyBase | (composerImpl.changedInstance(onCategory) ? 16384 : 8192) : dirtyBase;
        // 9362 means all five fields hold 2 and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Unit unitKey = Unit.INSTANCE;
            Object startEffect = composerImpl.rememberedValue();
            if (startEffect == empty) {
                startEffect = new TvHomeStart();
                composerImpl.updateRememberedValue(startEffect);
            }
            // The key Unit.INSTANCE is the same object on every pass.
            CoroutineEffects.launched(composerImpl, (Function2) startEffect, unitKey);
            Object contentFocusSlot = composerImpl.rememberedValue();
            FocusRequester contentFocus = (FocusRequester) (contentFocusSlot == empty ? SettingsNodes.rememberFocus(composerImpl) : contentFocusSlot);
            Object firstRowFocusSlot = composerImpl.rememberedValue();
            FocusRequester firstRowFocus = (FocusRequester) (firstRowFocusSlot == empty ? SettingsNodes.rememberFocus(composerImpl) : firstRowFocusSlot);
            Object readySlot = composerImpl.rememberedValue();
            if (readySlot == empty) {
                readySlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(readySlot);
            }
            MutableState contentReady = (MutableState) readySlot;
            Object categoriesSlot = composerImpl.rememberedValue();
            if (categoriesSlot == empty) {
                categoriesSlot = SettingsStates.mutableStateOf(ResultCache.getPrimaryList());
                composerImpl.updateRememberedValue(categoriesSlot);
            }
            MutableState categories = (MutableState) categoriesSlot;
            Object[] openedInputs = new Object[0];
            Object openedInit = composerImpl.rememberedValue();
            if (openedInit == empty) {
                openedInit = new TvHomeInit(null);
                composerImpl.updateRememberedValue(openedInit);
            }
            MutableState openedCategory = (MutableState) TvHomeInit.rememberSaveable(openedInputs, (Function0) openedInit, composerImpl);
            Object focusMapSlot = composerImpl.rememberedValue();
            if (focusMapSlot == empty) {
                focusMapSlot = new HashMap<>();
                composerImpl.updateRememberedValue(focusMapSlot);
            }
            HashMap focusMap = (HashMap) focusMapSlot;
            CategoryStyle repository = ResultCache.getLock();
            Object historySlot = composerImpl.rememberedValue();
            if (historySlot == empty) {
                historySlot = SettingsStates.mutableStateOf(SharedState.continueList);
                composerImpl.updateRememberedValue(historySlot);
            }
            MutableState history = (MutableState) historySlot;
            Object pendingSlot = composerImpl.rememberedValue();
            // items starts as CollectionsKt.emptyList(). The same list is the initial value for pendingItems and
            // genres, and the fallback for the opened-category list further down.
            List items = CollectionsKt.emptyList();
            if (pendingSlot == empty) {
                pendingSlot = SettingsStates.mutableStateOf(items);
                composerImpl.updateRememberedValue(pendingSlot);
            }
            MutableState pendingItems = (MutableState) pendingSlot;
            Object forYouSlot = composerImpl.rememberedValue();
            if (forYouSlot == empty) {
                forYouSlot = SettingsStates.mutableStateOf(ResultCache.secondaryList);
                composerImpl.updateRememberedValue(forYouSlot);
            }
            MutableState forYouItems = (MutableState) forYouSlot;
            Object seedSlot = composerImpl.rememberedValue();
            if (seedSlot == empty) {
                seedSlot = SettingsStates.mutableStateOf(SharedState.seedKeys);
                composerImpl.updateRememberedValue(seedSlot);
            }
            MutableState seedItems = (MutableState) seedSlot;
            Object loaderSlot = composerImpl.rememberedValue();
            if (loaderSlot == empty) {
                // The loader starts visible only when categories was empty at the first pass. A
                // later change to categories does not reset this slot.
                loaderSlot = SettingsStates.mutableStateOf(((List) categories.getValue()).isEmpty());
                composerImpl.updateRememberedValue(loaderSlot);
            }
            MutableState showLoader = (MutableState) loaderSlot;
            Object[] tabInputs = new Object[0];
            Object tabInit = composerImpl.rememberedValue();
            if (tabInit == empty) {
                tabInit = new TvHomeInit("hepsi");
                composerImpl.updateRememberedValue(tabInit);
            }
            MutableState selectedTab = (MutableState) TvHomeInit.rememberSaveable(tabInputs, (Function0) tabInit, composerImpl);
            Object drawerSlot = composerImpl.rememberedValue();
            if (drawerSlot == empty) {
                drawerSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(drawerSlot);
            }
            MutableState isDrawerOpen = (MutableState) drawerSlot;
            Object genresSlot = composerImpl.rememberedValue();
            if (genresSlot == empty) {
                genresSlot = SettingsStates.mutableStateOf(items);
                composerImpl.updateRememberedValue(genresSlot);
            }
            MutableState genres = (MutableState) genresSlot;
            Object exitSlot = composerImpl.rememberedValue();
            if (exitSlot == empty) {
                exitSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(exitSlot);
            }
            MutableState showExitDialog = (MutableState) exitSlot;
            Object homeFocusSlot = composerImpl.rememberedValue();
            FocusRequester homeFocus = (FocusRequester) (homeFocusSlot == empty ? SettingsNodes.rememberFocus(composerImpl) : homeFocusSlot);
            Object[] modeInputs = new Object[0];
            Object modeInit = composerImpl.rememberedValue();
            if (modeInit == empty) {
                modeInit = new TvHomeInit("ana");
                composerImpl.updateRememberedValue(modeInit);
            }
            MutableState drawerMode = (MutableState) TvHomeInit.rememberSaveable(modeInputs, (Function0) modeInit, composerImpl);
            Object genreFocusSlot = composerImpl.rememberedValue();
            FocusRequester genreFocus = (FocusRequester) (genreFocusSlot == empty ? SettingsNodes.rememberFocus(composerImpl) : genreFocusSlot);
            LazyListState genreListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object backFocusSlot = composerImpl.rememberedValue();
            FocusRequester backFocus = (FocusRequester) (backFocusSlot == empty ? SettingsNodes.rememberFocus(composerImpl) : backFocusSlot);
            Object restoreSlot = composerImpl.rememberedValue();
            if (restoreSlot == empty) {
                restoreSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(restoreSlot);
            }
            MutableState restoreFocus = (MutableState) restoreSlot;
            // Both comparisons run on every pass because they are joined with |.
            boolean backChanged = composerImpl.changed(drawerMode) | composerImpl.changed(selectedTab);
            Object backSlot = composerImpl.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new TvHomeBack(drawerMode, selectedTab, restoreFocus);
                composerImpl.updateRememberedValue(backSlot);
            }
            Function0 onDrawerBack = (Function0) backSlot;
            LazyListState contentListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            AuthManager settingsStore = AuthManager.INSTANCE;
            State rowSetting = SnapshotStateKt.collectAsState(ProfileStore.activeProfileFlow(context), 1, null, composerImpl, 48, 2);
            LedgerSync syncTracker = LedgerSync.INSTANCE;
            State syncTime = SnapshotStateKt.collectAsState(LedgerSync.INSTANCE.getSyncTimeState(), null, composerImpl, 0, 1);
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = CoroutineEffects.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object busySlot = composerImpl.rememberedValue();
            if (busySlot == empty) {
                busySlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(busySlot);
            }
            MutableState historyBusy = (MutableState) busySlot;
            Object historyItemSlot = composerImpl.rememberedValue();
            if (historyItemSlot == empty) {
                historyItemSlot = SettingsStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(historyItemSlot);
            }
            MutableState selectedHistoryItem = (MutableState) historyItemSlot;
            Object cleanupSlot = composerImpl.rememberedValue();
            if (cleanupSlot == empty) {
                cleanupSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(cleanupSlot);
            }
            MutableState showCleanupDialog = (MutableState) cleanupSlot;
            Integer rowSettingValue = ((Number) rowSetting.getValue()).intValue();
            Long syncTimeValue = ((Number) syncTime.getValue()).longValue();
            boolean contextChanged = composerImpl.changedInstance(context);
            Object reloadEffect = composerImpl.rememberedValue();
            if (contextChanged || reloadEffect == empty) {
                reloadEffect = new TvHomeLists(context, history, pendingItems, seedItems);
                composerImpl.updateRememberedValue(reloadEffect);
            }
            // The effect object is rebuilt only when context changes. The row-setting and
            // sync-time values are passed next to it on every pass.
            EffectsKt.LaunchedEffect(rowSettingValue, syncTimeValue, (Function2) reloadEffect, composerImpl, 0);
            String tab = getStringValue(selectedTab);
            List seedValue = (List) seedItems.getValue();
            boolean tabChanged = composerImpl.changed(selectedTab);
            Object forYouEffect = composerImpl.rememberedValue();
            if (tabChanged || forYouEffect == empty) {
                forYouEffect = new TvHomeForYou(selectedTab, forYouItems, seedItems);
                composerImpl.updateRememberedValue(forYouEffect);
            }
            EffectsKt.LaunchedEffect(tab, seedValue, (Function2) forYouEffect, composerImpl, 0);
            String tabKey = getStringValue(selectedTab);
            boolean genreKeysChanged = composerImpl.changed(selectedTab) | composerImpl.changed(drawerMode) | composerImpl.changed(genreListState);
            Object genreEffect = composerImpl.rememberedValue();
            if (genreKeysChanged || genreEffect == empty) {
                genreEffect = new TvHomeGenres(selectedTab, genres, drawerMode, genreListState, genreFocus);
                composerImpl.updateRememberedValue(genreEffect);
            }
            CoroutineEffects.launched(composerImpl, (Function2) genreEffect, tabKey);
            // Four key values: the tab, GenreStore.selected(), the current genres list and ShelfOrder.revision(). The effect
            // object itself is rebuilt only when the tab, repository, context or list state
            // compares different.
            Object[] loadKeys = {getStringValue(selectedTab), GenreStore.selected.getValue(), (List) genres.getValue(), ShelfOrder.revision()};
            boolean loadChanged = composerImpl.changed(selectedTab) | composerImpl.changedInstance(repository) | composerImpl.changedInstance(context) | composerImpl.changed(contentListState);
            Object loadEffect = composerImpl.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new TvHomeLoad(repository, genres, selectedTab, categories, showLoader, isDrawerOpen, contentReady, firstRowFocus, contentFocus, context, contentListState);
                composerImpl.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(loadKeys, (Function2) loadEffect, composerImpl, 0);
            Boolean restoreFocusValue = (Boolean) restoreFocus.getValue();
            restoreFocusValue.getClass();
            String drawerModeValue = (String) drawerMode.getValue();
            boolean modeChanged = composerImpl.changed(drawerMode);
            Object focusEffect = composerImpl.rememberedValue();
            FocusRequester homeFocusRef;
            if (!modeChanged && focusEffect != empty) {
                homeFocusRef = homeFocus;
            } else {
                focusEffect = new TvHomeFocus(restoreFocus, drawerMode, homeFocusRef = homeFocus);
                composerImpl.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(restoreFocusValue, drawerModeValue, (Function2) focusEffect, composerImpl, 0);
            boolean backHandlerChanged = composerImpl.changed(drawerMode) | composerImpl.changed(onDrawerBack);
            Object backHandler = composerImpl.rememberedValue();
            if (backHandlerChanged || backHandler == empty) {
                backHandler = new TvHomeBackKey(onDrawerBack, showExitDialog, isDrawerOpen, drawerMode, genreFocus, backFocus, homeFocusRef);
                composerImpl.updateRememberedValue(backHandler);
            }
            Widgets.backHandler(0, 1, composerImpl, (Function0) backHandler, false);
            Modifier companion = Modifier.Companion;
            Modifier fullSize = SizeModifiers.fillMaxSize(companion);
            Modifier rootModifier = ModifierExtras.background(fullSize, ColorKt.Color(4278848528L), TvColors.RECTANGLE);
            MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composerImpl, 0);
            int rootHash = SettingsNodes.hashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rootFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rootFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSteps.keyAndModifier(composerImpl, NodeSteps.policyAndLocals(composerImpl, rootPolicy, composerImpl, rootLocals, rootHash), composerImpl, composerImpl, rootMaterialized);
            // Drawer width: collapsed, genre list, or expanded menu.
            Modifier drawerSize = TvHomeParts.animateSize(Sizes.width(Sizes.fillMaxHeight(companion, 1.0F), !getBooleanValue(isDrawerOpen) ? 60 : Intrinsics.areEqual((String) drawerMode.getValue(), "turler") ? 250 : 200));
            Modifier drawerBackground = FocusableKt.focusGroup(ModifierExtras.background(drawerSize, ColorKt.Color(4279309598L), TvColors.RECTANGLE));
            Object drawerFocusCallback = composerImpl.rememberedValue();
            MutableState drawerOpenState;
            if (drawerFocusCallback == empty) {
                drawerFocusCallback = new StateLambda(24, drawerOpenState = isDrawerOpen);
                composerImpl.updateRememberedValue(drawerFocusCallback);
            } else {
                drawerOpenState = isDrawerOpen;
            }
            Modifier drawerModifier = Paddings.paddingSymmetric(FocusChangedModifierKt.onFocusChanged(drawerBackground, (Function1) drawerFocusCallback), 0.0F, 18, 1);
            Arrangement.Vertical verticalArrangement = Arrangements.TOP;
            Alignment.Horizontal startAlignment = Alignments.START;
            MeasurePolicy drawerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            int drawerHash = SettingsNodes.hashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap drawerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier drawerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, drawerModifier);
            Function0 drawerFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(drawerFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), drawerPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), drawerLocals);
            NodeSteps.keyAndModifier(composerImpl, drawerHash, composerImpl, composerImpl, drawerMaterialized);
            Modifier logoBoxModifier = Sizes.height(SizeModifiers.fillMaxWidth(companion), 52);
            boolean drawerOpen = getBooleanValue(drawerOpenState);
            Alignment centerAlignment = Alignments.CENTER;
            // With the drawer open, the logo box uses ko.n and shows the text logo. With it
            // closed, the box is centred and shows the drawable.
            MeasurePolicy logoPolicy = BoxPolicies.box(drawerOpen ? Alignments.CENTER_START : centerAlignment, false);
            int logoHash = SettingsNodes.hashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap logoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ComposedModifierKt.materializeModifier(composerImpl, logoBoxModifier);
            Function0 logoFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(logoFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), logoPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), logoLocals);
            NodeSteps.keyAndModifier(composerImpl, logoHash, composerImpl, composerImpl, logoMaterialized);
            if (getBooleanValue(drawerOpenState)) {
                composerImpl.startReplaceGroup(-262325765);
                long logoColor = TvColors.ACCENT;
                FontWeight logoWeight = FontWeight.Companion.getBlack();
                long logoSize = TextUnits.sp(22);
                TextViews.text("syvatia", PaddingModifiers.paddingWithDefaults(companion, 17, 0.0F, 0.0F, 0.0F, 14), logoColor, logoSize, null, logoWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 1597878, 0, 262056);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-262021624);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.vz_logo_v, composerImpl, 0), "syvatia", Sizes.size(companion, 30), null, null, 0.0F, null, composerImpl, 440,
                        120);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            Widgets.spacer(composerImpl, Sizes.height(companion, 14));
            // Mode "ana" shows the full menu. Any other mode shows a back item, the genre list and
            // settings.
            if (Intrinsics.areEqual((String) drawerMode.getValue(), "ana")) {
                composerImpl.startReplaceGroup(596400134);
                Modifier menuModifier = PaddingModifiers.verticalScroll(Weights.fill(), SectionHost.rememberScroll(composerImpl), 14);
                MeasurePolicy menuPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
                int menuHash = SettingsNodes.hashOf(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap menuLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composerImpl, menuModifier);
                Function0 menuFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(menuFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), menuPolicy);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), menuLocals);
                Integer menuHashKey = menuHash;
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), menuHashKey);
                NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), menuMaterialized);
                ImageVector searchIcon = DrawerIcons.named("Filled.Search");
                boolean searchExpanded = getBooleanValue(drawerOpenState);
                // 0x1c00 masks onSearch's field. 2048 is 4 shifted left by 9.
                int searchChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object searchClick = composerImpl.rememberedValue();
                if (searchChanged != 0 || searchClick == empty) {
                    searchClick = new TvHomeClick(onSearch, 7);
                    composerImpl.updateRememberedValue(searchClick);
                }
                // 3120 is 0x30|0xc00, which marks the literal label and the literal false for
                // enabled as unchanged. Defaults 16 makes scope null.
                NavItem(searchIcon, "Ara", searchExpanded, false, null, (Function0) searchClick, composerImpl, 3120, 16);
                ImageVector homeIcon = DrawerIcons.named("Filled.Home");
                boolean homeExpanded = getBooleanValue(drawerOpenState);
                boolean homeSelected = Intrinsics.areEqual(getStringValue(selectedTab), "hepsi");
                boolean homeChanged = composerImpl.changed(selectedTab);
                Object homeClick = composerImpl.rememberedValue();
                if (homeChanged || homeClick == empty) {
                    homeClick = new TvHomeTab(selectedTab);
                    composerImpl.updateRememberedValue(homeClick);
                }
                // 24624 is 0x6030: the label field plus the scope field, which carries the
                // remembered homeFocus.
                NavItem(homeIcon, "Ana Sayfa", homeExpanded, homeSelected, homeFocusRef, (Function0) homeClick, composerImpl, 24624, 0);
                ImageVector moviesIcon = DrawerIcons.named("Filled.Movie");
                boolean moviesExpanded = getBooleanValue(drawerOpenState);
                boolean moviesSelected = Intrinsics.areEqual(getStringValue(selectedTab), "film");
                boolean moviesChanged = composerImpl.changed(selectedTab) | composerImpl.changed(drawerMode);
                Object moviesClick = composerImpl.rememberedValue();
                if (moviesChanged || moviesClick == empty) {
                    moviesClick = new AuthStateAction(selectedTab, drawerMode, 8);
                    composerImpl.updateRememberedValue(moviesClick);
                }
                // 48 marks only the label field. The computed tab match passed as enabled is still
                // compared.
                NavItem(moviesIcon, "Filmler", moviesExpanded, moviesSelected, null, (Function0) moviesClick, composerImpl, 48, 16);
                ImageVector seriesIcon = DrawerIcons.named("Filled.Tv");
                boolean seriesExpanded = getBooleanValue(drawerOpenState);
                boolean seriesSelected = Intrinsics.areEqual(getStringValue(selectedTab), "dizi");
                boolean seriesChanged = composerImpl.changed(selectedTab) | composerImpl.changed(drawerMode);
                Object seriesClick = composerImpl.rememberedValue();
                if (seriesChanged || seriesClick == empty) {
                    seriesClick = new AuthStateAction(selectedTab, drawerMode, 9);
                    composerImpl.updateRememberedValue(seriesClick);
                }
                NavItem(seriesIcon, "Diziler", seriesExpanded, seriesSelected, null, (Function0) seriesClick, composerImpl, 48, 16);
                ImageVector yearsIcon = DrawerIcons.named("Filled.DateRange");
                boolean yearsExpanded = getBooleanValue(drawerOpenState);
                // Set when WH.e() is non-null, regardless of the current tab.
                boolean yearSelected = SelectionSettings.selectedYear.getValue() != null;
                boolean tabStateChanged = composerImpl.changed(selectedTab);
                // 0xe000 masks onCategory's field. 16384 is 4 shifted left by 12. Years,
                // countries, studios, favorites and watched all rebuild on it.
                int categoryFlags = dirty & 0xe000;
                boolean yearsChanged = tabStateChanged | categoryFlags == 16384;
                Object yearsClick = composerImpl.rememberedValue();
                if (yearsChanged || yearsClick == empty) {
                    yearsClick = new TvHomeRoute(onCategory, "yillar");
                    composerImpl.updateRememberedValue(yearsClick);
                }
                NavItem(yearsIcon, "Y\u0131llar", yearsExpanded, yearSelected, null, (Function0) yearsClick, composerImpl, 48, 16);
                ImageVector countriesIcon = DrawerIcons.named("Filled.Public");
                boolean countriesExpanded = getBooleanValue(drawerOpenState);
                boolean countrySelected = GenreStore.getCountryCode() != null;
                boolean countriesChanged = composerImpl.changed(selectedTab) | categoryFlags == 16384;
                Object countriesClick = composerImpl.rememberedValue();
                if (countriesChanged || countriesClick == empty) {
                    countriesClick = new TvHomeRoute(onCategory, "ulkeler");
                    composerImpl.updateRememberedValue(countriesClick);
                }
                NavItem(countriesIcon, "\u00dclkeler", countriesExpanded, countrySelected, null, (Function0) countriesClick, composerImpl, 48, 16);
                ImageVector studiosIcon = DrawerIcons.named("Filled.Business");
                boolean studiosExpanded = getBooleanValue(drawerOpenState);
                int studiosChanged = categoryFlags == 16384 ? 1 : 0;
                Object studiosClick = composerImpl.rememberedValue();
                if (studiosChanged != 0 || studiosClick == empty) {
                    studiosClick = new TvHomeRoute(onCategory, "studyolar");
                    composerImpl.updateRememberedValue(studiosClick);
                }
                NavItem(studiosIcon, "St\u00fcdyolar", studiosExpanded, false, null, (Function0) studiosClick, composerImpl, 3120, 16);
                ImageVector favoritesIcon = DrawerIcons.named("Filled.Favorite");
                boolean favoritesExpanded = getBooleanValue(drawerOpenState);
                int favoritesChanged = categoryFlags == 16384 ? 1 : 0;
                Object favoritesClick = composerImpl.rememberedValue();
                if (favoritesChanged != 0 || favoritesClick == empty) {
                    favoritesClick = new TvHomeRoute(onCategory, "favoriler");
                    composerImpl.updateRememberedValue(favoritesClick);
                }
                NavItem(favoritesIcon, "Favorilerim", favoritesExpanded, false, null, (Function0) favoritesClick, composerImpl, 3120, 16);
                ImageVector watchedIcon = DrawerIcons.named("Filled.History");
                boolean watchedExpanded = getBooleanValue(drawerOpenState);
                int watchedChanged = categoryFlags == 16384 ? 1 : 0;
                Object watchedClick = composerImpl.rememberedValue();
                if (watchedChanged != 0 || watchedClick == empty) {
                    watchedClick = new TvHomeRoute(onCategory, "gecmis");
                    composerImpl.updateRememberedValue(watchedClick);
                }
                NavItem(watchedIcon, "\u0130zlediklerim", watchedExpanded, false, null, (Function0) watchedClick, composerImpl, 3120, 16);
                AuthManager accountStore = AuthManager.INSTANCE;
                SessionState accountValue = (SessionState) SnapshotStateKt.collectAsState(AuthManager.session, null, composerImpl, 0, 1).getValue();
                Session account;
                if (accountValue instanceof Session) {
                    account = (Session) accountValue;
                } else {
                    account = null;
                }
                // The signed-in label appears only for a TY whose f is false. Any other UY
                // subtype, or f being true, shows the create-account label.
                int hasAccount = account != null && !account.isAnonymous ? 1 : 0;
                ImageVector accountIcon = DrawerIcons.named("Filled.AccountCircle");
                String accountLabel = hasAccount != 0 ? "Hesab\u0131m" : "Hesap olu\u015ftur";
                boolean accountExpanded = getBooleanValue(drawerOpenState);
                // 0x380 masks onSettings' field. 256 is 4 shifted left by 6.
                int settingsFlags = dirty & 0x380;
                int accountChanged = settingsFlags == 256 ? 1 : 0;
                Object accountClick = composerImpl.rememberedValue();
                if (accountChanged != 0 || accountClick == empty) {
                    accountClick = new TvHomeClick(onSettings, 0);
                    composerImpl.updateRememberedValue(accountClick);
                }
                // 3072 leaves the label field open because the label follows the account state.
                NavItem(accountIcon, accountLabel, accountExpanded, false, null, (Function0) accountClick, composerImpl, 3072, 16);
                ImageVector settingsIcon = DrawerIcons.named("Filled.Settings");
                boolean settingsExpanded = getBooleanValue(drawerOpenState);
                int settingsChanged = settingsFlags == 256 ? 1 : 0;
                Object settingsClick = composerImpl.rememberedValue();
                if (settingsChanged != 0 || settingsClick == empty) {
                    settingsClick = new TvHomeClick(onSettings, 1);
                    composerImpl.updateRememberedValue(settingsClick);
                }
                NavItem(settingsIcon, "Ayarlar", settingsExpanded, false, null, (Function0) settingsClick, composerImpl, 3120, 16);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1311839417);
                ImageVector backIcon = BackIcons.arrowBack();
                // The film label is used only for tab "film"; every other tab, "hepsi" included,
                // gets the series label.
                String backLabel = Intrinsics.areEqual(getStringValue(selectedTab), "film") ? "Filmler" : "Diziler";
                boolean backExpanded = getBooleanValue(drawerOpenState);
                boolean backClickChanged = composerImpl.changed(onDrawerBack);
                Object backClick = composerImpl.rememberedValue();
                if (backClickChanged || backClick == empty) {
                    backClick = new TvHomeClick(onDrawerBack, 2);
                    composerImpl.updateRememberedValue(backClick);
                }
                // 27648 is 0x6c00: the enabled field and the scope field are marked, and the label
                // is compared.
                NavItem(backIcon, backLabel, backExpanded, false, backFocus, (Function0) backClick, composerImpl, 27648, 0);
                // The divider is inset 16 when the drawer is open and 12 when closed.
                Dividers.horizontal(Paddings.padded(companion, getBooleanValue(drawerOpenState) ? 16 : 12, 6), 0.0F, ColorKt.Color(587202559), composerImpl, 384, 2);
                Modifier genreListModifier = FocusableKt.focusGroup(Weights.fill());
                boolean genreTabChanged = composerImpl.changed(selectedTab);
                Object genreListContent = composerImpl.rememberedValue();
                if (genreTabChanged || genreListContent == empty) {
                    genreListContent = new TvHomeGenreList(genreFocus, drawerOpenState, genres, selectedTab);
                    composerImpl.updateRememberedValue(genreListContent);
                }
                LazyDslKt.LazyColumn(genreListModifier, genreListState, null, false, null, null, null, false, null, (Function1) genreListContent, composerImpl, 0, 508);
                ImageVector settingsIcon = DrawerIcons.named("Filled.Settings");
                boolean settingsExpanded = getBooleanValue(drawerOpenState);
                int settingsChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object settingsClick = composerImpl.rememberedValue();
                if (settingsChanged != 0 || settingsClick == empty) {
                    settingsClick = new TvHomeClick(onSettings, 3);
                    composerImpl.updateRememberedValue(settingsClick);
                }
                NavItem(settingsIcon, "Ayarlar", settingsExpanded, false, null, (Function0) settingsClick, composerImpl, 3120, 16);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier contentBoxModifier = Sizes.fillMaxHeight(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F);
            MeasurePolicy contentBoxPolicy = BoxPolicies.box(Alignments.TOP_START, false);
            int contentBoxHash = SettingsNodes.hashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentBoxModifier);
            Function0 contentBoxFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(contentBoxFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), contentBoxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentBoxLocals);
            NodeSteps.keyAndModifier(composerImpl, contentBoxHash, composerImpl, composerImpl, contentBoxMaterialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            if ((Boolean) showLoader.getValue()) {
                composerImpl.startReplaceGroup(1796938874);
                ProgressCircles.circular(boxScope.align(companion, centerAlignment), TvColors.ACCENT, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 60);
            } else {
                composerImpl.startReplaceGroup(1767238022);
            }
            composerImpl.endReplaceGroup();
            HashMap rowFocusMap;
            MutableState openedRef;
            MutableState forYouRef;
            ComposableLambda rowContent = ComposeLambdas.rememberComposableLambda(-494643170, new TvHomeRow(openedRef = openedCategory, onPick, rowFocusMap = focusMap, forYouRef = forYouItems), composerImpl);
            Modifier listModifier = FocusableKt.focusGroup(SizeModifiers.fillMaxSize(companion));
            PaddingValues listPadding = Paddings.values(0.0F, 0.0F, 0.0F, 56);
            // Single | throughout, so every f/h comparison runs on every pass. The onPick,
            // content, onSettings and onCategory fields also force a rebuild when they hold 4.
            boolean listChanged = (dirty & 0x70) == 32
                    | ((0xe000 & dirty) == 16384 | (dirty & 0x380) == 256 | composerImpl.changed(selectedTab) | composerImpl.changedInstance(coroutineScope) | (0xe & dirty) == 4)
                    | composerImpl.changedInstance(context) | composerImpl.changedInstance(rowFocusMap) | composerImpl.changed(openedRef) | composerImpl.changedInstance(repository);
            Object listContent = composerImpl.rememberedValue();
            MutableState forYouState;
            CategoryStyle repositoryRef;
            MutableState openedState;
            HashMap focusMapRef;
            if (!listChanged && listContent != empty) {
                focusMapRef = rowFocusMap;
                forYouState = forYouRef;
                openedState = openedRef;
                repositoryRef = repository;
            } else {
                TvHomeRows listBuilder = new TvHomeRows(context, onSettings, onCategory, selectedTab, history, coroutineScope, onPick, content, contentFocus, historyBusy, selectedHistoryItem, showCleanupDialog, pendingItems, forYouState = forYouRef, categories,
                        rowContent, openedState = openedRef, repositoryRef = repository, focusMapRef = rowFocusMap, firstRowFocus, contentReady);
                composerImpl.updateRememberedValue(listBuilder);
                listContent = listBuilder;
            }
            LazyDslKt.LazyColumn(listModifier, contentListState, listPadding, false, null, null, null, false, null, (Function1) listContent, composerImpl, 390, 504);
            composerImpl.endNode();
            composerImpl.endNode();
            String openedTitle = (String) openedState.getValue();
            if (openedTitle == null) {
                composerImpl.startReplaceGroup(1751537813);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1751537814);
                // The title "Sana Özel" selects the for-you list. Any other title is looked up in
                // categories by c(). If no category matches, or the match's d() is null, items
                // stays CollectionsKt.emptyList().
                if (!Intrinsics.areEqual(openedTitle, "Sana \u00d6zel")) {
                    Iterator iterator = ((List) categories.getValue()).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((Pair) candidate).getFirst(), openedTitle));
                    Pair match = (Pair) candidate;
                    List list;
                    if (match != null) {
                        list = (List) match.getSecond();
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        items = list;
                    }
                } else {
                    items = (List) forYouState.getValue();
                }
                boolean loadMoreChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(repositoryRef) | composerImpl.changed(openedTitle);
                Object loadMoreSlot = composerImpl.rememberedValue();
                if (loadMoreChanged || loadMoreSlot == empty) {
                    loadMoreSlot = new TvHomeMore(coroutineScope, repositoryRef, openedTitle, categories);
                    composerImpl.updateRememberedValue(loadMoreSlot);
                }
                Function0 onLoadMore = (Function0) loadMoreSlot;
                boolean closeChanged = composerImpl.changed(openedState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(focusMapRef) | composerImpl.changed(openedTitle);
                Object closeSlot = composerImpl.rememberedValue();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new TvHomeClose(coroutineScope, openedState, openedTitle, focusMapRef);
                    composerImpl.updateRememberedValue(closeSlot);
                }
                TvHomeGrid.grid(openedTitle, items, true, onLoadMore, (Function0) closeSlot, onPick, composerImpl, 196992);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) showExitDialog.getValue()) {
                composerImpl.startReplaceGroup(1752262842);
                long dialogColor = TvColors.RAISED;
                int dialogColorIndex = TvColors.INDEX;
                long titleColor = TvColors.WHITE;
                long textColor = TvColors.SECONDARY;
                Object dismissSlot = composerImpl.rememberedValue();
                MutableState exitState;
                if (dismissSlot == empty) {
                    dismissSlot = new TvHomeDismiss(exitState = showExitDialog, Boolean.FALSE);
                    composerImpl.updateRememberedValue(dismissSlot);
                } else {
                    exitState = showExitDialog;
                }
                Dialogs.alertDialog((Function0) dismissSlot, ComposeLambdas.rememberComposableLambda(1253507443, TvHomeParts.exitButton(activity), composerImpl), null, ComposeLambdas.rememberComposableLambda(-1110334219, TvHomeParts.stayButton(exitState), composerImpl),
                        null, TvHomeTexts.EXIT_TITLE, TvHomeTexts.EXIT_TEXT, null, dialogColor, 0L, titleColor, textColor, 0.0F, null, composerImpl, 102435894, 54, 12948);
            } else {
                composerImpl.startReplaceGroup(1712579804);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showCleanupDialog.getValue()) {
                composerImpl.startReplaceGroup(333641009);
                // size counts every history entry. staleCount counts only entries whose j lags the
                // current time by more than 2,592,000,000 ms, which is 30 × 24 × 3600 × 1000.
                int size = ((List) history.getValue()).size();
                List historyValue = (List) history.getValue();
                int staleCount;
                if (historyValue instanceof Collection && historyValue.isEmpty()) {
                    staleCount = 0;
                } else {
                    Iterator iterator = historyValue.iterator();
                    staleCount = 0;
                    while (iterator.hasNext()) {
                        CachedEntry entry = (CachedEntry) iterator.next();
                        // Entries older than 30 days.
                        if (System.currentTimeMillis() - entry.getTimestamp() > 2592000000L && ++staleCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                boolean cleanupChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(context);
                Object cleanupSlotAction = composerImpl.rememberedValue();
                if (cleanupChanged || cleanupSlotAction == empty) {
                    cleanupSlotAction = new TvHomeCleanup(coroutineScope, history, showCleanupDialog, context);
                    composerImpl.updateRememberedValue(cleanupSlotAction);
                }
                Function1 onCleanup = (Function1) cleanupSlotAction;
                Object dismissSlot = composerImpl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new TvHomeDismiss(showCleanupDialog, Boolean.FALSE);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                WatchListScreensKt.ConfirmRemoveDialog(size, staleCount, onCleanup, (Function0) dismissSlot, composerImpl, 3072);
            } else {
                composerImpl.startReplaceGroup(1712579804);
            }
            composerImpl.endReplaceGroup();
            TvHomeParts.unknownEffect(true, composerImpl, 6);
            CachedEntry historyItem = (CachedEntry) selectedHistoryItem.getValue();
            if (historyItem == null) {
                composerImpl.startReplaceGroup(1753417064);
            } else {
                composerImpl.startReplaceGroup(1753417065);
                // Whenever the selected history item changes, the sheet state restarts from false
                // and a new focus requester is taken.
                boolean itemChanged = composerImpl.changed(historyItem);
                Object sheetStateSlot = composerImpl.rememberedValue();
                if (itemChanged || sheetStateSlot == empty) {
                    sheetStateSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(sheetStateSlot);
                }
                MutableState sheetState = (MutableState) sheetStateSlot;
                boolean sheetStateChanged = composerImpl.changed(sheetState);
                Object sheetCallback = composerImpl.rememberedValue();
                if (sheetStateChanged || sheetCallback == empty) {
                    sheetCallback = new TvHomeSheetKeys(sheetState);
                    composerImpl.updateRememberedValue(sheetCallback);
                }
                Modifier sheetModifier = KeyInputModifierKt.onPreviewKeyEvent(companion, (Function1) sheetCallback);
                boolean itemFocusChanged = composerImpl.changed(historyItem);
                Object sheetFocusSlot = composerImpl.rememberedValue();
                FocusRequester sheetFocus = (FocusRequester) (itemFocusChanged || sheetFocusSlot == empty ? SettingsNodes.rememberFocus(composerImpl) : sheetFocusSlot);
                boolean sheetFocusChanged = composerImpl.changed(sheetFocus);
                Object sheetEffect = composerImpl.rememberedValue();
                if (sheetFocusChanged || sheetEffect == empty) {
                    sheetEffect = new TvHomeSheetFocus(sheetFocus);
                    composerImpl.updateRememberedValue(sheetEffect);
                }
                CoroutineEffects.launched(composerImpl, (Function2) sheetEffect, historyItem);
                Object dismissSlot = composerImpl.rememberedValue();
                MutableState historyItemState;
                if (dismissSlot == empty) {
                    dismissSlot = new TvHomeDismiss(historyItemState = selectedHistoryItem, null);
                    composerImpl.updateRememberedValue(dismissSlot);
                } else {
                    historyItemState = selectedHistoryItem;
                }
                AndroidDialog_androidKt.Dialog((Function0) dismissSlot, null, (Function2) ComposeLambdas.rememberComposableLambda(-999115204, TvHomeParts.sheet(historyItem, sheetFocus, sheetModifier, onPick, coroutineScope, context, historyItemState, history), composerImpl), composerImpl,
                        390, 2);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TvHomeRestarts(4, new Object[]{onPick, content, onSettings, onSearch, onCategory}, changed, 0));
        }
    }

    /**
     * Creates and stores an sK the first time a key is seen. A key mapped to null is treated as
     * missing and overwritten. HashMap has no locking, so every call must come from one thread.
     */
    public static final FocusRequester getOrCreateState(String key, HashMap map) {
        Object value = map.get(key);
        if (value == null) {
            value = new FocusRequester();
            map.put(key, value);
        }
        return (FocusRequester) value;
    }

    public static final void selectItem(Function1 onPick, MediaCard card) {
        // Both static fields are set before onPick runs, so the callback sees the new id with the
        // details already cleared.
        SelectionState.selectedId = card.tmdbId;
        SelectionState.selectedDetails = null;
        onPick.invoke(card);
    }

    public static final String getStringValue(MutableState state) {
        // Throws ClassCastException if the state holds anything other than a String or null.
        return (String) state.getValue();
    }

    public static final boolean getBooleanValue(MutableState state) {
        // A null value throws NullPointerException on unboxing.
        return (Boolean) state.getValue();
    }

}
