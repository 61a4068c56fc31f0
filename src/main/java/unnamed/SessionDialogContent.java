/*
 * Supplies three kinds of dialog content through one Function2, chosen by kind. Kind 0 reads a
 * DeviceListState and shows one of three things: a limit message, a message naming the signed-in
 * device, or a checkbox list whose ticked device ids live in a Set held by accountsFlow. A
 * remaining-count line follows. Kind 1 and every other kind show one radio-style line for a String
 * or an AudioTrackOption, and there accountsFlow holds a Boolean instead. The objects stored in
 * state and accountsFlow must therefore match kind, or the casts fail.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.Set;

public final class SessionDialogContent implements Function2 {
    /**
     * 0 selects the device list, 1 the String label, and any other value the AudioTrackOption
     * label.
     */
    public final int kind;
    public final Object state;
    public final boolean selected;
    /**
     * Holds a Set of device ids for kind 0 and a Boolean for the other kinds.
     */
    public final MutableState accountsFlow;

    /**
     * Always produces kind 0, so state here is always the given DeviceListState.
     */
    public SessionDialogContent(DeviceListState deviceListState, boolean selected, MutableState accountsFlow) {
        this.kind = 0;
        this.state = deviceListState;
        this.selected = selected;
        this.accountsFlow = accountsFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Two low bits are tested. For example, 2 gives changed false and lets
                    // shouldExecute skip, while 3 or 0 gives true. force is bit 0.
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        // spacedBy(8) places 8 units between consecutive children, so the messages
                        // and rows need no spacers.
                        Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8);
                        Modifier modifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composerImpl, 6);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer compositeKeyValue = compositeKey;
                        NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyValue);
                        NodeUpdates.applyUpdater(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        DeviceListState deviceListState = (DeviceListState) this.state;
                        int remaining = deviceListState.remainingChanges;
                        // Zero or a negative count shows only the limit message. The count line
                        // further down is also skipped, because it needs remaining above zero.
                        if (remaining <= 0) {
                            // Each branch opens a replace group with its own key. When the
                            // condition flips, the other branch's slots are therefore discarded
                            // rather than reused.
                            composerImpl.startReplaceGroup(532397543);
                            TextComposable.render("Bugünkü cihaz değiştirme hakkın doldu. Yarın tekrar deneyebilirsin.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composerImpl, 6, 0, 262142);
                            composerImpl.endReplaceGroup();
                        } else {
                            List devices = deviceListState.devices;
                            // This branch requires devices to have at least one pair, because the
                            // message reads the second value of devices.get(0).
                            if (this.selected) {
                                composerImpl.startReplaceGroup(532528673);
                                TextComposable.render("Hesabın şu an \"" + ((Pair) devices.get(0)).getSecond()
                                        + "\" cihazında açık. Bu cihazda devam edersen o cihazdan çıkış yapılır.",
                                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composerImpl, 0, 0, 262142);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(532736590);
                                // selectionCount is called twice. A result of 1 shows a fixed
                                // sentence; any other count, such as 3, is inserted into the
                                // sentence.
                                TextComposable.render(deviceListState.selectionCount() == 1
                                        ? "Bu cihazda devam etmek için çıkış yapılacak cihazı seç."
                                        : "Bu cihazda devam etmek için çıkış yapılacak " +
                                        deviceListState.selectionCount() + " cihazı seç.", null, 0L, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                                        262142);
                                // Each pair holds a device id first and a display name second.
                                // Only the id goes into the selection set.
                                for (Pair device : (List<Pair>) devices) {
                                    String deviceId = (String) device.getFirst();
                                    String deviceName = (String) device.getSecond();
                                    MutableState selection = this.accountsFlow;
                                    // Reading the MutableState during composition means the list
                                    // recomposes when a different Set is stored in it.
                                    boolean contains = ((Set) selection.getValue()).contains(deviceId);
                                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                                    // The non-short-circuit | makes both changed calls always run.
                                    // Each call takes a slot, so skipping the second would shift
                                    // every later slot.
                                    boolean rowChanged = composerImpl.changed(contains) | composerImpl.changed(deviceId);
                                    Object onRowClick = composerImpl.rememberedValue();
                                    Object empty = Composer.Companion.getEmpty();
                                    // The click handler is rebuilt only when contains or deviceId
                                    // changed or the stored slot is Composer.Companion.getEmpty(); otherwise the cached one
                                    // is reused.
                                    if (rowChanged || onRowClick == empty) {
                                        onRowClick = new AccountToggle(0, deviceId, selection, contains);
                                        composerImpl.updateRememberedValue(onRowClick);
                                    }
                                    // The whole full-width row receives the cached handler, so
                                    // tapping the device name also triggers it, not only the
                                    // checkbox.
                                    Modifier clickable = ClickHelpers.clickable(fullWidth, false, null, (Function0) onRowClick, 15);
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                                    long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                                    int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
                                    ComposeUiNode.Companion.getClass();
                                    Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                                    composerImpl.startReusableNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(rowFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                    NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                                    Integer rowCompositeKeyValue = rowCompositeKey;
                                    NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowCompositeKeyValue);
                                    NodeUpdates.applyUpdater(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                    NodeUpdates.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                                    // The same two values are checked again, because the checkbox
                                    // callback needs its own pair of changed calls after the row's
                                    // calls have used theirs.
                                    boolean toggleChanged = composerImpl.changed(contains) | composerImpl.changed(deviceId);
                                    Object onToggle = composerImpl.rememberedValue();
                                    if (toggleChanged || onToggle == empty) {
                                        onToggle = new AccountToggleAction(contains, deviceId, selection);
                                        composerImpl.updateRememberedValue(onToggle);
                                    }
                                    // The checkbox shows contains and reports taps through
                                    // AccountToggleAction, which is built from the same id, flag
                                    // and state as the row handler.
                                    CheckboxKt.Checkbox(contains, (Function1) onToggle, null, false, null, null, composerImpl, 0, 60);
                                    TextComposable.render(deviceName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, null, composerImpl, 0, 0, 262142);
                                    // Closes this device's row; the loop emits one row per pair,
                                    // in list order.
                                    composerImpl.endNode();
                                }
                                composerImpl.endReplaceGroup();
                            }
                        }
                        // Independent of the branch above, any positive count appends this line in
                        // the theme's bodySmall style. For example, remaining 2 puts 2 in the
                        // text.
                        if (remaining > 0) {
                            composerImpl.startReplaceGroup(848495306);
                            TextComposable.render("Bugün " + remaining + " cihaz değiştirme hakkın kaldı.", null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl, 0, 0, 131070);
                        } else {
                            // An empty group keeps the groups balanced, so the shared
                            // endReplaceGroup below pairs with either branch.
                            composerImpl.startReplaceGroup(516807674);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the column opened at the start of kind 0.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        boolean isSelected = this.selected;
                        // The text is prefixed with a filled circle when selected and an empty
                        // circle otherwise.
                        String label = (isSelected ? "● " : "○ ") + (String) this.state;
                        // The fixed color applies only when both selected and the Boolean in
                        // accountsFlow are false; either one being true switches to
                        // BaseColors.highlight. For example, selected false with flag true gives
                        // highlight.
                        long color = !isSelected && !((Boolean) this.accountsFlow.getValue()).booleanValue()
                                ? ColorKt.Color(4291415771L) : BaseColors.highlight;
                        long fontSize = TextUnits.fromSp(13);
                        TextComposable.render(label, Paddings.padded(Modifier.Companion, 12, 9), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 24624, 0, 262120);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, force)) {
                        boolean isSelected = this.selected;
                        // Same layout as kind 1, but the text comes from the AudioTrackOption's
                        // label, so state must hold that type here.
                        String label = (isSelected ? "● " : "○ ") + ((AudioTrackOption) this.state).label;
                        long color = !isSelected && !((Boolean) this.accountsFlow.getValue()).booleanValue()
                                ? ColorKt.Color(4291415771L) : BaseColors.highlight;
                        long fontSize = TextUnits.fromSp(13);
                        TextComposable.render(label, Paddings.padded(Modifier.Companion, 12, 9), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 24624, 0, 262120);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * A general constructor: the caller picks kind and must pass a state and an accountsFlow value
     * matching it.
     */
    public SessionDialogContent(boolean selected, Object state, MutableState accountsFlow, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.state = state;
        this.accountsFlow = accountsFlow;
    }
}
