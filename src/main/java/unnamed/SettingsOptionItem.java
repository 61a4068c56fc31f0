package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import androidx.compose.material3.Shapes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;

/** The settings' colour option (a swatch over its label), moved out of the R8-merged AppSupport. */
public final class SettingsOptionItem {

    /**
     * A color swatch with a label below it. The swatch is a size-46 framed box holding a size-34
     * square of `color`; it is clickable, with a border that widens from 1 to 3 when selected or
     * pressed. `changed` carries three bits per parameter in the order color, label, selected,
     * onClick, starting at bit 1.
     */
    public static final void optionItem(int color, String label, boolean selected, Function0 onClick,
            Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1180694423);
        int dirty;
        // Each parameter whose bits in `changed` are zero is compared by the composer. The result
        // is recorded in its slot: the lower bit (2, 16, 128, 1024) for "same" and the upper bit
        // (4, 32, 256, 2048) for "changed".
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the "same" bit of each of the four parameters. It equals 1170
        // (2 | 16 | 128 | 1024) only when all four are unchanged and bit 0 is clear. Only then may
        // the body be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Remembered slots are matched by call order. The sequence of rememberedValue and
            // updateRememberedValue pairs must stay the same on every pass; EMPTY marks a slot
            // being filled for the first time.
            Object pressedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pressedValue == empty) {
                pressedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pressedValue);
            }
            MutableState pressed = (MutableState) pressedValue;
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(composer, setKeyHash, hashValue);
            Function1 keyHashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdates.applyUpdater(composer, keyHashUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, materialized);
            Modifier swatchSize = Sizes.size(modifier, 46);
            Object focusTrackerValue = composer.rememberedValue();
            if (focusTrackerValue == empty) {
                // The pressed state is written only from this focus callback.
                focusTrackerValue = (Function1<FocusState, Unit>) focus -> { pressed.setValue(focus.isFocused()); return Unit.INSTANCE; };
                composer.updateRememberedValue(focusTrackerValue);
            }
            Modifier focusAware = FocusChangedModifierKt.onFocusChanged(swatchSize, (Function1) focusTrackerValue);
            // Width is 3 when selected or pressed, otherwise 1. For the border color, pressed wins
            // over selected.
            float borderWidth = !selected && !((Boolean) pressed.getValue()).booleanValue() ? (float) 1 : 3;
            long borderColor = ((Boolean) pressed.getValue()).booleanValue() ? ColorKt.Color(4289235967L)
                    : selected ? ColorKt.Color(4286340351L) : ColorKt.Color(872415231);
            Shapes shapes = MaterialTheme.INSTANCE.getShapes(composer, 0);
            Modifier framed = ModifierExtras.background(ModifierExtras.border(focusAware, borderWidth, borderColor,
                    shapes.getSmall()), ColorKt.Color(4282006082L),
                    shapes.getSmall());
            // (dirty & 0x1c00) == 2048 means onClick was reported changed, so the remembered click
            // wrapper is replaced. Otherwise the remembered one is reused.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = (Function0<Unit>) () -> { onClick.invoke(); return Unit.INSTANCE; };
                composer.updateRememberedValue(clickValue);
            }
            Modifier clickable = ClickHelpers.clickable(framed, false, null, (Function0) clickValue, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdates.set(composer, setLocalMap, boxLocals);
            NodeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdates.set(composer, setModifier, boxModifier);
            BoxKt.Box(ModifierExtras.background(Sizes.size(modifier, 34), ColorKt.Color(color),
                    shapes.getSmall()), composer, 0);
            // Closes the inner box node. The spacer and label that follow belong to the outer
            // column, which is closed after them.
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(modifier, 4), composer, 0);
            // dirty >> 3 & 0xe moves label's bits (0x70) into the first-parameter slot of
            // Texts.text, carrying over whether the label changed.
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall(), composer, dirty >> 3 & 0xe, 0,
                    131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the arguments together with the caller's original
            // `changed`, not the computed dirty.
            restartScope.updateScope(new OptionItemRestart(color, changed, onClick, label, selected));
        }
    }
}
