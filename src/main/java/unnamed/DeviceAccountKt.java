/*
 * Compose screens for the account and device sections. AccountPanel and DevicesPanel each remember
 * a coroutine scope and a set of snapshot states, read the premium device limit, and hand
 * everything to section cards whose content lambdas do the drawing. AccountDevices lists the
 * session's devices, marks the one matching session.suffix, and routes a removal through a staged
 * pair and a confirm dialog; DeviceLimitSheet shows a selection dialog while AccountPanel's
 * device-list state is set. The plain helpers at the end gate sign-in and code steps on a busy
 * flag and a six-character code, then launch the work in the shared scope.
 */
package unnamed;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Shapes;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class DeviceAccountKt {
    /**
     * Five fixed email domains kept in a mutable list built by arrayListOf.
     */
    public static final List<String> emailDomains = CollectionsKt.arrayListOf(new String[]{"gmail.com", "hotmail.com", "outlook.com", "icloud.com", "yahoo.com"});

    /**
     * Draws one column: a heading built from the device count and the premium limit, one row per
     * Pair in session.devices, then an optional confirm dialog and an optional status caption. The
     * low bits of i carry the caller's change information for session.
     */
    public static final void AccountDevices(Session session, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(session, "k");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-958655994);
        int i2;
        // Bits 1–2 of i describe session. When the caller left them at 0 (unknown), session is
        // compared here, giving 4 for changed or 2 for same.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(session) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when session is marked same and the force bit is clear: i2 = 2
        // skips, while i2 = 4 or i2 = 3 runs.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered slots are read in call order, so each
            // rememberedValue/updateRememberedValue pair below must keep its position across
            // recompositions. The scope is created on first composition and reused afterwards.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = ComposeEffectEvaluator.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope rememberCoroutineScope = (CoroutineScope) rememberedValue;
            // The limit is read from the premium state flow collected as state, so a premium
            // change recomposes the heading.
            int limit = ((PremiumStatus) SnapshotStateKt.collectAsState(PremiumManager.premiumStateStore, null, composerImpl, 0, 1).getValue()).deviceLimit();
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Busy flag. While it is true, rows are not selectable, and it is also handed to
                // DeviceRemoval.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // Nullable status text, shown as a caption under the list when set. DeviceRemoval
                // receives it.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            Modifier companion = ModifierCompanion.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high half into its low
            // half. For example, 0x0000000100000002 gives 3.
            int i3 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberSizeModifierScoped = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNodeCompanion.constructor;
            // Node order matters: start the reusable node, create it on first insert or reuse the
            // existing one, then set the measure policy, locals, key hash and modifier. The
            // matching endNode closes this column only after the dialog and caption.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setCompositionLocalMap, currentCompositionLocalScope);
            Integer keyHashValue = i3;
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, keyHashValue);
            NodeUpdater.apply(composerImpl, ComposeUiNodeCompanion.applyCompositeKeyHash);
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setModifier, rememberSizeModifierScoped);
            // In each Pair, the first string is compared with session.suffix and the second is the
            // label shown in the row.
            List list = session.devices;
            String title = TextConcat.concat("Bu hesaptaki cihazlar (", "/", list.size(), ")", limit);
            TextStyle textStyle = ((TypographyHolder) composerImpl.consume(TypographyLocal.local)).labelStyle;
            long j = ((MediaRouterStateHolder) composerImpl.consume(MediaRouterLocal.local)).secondaryTextColor;
            // One spacing value is reused for the heading padding, the row vertical padding and
            // the focused shadow elevation.
            float spacing = 2;
            Modifier titleModifier = Paddings.paddingDefault(companion, 0.0f, 12, 0.0f, spacing, 5);
            // The heading uses label style with the secondary text color from the MediaRouterLocal
            // holder.
            TextComposable.text(title, titleModifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 131064);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                // Staged device Pair. When it is non-null, the confirm dialog below is shown;
                // DeviceStage and StageDismiss both receive this state.
                rememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState3 = (MutableState) rememberedValue4;
            // The loop sits inside a replace group so the row count can change between passes
            // without shifting the slots remembered after the loop.
            composerImpl.startReplaceGroup(-1692759189);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                String str = (String) pair.getFirst();
                String str2 = (String) pair.getSecond();
                // The row whose first string equals session.suffix gets a tag chip and no click
                // handling.
                boolean isCurrent = Intrinsics.areEqual(str, session.suffix);
                // Per-row focus flag. It is remembered by position inside the loop, so rows are
                // matched by index, not by device.
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                MutableState mutableState4 = (MutableState) rememberedValue5;
                Vertical verticalAlignment = Alignments.centerVertically;
                // Weight 1 gives each row the available width, with vertical padding of the
                // spacing value.
                Modifier rowModifier = Paddings.symmetricPaddingDefault(ModifierUtils.weight(companion, 1.0f), 0.0f, spacing, 1);
                Modifier clickModifier;
                // Each branch opens and closes its own replace group. This keeps the
                // current-device row, which remembers nothing here, from misaligning the slots of
                // the clickable branch.
                if (isCurrent) {
                    composerImpl.startReplaceGroup(459201119);
                    composerImpl.endReplaceGroup();
                    clickModifier = companion;
                } else {
                    composerImpl.startReplaceGroup(459215470);
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    if (rememberedValue6 == empty) {
                        // ToggleAction is built once with this row's focus state and serves as the
                        // onFocusChanged callback.
                        rememberedValue6 = new ToggleAction(13, mutableState4);
                        composerImpl.updateRememberedValue(rememberedValue6);
                    }
                    // While focused, the shadow uses elevation 2 and the Enabled color; otherwise
                    // it uses 0 and Disabled, on the theme's small shape.
                    Modifier withShadow = ModifierExtras.shadow(FocusChangedModifierKt.onFocusChanged(companion, (Function1) rememberedValue6), ((Boolean) mutableState4.getValue()).booleanValue() ? spacing : 0, ((Boolean) mutableState4.getValue()).booleanValue() ? ShadowColors.Enabled : ShadowColors.Disabled, ((Shapes) composerImpl.consume(ShapeLocal.local)).getSmall());
                    // Selection is enabled only while the busy flag is false.
                    boolean z = !((Boolean) mutableState.getValue()).booleanValue();
                    // The click action is rebuilt when either string of the pair changes;
                    // otherwise the remembered one is reused with the same staged-pair state.
                    boolean changed = composerImpl.changed(str) | composerImpl.changed(str2);
                    Object rememberedValue7 = composerImpl.rememberedValue();
                    if (changed || rememberedValue7 == empty) {
                        rememberedValue7 = new DeviceStage(str, str2, mutableState3);
                        composerImpl.updateRememberedValue(rememberedValue7);
                    }
                    clickModifier = DelayHelper.selectable(withShadow, z, null, (Function0) rememberedValue7, 14);
                    composerImpl.endReplaceGroup();
                }
                // Click handling is attached before the 8/6 padding, so the padding lies inside
                // the clickable, shadowed area.
                Modifier paddedRow = Paddings.symmetricPadding(rowModifier.then(clickModifier), 8, 6);
                // The row lays out children from the start and centers them vertically.
                MeasurePolicy rowMeasurePolicy = MeasurePolicies.rememberMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                // Same high/low XOR fold as the column's key hash, applied to this row's position.
                int i4 = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier rememberSizeModifierScoped2 = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNodeCompanion.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory2);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, rowMeasurePolicy);
                NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setCompositionLocalMap, currentCompositionLocalScope2);
                Integer rowKeyHashValue = i4;
                NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, rowKeyHashValue);
                NodeUpdater.apply(composerImpl, ComposeUiNodeCompanion.applyCompositeKeyHash);
                NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setModifier, rememberSizeModifierScoped2);
                CompositionLocal typographyLocal = TypographyLocal.local;
                TextStyle textStyle2 = ((TypographyHolder) composerImpl.consume(typographyLocal)).bodyStyle;
                if (!(1.0f > 0.0)) {
                    StringUtils.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The label takes weight 1 with fill, so it occupies the row's free width and
                // pushes the chip or remove text to the end.
                TextComposable.text(str2, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 0, 0, 131068);
                // The current device shows the "Bu cihaz" chip; every other device shows "Çıkar"
                // in the accent color.
                if (isCurrent) {
                    composerImpl.startReplaceGroup(-1424214292);
                    FragmentBase.tagChip("Bu cihaz", false, composerImpl, 6, 2);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1200928178);
                    TextStyle textStyle3 = ((TypographyHolder) composerImpl.consume(typographyLocal)).labelStyle;
                    TextComposable.text("Çıkar", null, ((MediaRouterStateHolder) composerImpl.consume(MediaRouterLocal.local)).accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl, 6, 0, 131066);
                    composerImpl.endReplaceGroup();
                }
                // Closes this row's node, opened by startReusableNode above.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // The staged pair is read after the loop. Null yields an empty group; a Pair shows the
            // dialog, with the pair's second string placed at the front of the message.
            Pair pair2 = (Pair) mutableState3.getValue();
            if (pair2 == null) {
                composerImpl.startReplaceGroup(-934718988);
                composerImpl.endReplaceGroup();
            } else {
                // The present and absent cases use group keys that differ by 1, so the dialog's
                // slots never overlap the empty group.
                composerImpl.startReplaceGroup(-934718987);
                String str4 = (String) pair2.getFirst();
                String str5 = (String) pair2.getSecond();
                String message = StringConcat.concat(str5, " bu hesaptan çıkarılır ve eşitlenmeyi bırakır. O cihazdaki liste olduğu gibi kalır.");
                // The confirm action is rebuilt when the scope, context or either string changes,
                // so it holds the strings of the pair currently staged.
                boolean changedInstance2 = composerImpl.changedInstance(rememberCoroutineScope) | composerImpl.changedInstance(context) | composerImpl.changed(str4) | composerImpl.changed(str5);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (changedInstance2 || rememberedValue8 == empty) {
                    rememberedValue8 = new DeviceRemoval(rememberCoroutineScope, mutableState3, mutableState, context, str4, str5, mutableState2);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                Function0 action = (Function0) rememberedValue8;
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (rememberedValue9 == empty) {
                    // The dismiss action is built once and receives only the staged-pair state.
                    rememberedValue9 = new StageDismiss(mutableState3);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                // The dialog takes the confirm and dismiss actions along with the title, message
                // and confirm-button text.
                DialogHelper.confirmDialog(24966, composerImpl, action, (Function0) rememberedValue9, "Cihaz çıkarılsın mı?", message, "Evet, çıkar");
                composerImpl.endReplaceGroup();
            }
            // The caption appears only while the status text is non-null, using caption style and
            // the secondary color.
            String str6 = (String) mutableState2.getValue();
            if (str6 == null) {
                composerImpl.startReplaceGroup(-933993588);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-933993587);
                TextStyle textStyle4 = ((TypographyHolder) composerImpl.consume(TypographyLocal.local)).captionStyle;
                long j2 = ((MediaRouterStateHolder) composerImpl.consume(MediaRouterLocal.local)).secondaryTextColor;
                TextComposable.text(str6, Paddings.paddingDefault(companion, 0.0f, 6, 0.0f, 0.0f, 13), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composerImpl, 48, 0, 131064);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, PanelUpdater with session and the original i lets Compose
        // rerun just this function.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelUpdater(session, i, 1));
        }
    }

    /**
     * Device selection dialog for deviceListState.entries. A remembered Set holds the selection
     * and decides whether the limit is reached. callback and action come from AccountPanel, and i
     * carries change bits for all three parameters.
     */
    public static final void DeviceLimitSheet(DeviceListState deviceListState, Function1 callback, Function0 action, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1162249675);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(deviceListState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4–5 track callback and bits 7–8 track action. Each is compared only when the caller
        // left its bits at 0.
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changedInstance(callback) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(action) ? 256 : 128;
        }
        // 0x93 selects the force bit plus the low bit of each parameter's field. 146 (2|16|128)
        // means all three are same and nothing is forced, which is the only skipping case.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            List list = deviceListState.entries;
            // With exactly one entry, the selection starts with that entry already chosen.
            boolean z = list.size() == 1;
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The initial selection is a singleton of the lone entry's first value, or the
                // empty set. It is remembered once, so later changes to entries do not reset it.
                rememberedValue = SnapshotStateKt.mutableStateOf(z ? DelayUtil.singletonList(((Pair) list.get(0)).getFirst()) : EmptySet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The limit counts as reached when the selected count is at least getLimit() and
            // maxCount is positive. For example, limit 2 with 2 selected and maxCount 3 gives
            // true; maxCount 0 gives false whatever the count.
            boolean z2 = ((Set) mutableState.getValue()).size() >= deviceListState.getLimit() && deviceListState.maxCount > 0;
            // i2 >> 6 & 0xe moves action's change bits from bits 7–9 down to the first-parameter
            // slot, because action is the dialog's first argument; 256 >> 6 = 4 marks it changed.
            // Three remembered composable lambdas supply the selection content, the button
            // wrapping action and the session content.
            Dialogs.alertDialog(action, ComposeLambdas.rememberComposableLambda(-197916029, new SheetContent(deviceListState, callback, z2, mutableState), composerImpl), null, ComposeLambdas.rememberComposableLambda(749121857, new ActionWrapper(action, 1), composerImpl), null, null, ComposeLambdas.rememberComposableLambda(-2125288610, new SessionDialogContent(deviceListState, z, mutableState), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, i2 >> 6 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, SheetUpdater reruns the sheet with the same three arguments and i.
            endRestartGroup.updateScope(new SheetUpdater(i, 10, deviceListState, callback, action));
        }
    }

    /**
     * Account section. It remembers a scope and seven states, starts device loading, shows
     * DeviceLimitSheet while a device-list state is set, and renders a section card whose subtitle
     * and header action depend on session.isAnonymous. z is passed through to PanelContent.
     */
    public static final void AccountPanel(Session session, boolean z, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(session, "k");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1191416625);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(session) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4–5 track z and are compared only when the caller left them at 0.
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        // 0x13 covers the force bit and the low bits for session and z. 18 means both are same and
        // nothing is forced, so the body is skipped.
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = ComposeEffectEvaluator.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope rememberCoroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (rememberedValue1 == empty) {
                // The first six states are never read here. They are only handed, in differing
                // orders, to SheetCallback, SheetDismiss and PanelContent, so their remember order
                // must stay fixed.
                rememberedValue1 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            MutableState mutableState = (MutableState) rememberedValue1;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState3 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState4 = (MutableState) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableState mutableState5 = (MutableState) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableState mutableState6 = (MutableState) rememberedValue6;
            // The device limit comes from the collected premium state and goes to PanelContent.
            int i3 = ((PremiumStatus) SnapshotStateKt.collectAsState(PremiumManager.premiumStateStore, null, composerImpl, 0, 1).getValue()).deviceLimit();
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composerImpl.changedInstance(context);
            Object rememberedValue7 = composerImpl.rememberedValue();
            // LoadDevicesEffect is rebuilt when context changes, and the effect is keyed only on
            // Unit.
            if (changedInstance || rememberedValue7 == empty) {
                rememberedValue7 = new LoadDevicesEffect(context, (Continuation) null);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            ComposeEffectEvaluator.launchedEffect(composerImpl, (Function2) rememberedValue7, unit);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == empty) {
                // Device-list state. Null hides DeviceLimitSheet, while SheetCallback and
                // SheetDismiss both receive it.
                rememberedValue8 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            MutableState mutableState7 = (MutableState) rememberedValue8;
            DeviceListState deviceListState = (DeviceListState) mutableState7.getValue();
            // Each branch opens a replace group, and the single endReplaceGroup after the if
            // closes it. The keys differ by 1.
            if (deviceListState == null) {
                composerImpl.startReplaceGroup(118630315);
            } else {
                composerImpl.startReplaceGroup(118630316);
                // The sheet callback is rebuilt when the scope or context changes. The states it
                // captures are remembered objects that stay the same.
                boolean changedInstance2 = composerImpl.changedInstance(rememberCoroutineScope) | composerImpl.changedInstance(context);
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (changedInstance2 || rememberedValue9 == empty) {
                    rememberedValue9 = new SheetCallback(rememberCoroutineScope, mutableState7, mutableState2, mutableState3, mutableState6, mutableState4, mutableState, mutableState5, context);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                Function1 callback = (Function1) rememberedValue9;
                Object rememberedValue10 = composerImpl.rememberedValue();
                if (rememberedValue10 == empty) {
                    // The dismiss action is built once over the device-list state and two other
                    // states, with variant 0.
                    rememberedValue10 = new SheetDismiss(mutableState7, mutableState5, mutableState4, 0);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                // 384 fills both change bits of action. DeviceLimitSheet's (i & 0x180) == 0 test
                // therefore fails, and it does not compare the once-built dismiss action; the
                // other two parameters are compared inside.
                DeviceLimitSheet(deviceListState, callback, (Function0) rememberedValue10, composerImpl, 384);
            }
            composerImpl.endReplaceGroup();
            // An anonymous session gets the explanatory subtitle and no header action. A signed-in
            // session gets no subtitle and an AddDeviceContent header.
            boolean z2 = session.isAnonymous;
            String subtitle = z2 ? "Favorilere eklemek için giriş yapmalısın. Hesapla listen korunur ve giriş yaptığın cihazlar kendiliğinden eşitlenir." : null;
            ComposableLambda headerAction;
            if (!z2) {
                composerImpl.startReplaceGroup(1804962115);
                headerAction = ComposeLambdas.rememberComposableLambda(1760269519, new AddDeviceContent(session, 5), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(119338510);
                composerImpl.endReplaceGroup();
                headerAction = null;
            }
            // PanelContent receives the session, z, the limit, the scope, the context and all
            // seven states.
            FragmentBase.sectionCard("Hesap", subtitle, headerAction, ComposeLambdas.rememberComposableLambda(-292249831, new PanelContent(session, z, i3, rememberCoroutineScope, context, mutableState, mutableState4, mutableState6, mutableState5, mutableState7, mutableState3, mutableState2), composerImpl), composerImpl, 3078, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart reruns this panel with the same session, z and i; the trailing 1
            // distinguishes this use from DevicesPanel's 0.
            endRestartGroup.updateScope(new SessionUpdater(session, z, i, 1));
        }
    }

    /**
     * Devices section. It uses the same change-bit handling as AccountPanel, remembers a scope and
     * four states, reads the device limit, and renders the card with no subtitle and no header
     * action. SectionContent receives everything.
     */
    public static final void DevicesPanel(Session session, boolean z, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1535310491);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(session) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = ComposeEffectEvaluator.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope rememberCoroutineScope = (CoroutineScope) rememberedValue;
            int i3 = ((PremiumStatus) SnapshotStateKt.collectAsState(PremiumManager.premiumStateStore, null, composerImpl, 0, 1).getValue()).deviceLimit();
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (rememberedValue1 == empty) {
                // Two Boolean states and one String state start false and empty; the fourth state
                // starts null. None are read here, so their meaning lives in SectionContent.
                rememberedValue1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            MutableState mutableState = (MutableState) rememberedValue1;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState3 = (MutableState) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState4 = (MutableState) rememberedValue4;
            FragmentBase.sectionCard("Cihazlar", null, null, ComposeLambdas.rememberComposableLambda(-1948794267, new SectionContent(session, z, i3, rememberCoroutineScope, context, mutableState, mutableState4, mutableState2, mutableState3), composerImpl), composerImpl, 3126, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart reruns this panel with the same session, z and i; the trailing 0
            // distinguishes it from AccountPanel's 1.
            endRestartGroup.updateScope(new SessionUpdater(session, z, i, 0));
        }
    }

    /**
     * Stores the flag boxed as a Boolean, exactly as setLoading does.
     */
    public static final void setVisible(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Unboxes the state's value; a null value would throw NullPointerException.
     */
    public static final boolean isVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void setLoading(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Marks mutableState busy and clears mutableState2 synchronously, then launches AuthFlow in
     * the scope with the callback, the message str and all six states. Because the busy flag is
     * set before the launch, a repeated call through handleAuthResult or handleCodeApproved
     * returns early.
     */
    public static final void launchAuthFlow(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Function1 callback, String str) {
        setLoading(mutableState, true);
        mutableState2.setValue(null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthFlow(callback, str, mutableState3, mutableState4, mutableState, mutableState5, mutableState2, mutableState6, null));
    }

    /**
     * Shows a fetched code and a status line above a cancel button. CodeFetcher runs as an effect
     * with the context, function2 and both states, and CodeWaitCancel wraps function2.
     */
    public static final void CodeWaitScreen(Function2 function2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(143889383);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(function2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // The status text starts as the fetching message; CodeFetcher receives this state.
                rememberedValue2 = SnapshotStateKt.mutableStateOf("Kod alınıyor…", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Unit unit = Unit.INSTANCE;
            boolean changedInstance = composerImpl.changedInstance(context);
            // i3 == 4 means function2 was marked changed. That forces CodeFetcher here and
            // CodeWaitCancel below to be rebuilt.
            int i3 = i2 & 0xe;
            boolean z = i3 == 4 | changedInstance;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z || rememberedValue3 == empty) {
                rememberedValue3 = new CodeFetcher(context, function2, mutableState, mutableState2, (Continuation) null);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The effect is keyed only on Unit.
            ComposeEffectEvaluator.launchedEffect(composerImpl, (Function2) rememberedValue3, unit);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = Paddings.paddingDefault(companion, 0.0f, 10, 0.0f, 0.0f, 13);
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int i4 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberSizeModifierScoped = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setCompositionLocalMap, currentCompositionLocalScope);
            Integer keyHashValue = i4;
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, keyHashValue);
            NodeUpdater.apply(composerImpl, ComposeUiNodeCompanion.applyCompositeKeyHash);
            NodeUpdater.set(composerImpl, ComposeUiNodeCompanion.setModifier, rememberSizeModifierScoped);
            // Until a code is set, only an empty group is emitted. Once it is set, the code is
            // shown in display style and code color, as pieces from TextSplit.split joined by
            // single spaces, with no prefix or suffix and limit -1 so nothing is truncated.
            String str = (String) mutableState.getValue();
            if (str == null) {
                composerImpl.startReplaceGroup(-1716415313);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1716415312);
                String spacedCode = CollectionsKt.joinToString(TextSplit.split(str), " ", "", "", -1, "...", null);
                TextStyle textStyle = ((TypographyHolder) composerImpl.consume(TypographyLocal.local)).displayStyle;
                TextComposable.text(spacedCode, null, 0L, 0L, null, null, TextColors.code, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 130942);
                composerImpl.endReplaceGroup();
            }
            // The status line is rendered on every pass, whether or not a code has arrived.
            String str3 = (String) mutableState2.getValue();
            TextStyle textStyle2 = ((TypographyHolder) composerImpl.consume(TypographyLocal.local)).captionStyle;
            long j = ((MediaRouterStateHolder) composerImpl.consume(MediaRouterLocal.local)).secondaryTextColor;
            TextComposable.text(str3, Paddings.paddingDefault(companion, 0.0f, 6, 0.0f, 0.0f, 13), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 48, 0, 131064);
            int i5 = i3 == 4 ? 1 : 0;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (i5 != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new CodeWaitCancel(function2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The cancel button uses a fixed label and runs the remembered CodeWaitCancel.
            ComposeLambdas.showButton((Function0) rememberedValue4, null, false, null, null, null, null, null, null, TvCodeButtonLabels.cancelLabel, composerImpl, 805306368, 510);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart reruns this screen with function2 and i, using variant 2.
            endRestartGroup.updateScope(new PanelUpdater(function2, i, 2));
        }
    }

    /**
     * Auto-submits when the entered code is exactly six characters and the submitting flag is
     * false. For example, "12345" returns at once, while "123456" with the flag false launches
     * CodeAutoSubmit. The code state must be non-null, or length() throws.
     */
    public static final void autoSubmitCode(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3, MutableState mutableState4) {
        if (((String) mutableState.getValue()).length() != 6 || ((Boolean) mutableState2.getValue()).booleanValue()) {
            return;
        }
        // The flag is set before the launch, so repeated calls while the coroutine runs return
        // early.
        mutableState2.setValue(Boolean.TRUE);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeAutoSubmit(context, mutableState, mutableState3, mutableState4, mutableState2, null));
    }

    /**
     * Starts the sign-up or sign-in flow only when z is true and the busy flag mutableState is
     * false. A mode value of "kayit" selects AuthStep variant 1 with its account-created message;
     * any other value selects variant 0 with the signed-in message.
     */
    public static final void handleAuthResult(boolean z, MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        if (!z || isVisible(mutableState)) {
            return;
        }
        if (Intrinsics.areEqual((String) mutableState2.getValue(), "kayit")) {
            // Arguments are reordered for launchAuthFlow: mutableState is the busy flag,
            // mutableState5 is the state cleared to null, and the mode state goes to AuthFlow.
            launchAuthFlow(coroutineScope, mutableState, mutableState5, mutableState2, mutableState6, mutableState7, mutableState4, new AuthStep(1, mutableState3, mutableState4, context), "Hesap oluşturuldu. Doğrulama e-postası gönderildi — gelmezse Spam klasörüne bak.");
        } else {
            launchAuthFlow(coroutineScope, mutableState, mutableState5, mutableState2, mutableState6, mutableState7, mutableState4, new AuthStep(0, mutableState3, mutableState4, context), "Giriş yapıldı. Listen bu hesapla eşitleniyor.");
        }
    }

    /**
     * Acts only when the code in mutableState has length 6 and mutableState2 is not busy. It then
     * runs launchAuthFlow with mutableState2 as the busy flag, mutableState3 as the cleared state,
     * and a TicketApprove built from the context and the code state.
     */
    public static final void handleCodeApproved(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Context context) {
        if (((String) mutableState.getValue()).length() != 6 || isVisible(mutableState2)) {
            return;
        }
        launchAuthFlow(coroutineScope, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, new TicketApprove(context, mutableState, null), "Onaylandı — TV birkaç saniye içinde giriş yapacak.");
    }
}
