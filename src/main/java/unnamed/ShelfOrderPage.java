package unnamed;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.TextUnitKt;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * ParcelHelper's app members (its rest are Play services' SafeParcelReader and Preconditions helpers): the settings'
 * "Ana sayfa rafları" page, each shelf with ↑ / ↓ and Gizle / Göster, and its button.
 */
public abstract class ShelfOrderPage {
    public static final void ActionButton(String text, boolean enabled, boolean selected, Function0 onClick, Composer $composer, int $changed, int $default) {
        int $dirty;
        Composer composerImplW = (Composer) $composer;
        composerImplW.startRestartGroup(-776478748);
        if (($changed & 6) == 0) {
            $dirty = $changed | (composerImplW.changed(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImplW.changed(enabled) ? 32 : 16;
        }
        // A defaulted selected is treated as static, and its value is forced to false below.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composerImplW.changed(selected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerImplW.changedInstance(onClick) ? 2048 : 1024;
        }
        int $dirty2 = $dirty;
        // The restart group is skipped when every parameter is unchanged and stable; 1170 is the
        // 'all parameters same' pattern for the four used slots.
        if (composerImplW.shouldExecute(($dirty2 & 1171) != 1170, 1 & $dirty2)) {
            if (($default & 4) != 0) {
                selected = false;
            }
            Object objRememberedValue = composerImplW.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImplW.updateRememberedValue(objRememberedValue);
            }
            MutableState configActive = (MutableState) objRememberedValue;
            long fontSize = TextUnitKt.getSp(15);
            long textColor = !enabled ? Palette.SECONDARY_TEXT : ((Boolean) configActive.getValue()).booleanValue() ? ContextUtils.color(4278848528L) : Colors.WHITE;
            Modifier paddingHorizontal = ComposeColors.EMPTY;
            Modifier paddingHorizontal2 = selected ? paddingHorizontal : ModifierExt.width(paddingHorizontal, 40);
            Object objRememberedValue2 = composerImplW.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ToggleAction(0, configActive);
                composerImplW.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifier = ContextUtils.background(SuspendingPointerInputFilterKt.pointerInput(paddingHorizontal2, Unit.INSTANCE, (PointerInputEventHandler) objRememberedValue2), ((Boolean) configActive.getValue()).booleanValue() ? Colors.WHITE : Palette.BUTTON_BACKGROUND, ShapeFactory.rounded(8));
            // Bits 7168 hold onClick's state. 2048 means it changed, so the click wrapper is
            // rebuilt; otherwise the cached one is reused.
            int $dirty22 = $dirty2 & 7168;
            boolean z = true;
            if ($dirty22 != 2048) {
                z = false;
            }
            Object objRememberedValue3 = composerImplW.rememberedValue();
            if (z || objRememberedValue3 == empty) {
                objRememberedValue3 = new ClickAction(onClick, 20);
                composerImplW.updateRememberedValue(objRememberedValue3);
            }
            TextComposable.text(text, ModifierFactory.padding(ClickModifiers.clickable(modifier, null, null, enabled, null, (Function0) objRememberedValue3, 24), 12, 6), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplW, $dirty2 & 14 | 24576, 0, 262120);
        } else {
            composerImplW.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplW.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns this composable with the same arguments when its scope is
            // invalidated.
            endRestartGroup.updateScope(new ShelfBlock(text, enabled, selected, onClick, $changed, $default));
        }
    }

