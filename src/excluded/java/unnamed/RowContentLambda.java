/*
 * Composable body for a FlowRow. When not skipped, it emits one action chip whose handler is an
 * ActionRunner2. When a navigator exists or an error text is set, it also emits two more chips,
 * for a LaunchAction and a PlayerSetupLambda. Each handler object is cached in a composer slot and
 * rebuilt only when the composer reports a change in its key values or the slot is still EMPTY, so
 * unchanged recompositions reuse the same instance. Enabled flags are recomputed from the shared
 * states on every pass.
 */
package unnamed;

import android.content.Context;

public final class RowContentLambda implements TriFunction {
    public final RetryableAction config;
    public final CoroutineScope scope;
    public final Context context;
    public final Navigator navigator;
    public final MutableState loading;
    public final MutableState primaryText;
    public final MutableState secondaryText;
    public final MutableState tertiaryText;
    public final MutableState errorText;
    public final MutableState action;

    public RowContentLambda(RetryableAction retryableAction, CoroutineScope coroutineScope, Context context, Navigator navigator, MutableState loading, MutableState primaryText, MutableState secondaryText, MutableState tertiaryText, MutableState errorText, MutableState action) {
        this.config = retryableAction;
        this.scope = coroutineScope;
        this.context = context;
        this.navigator = navigator;
        this.loading = loading;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.errorText = errorText;
        this.action = action;
    }

    @Override // unnamed.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        FlowRowReceiver $this$Row = (FlowRowReceiver) obj;
        Composer composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        Intrinsics.o($this$Row, "$this$FlowRow");
        // Bits 0x11 of $changed equal to 16 make shouldCompose false: for $changed = 16 it is
        // false, and for 17 or 0 it is true. When S returns false, only V runs.
        boolean shouldCompose = ($changed & 0x11) != 16;
        Composer2 $composer2 = (Composer2) composer;
        if ($composer2.S($changed & 1, shouldCompose)) {
            ColorPalette base = ColorPalette.a;
            ColumnModifier modifier = Frame.D(base, this.config);
            // The first chip is enabled only when loading is false and StringUtils.e0 returns
            // false for each of the primary, secondary and tertiary texts.
            boolean z = !(Boolean) this.loading.getValue() && !StringUtils.e0((String) this.primaryText.getValue()) && !StringUtils.e0((String) this.secondaryText.getValue()) && !StringUtils.e0((String) this.tertiaryText.getValue());
            // The remembered click handler is rebuilt when the scope or the context changed.
            boolean $dirty = $composer2.h(this.scope) | $composer2.h(this.context);
            Object remembered = $composer2.P();
            Object empty = EmptySlot.EMPTY;
            if ($dirty || remembered == empty) {
                ActionRunner2 actionRunner = new ActionRunner2(this.scope, this.loading, this.context, this.primaryText, this.secondaryText, this.tertiaryText, this.errorText);
                $composer2.l0(actionRunner);
                remembered = actionRunner;
            }
            CoroutineIntrinsics.i((Action) remembered, modifier, z, null, null, null, null, null, null, CoroutineIntrinsics.U(-1658823056, new ChipRow(5, this.loading), $composer2), $composer2, 805306368, 504);
            // The second group is skipped only when both navigator and errorText are null; a0
            // receives a different key in each branch.
            if (this.navigator == null && (String) this.errorText.getValue() == null) {
                $composer2.a0(1204330048);
            } else {
                $composer2.a0(1210205044);
                // Both extra chips follow the same rule: they are enabled exactly while loading is
                // false.
                boolean launchEnabled = !(Boolean) this.loading.getValue();
                boolean launchDirty = $composer2.h(this.scope) | $composer2.h(this.context);
                Object launchAction = $composer2.P();
                if (launchDirty || launchAction == empty) {
                    launchAction = new LaunchAction(this.scope, this.loading, this.context, this.errorText);
                    $composer2.l0(launchAction);
                }
                CoroutineIntrinsics.i((Action) launchAction, null, launchEnabled, null, null, null, null, null, null, Frame.d, $composer2, 805306368, 506);
                boolean z2 = !(Boolean) this.loading.getValue();
                Object valueCallback = $composer2.P();
                // This callback has no change key: it is built once, while the slot is still
                // EMPTY, and reused on every later pass.
                if (valueCallback == empty) {
                    valueCallback = new ValueCallback(16, this.action);
                    $composer2.l0(valueCallback);
                }
                ColumnModifier modifier2 = Arrays2.I(base, (Callback) valueCallback);
                boolean contextChanged = $composer2.h(this.context);
                Object playerSetup = $composer2.P();
                // Keyed only on context; scope is not captured here, unlike in the two handlers
                // above.
                if (contextChanged || playerSetup == empty) {
                    playerSetup = new PlayerSetupLambda(this.context, this.action, this.primaryText, this.secondaryText, this.tertiaryText, this.errorText, 0);
                    $composer2.l0(playerSetup);
                }
                CoroutineIntrinsics.i((Action) playerSetup, modifier2, z2, null, null, null, null, null, null, CoroutineIntrinsics.U(1702298974, new ChipRow(4, this.action), $composer2), $composer2, 805306368, 504);
            }
            $composer2.p(false);
        } else {
            $composer2.V();
        }
        Unit unit = Unit.a;
        return unit;
    }
}