    public static final void ShelfOrderScreen(Composer $composer, int i) {
        Composer composerImplW = (Composer) $composer;
        composerImplW.startRestartGroup(496126255);
        if (composerImplW.shouldExecute(i != 0, 1 & i)) {
            Context ctx = (Context) composerImplW.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objRememberedValue = composerImplW.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(ShelfOrder.getOrderedShelves(ctx), SnapshotStateKt.structuralEqualityPolicy());
                composerImplW.updateRememberedValue(objRememberedValue);
            }
            MutableState sira = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImplW.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(ShelfOrder.getHiddenShelves(ctx), SnapshotStateKt.structuralEqualityPolicy());
                composerImplW.updateRememberedValue(objRememberedValue2);
            }
            MutableState gizli = (MutableState) objRememberedValue2;
            Modifier themeHolderM0 = ComposeColors.EMPTY;
            Arrangement.Vertical verticalG = ArrangementFactory.spacedBy(6);
            MeasurePolicy measurePolicyA = LayoutHelper.columnMeasurePolicy(verticalG, HandlerKey.startAlignment, composerImplW, 6);
            long j = composerImplW.getCompositeKeyHashCode();
            int i6 = (int) (j ^ (j >>> 32));
            CompositionLocalMap inputCurrentCompositionLocalScope = composerImplW.getCurrentCompositionLocalMap();
            Modifier themeHolderH = ModifierMaterializer.materialize(composerImplW, themeHolderM0);
            ComposeInternals.INSTANCE.getClass();
            Function0 composeNodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
            composerImplW.startNode();
            if (composerImplW.getInserting()) {
                composerImplW.createNode(composeNodeFactory);
            } else {
                composerImplW.useNode();
            }
            NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_MEASURE_POLICY, measurePolicyA);
            NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_LOCALS, inputCurrentCompositionLocalScope);
            NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_KEY_HASH, Integer.valueOf(i6));
            NodeUpdater.apply(composerImplW, ComposeNodeCompanion.ON_ATTACH);
            NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_MODIFIER, themeHolderH);
            TextComposable.text("Ana sayfa rafları", null, Colors.WHITE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImplW, 0).getTitleLarge(), composerImplW, 390, 0, 131066);
            long j2 = Palette.SECONDARY_TEXT;
            long fontSize = TextUnitKt.getSp(13);
            TextComposable.text("Sırasını değiştir ya da istemediğini gizle. Değişiklik ana sayfaya dönünce uygulanır.", ModifierFactory.paddingDefault(themeHolderM0, 0.0f, 0.0f, 0.0f, 4, 7), j2, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplW, 25014, 0, 262120);
            composerImplW.startReplaceGroup(-1513088425);
            Iterator it = ((List) sira.getValue()).iterator();
            int i7 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i10 = i7;
                i7++;
                // The index guard throws if the counter wrapped past Integer.MAX_VALUE.
                if (i10 < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                String id = (String) next;
                boolean hidden = ((Set) gizli.getValue()).contains(id);
                Modifier modifierY = ModifierFactory.padding(ContextUtils.background(ModifierExt.fillMaxWidth(themeHolderM0, 1.0f), Palette.ROW_BACKGROUND, ShapeFactory.rounded(10)), 12, 6);
                MeasurePolicy rowColumnPolicyA = RowColumnLayout.rowMeasurePolicy(ArrangementFactory.spacedBy(8), HandlerKey.centerVertically, composerImplW, 54);
                long j3 = composerImplW.getCompositeKeyHashCode();
                int i11 = (int) (j3 ^ (j3 >>> 32));
                CompositionLocalMap inputCurrentCompositionLocalScope2 = composerImplW.getCurrentCompositionLocalMap();
                Modifier themeHolderH2 = ModifierMaterializer.materialize(composerImplW, modifierY);
                ComposeInternals.INSTANCE.getClass();
                Function0 composeNodeFactory2 = ComposeNodeCompanion.CONSTRUCTOR;
                composerImplW.startNode();
                if (composerImplW.getInserting()) {
                    composerImplW.createNode(composeNodeFactory2);
                } else {
                    composerImplW.useNode();
                }
                NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_MEASURE_POLICY, rowColumnPolicyA);
                NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_LOCALS, inputCurrentCompositionLocalScope2);
                NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_KEY_HASH, Integer.valueOf(i11));
                NodeUpdater.apply(composerImplW, ComposeNodeCompanion.ON_ATTACH);
                NodeUpdater.set(composerImplW, ComposeNodeCompanion.SET_MODIFIER, themeHolderH2);
                long textColor = hidden ? Palette.SECONDARY_TEXT : Colors.WHITE;
                long itemFontSize = TextUnitKt.getSp(15);
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                TextComposable.text(id, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), textColor, itemFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplW, 24576, 0, 262120);
                // The first row cannot move up, and the last row cannot move down, via the
                // lastIndex check below.
                boolean z = i10 > 0;
                // The move lambdas capture the index and context, so they are rebuilt when either
                // changes; otherwise a stale index would move the wrong row.
                boolean changed = composerImplW.changed(i10) | composerImplW.changedInstance(ctx);
                Object objRememberedValue3 = composerImplW.rememberedValue();
                if (changed || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ShelfItemLambda(sira, i10, ctx, gizli, 0);
                    composerImplW.updateRememberedValue(objRememberedValue3);
                }
                ActionButton("↑", z, false, (Function0) objRememberedValue3, composerImplW, 6, 4);
                boolean z2 = i10 < ListFactory.lastIndex((List) sira.getValue());
                boolean changed2 = composerImplW.changed(i10) | composerImplW.changedInstance(ctx);
                Object objRememberedValue4 = composerImplW.rememberedValue();
                if (changed2 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ShelfItemLambda(sira, i10, ctx, gizli, 1);
                    composerImplW.updateRememberedValue(objRememberedValue4);
                }
                ActionButton("↓", z2, false, (Function0) objRememberedValue4, composerImplW, 6, 4);
                String str = hidden ? "Göster" : "Gizle";
                // Visibility toggle depends on hidden, id and context, and all three key the
                // cached lambda.
                boolean changed3 = composerImplW.changed(hidden) | composerImplW.changed(id) | composerImplW.changedInstance(ctx);
                Object objRememberedValue5 = composerImplW.rememberedValue();
                if (changed3 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new ShelfVisibilityLambda(hidden, id, gizli, ctx, sira);
                    composerImplW.updateRememberedValue(objRememberedValue5);
                }
                ActionButton(str, true, true, (Function0) objRememberedValue5, composerImplW, 432, 0);
                // Each row is its own replace group, so rows can be added or removed as the list
                // changes.
                composerImplW.endNode();
            }
            composerImplW.endReplaceGroup();
            boolean changedInstance = composerImplW.changedInstance(ctx);
            Object objRememberedValue6 = composerImplW.rememberedValue();
            if (changedInstance || objRememberedValue6 == empty) {
                objRememberedValue6 = new YearCallback(ctx, sira, gizli, 12);
                composerImplW.updateRememberedValue(objRememberedValue6);
            }
            ActionButton("Varsayılana dön", true, true, (Function0) objRememberedValue6, composerImplW, 438, 0);
            composerImplW.endNode();
        } else {
            composerImplW.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImplW.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenBlock(i, 5));
        }
    }
}

/** ShelfOrderPage.ActionButton's restart lambda: composes the button again with the same arguments. */
final class ShelfBlock implements Function2<Composer, Integer, Unit> {
    final String text;
    final boolean enabled;
    final boolean selected;
    final Function0 onClick;
    final int changed;
    final int defaults;

    ShelfBlock(String text, boolean enabled, boolean selected, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ShelfOrderPage.ActionButton(text, enabled, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** ShelfOrderPage.ShelfOrderScreen's restart lambda. */
final class ScreenBlock implements Function2<Composer, Integer, Unit> {
    final int changed;

    ScreenBlock(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ShelfOrderPage.ShelfOrderScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
