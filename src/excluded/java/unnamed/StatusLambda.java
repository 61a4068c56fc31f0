/*
 * Two-argument composable callback that draws one of three controls over a shared BufferSettings
 * and Callback, chosen by kind. Kind 0 lays out four color options, kind 1 wraps a MultiCaseLambda
 * in J2.c, and any other kind lays out two StepAdjustLambda buttons. Each branch first asks the
 * composer through S whether to run, and calls V otherwise. Click handlers are cached through P
 * and l0 and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.Iterator;

public final class StatusLambda implements nQ {
    public final int kind;
    public final BufferSettings state;
    public final Callback callback;

    /**
     * kind comes from the caller here; the two-argument constructor below fixes it at 2, which
     * reaches the default branch.
     */
    public StatusLambda(int kind, BufferSettings state, Callback callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Empty empty = hu.a;
        ColorPalette palette = ColorPalette.a;
        K21 unit = K21.a;
        BufferSettings state = this.state;
        Callback callback = this.callback;
        boolean fallback = false;
        switch (this.kind) {
            case 0: {
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                // Runs unless the low two bits equal exactly 2: changed 2 gives false, while 0, 1
                // and 3 give true. Bit 0 is also passed to S on its own.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                GQ impl = (GQ) composer;
                if (impl.S(forceFlag, shouldRun)) {
                    lG0 policy = kG0.a(ComposeUtils2.g(10), ComposeUtils.s, impl, 6);
                    long keyHash = impl.T;
                    // Folds the 64-bit T into 32 bits by XOR of its halves; T = 2^32 + 5 gives 1 ^
                    // 5 = 4.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LayoutScope locals = impl.l();
                    ColumnModifier modifier = ComposeUtils3.rememberSizeModifierScoped(impl, palette);
                    SetterPrefs.j.getClass();
                    LocalDefaultProvider factory = ThemeDefaults.defaultTypography;
                    impl.e0();
                    // This reads the S field, not the S method: when it is set the node is created
                    // through k with the factory, otherwise o0 is called.
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeMedium, policy);
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeDark, locals);
                    Integer hashValue = hash;
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeHigh, hashValue);
                    ComposerUpdates.p(impl, ThemeDefaults.shapeLarge);
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeLight, modifier);
                    impl.a0(119311122);
                    // Selectable colors as ARGB values
                    Iterator iterator = G71.C(new Long[]{4294967295L, 4294305379L, 4290377418L, 4294954172L})
                            .iterator();
                    while (iterator.hasNext()) {
                        long argb = ((Number) iterator.next()).longValue();
                        // The cast keeps the low 32 bits, so 4294967295L becomes -1, and
                        // state.color is compared with that signed value.
                        int color = (int) argb;
                        boolean selected = state.color == color;
                        // The non-short-circuit | makes f and e run for all three inputs on every
                        // pass, even after an earlier one reports a change.
                        boolean inputsChanged = impl.f(callback) | impl.f(state) | impl.e(argb);
                        Object onClick = impl.P();
                        // The cached handler is reused unless an input changed or the slot holds
                        // the hu.a marker; in either of those cases a new ColorSelectLambda is
                        // stored with l0.
                        if (inputsChanged || onClick == empty) {
                            onClick = new ColorSelectLambda(callback, state, argb);
                            impl.l0(onClick);
                        }
                        PlayerUiHelpers.ColorOption(color, 0, impl, (Action) onClick, selected);
                    }
                    // p(false) follows the loop that began after a0, and p(true) follows the e0
                    // sequence; the default branch has no a0 call and ends with p(true) alone.
                    impl.p(false);
                    impl.p(true);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 1: {
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                // fallback is false wherever it is read, so this ternary equals case 0's (changed
                // & 3) != 2.
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int forceFlag = changed & 1;
                GQ impl = (GQ) composer;
                if (impl.S(forceFlag, shouldRun)) {
                    // The same 6 goes through ComposeUtils2.g for both the second and third
                    // arguments of J2.c.
                    float padding = 6;
                    J2.c(null, ComposeUtils2.g(padding), ComposeUtils2.g(padding), null, 0, 0, CoroutineIntrinsics.U(-429057117, new MultiCaseLambda(state, callback, 7), impl), impl, 1573296, 57);
                } else {
                    impl.V();
                }
                return unit;
            }
            default: {
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int forceFlag = changed & 1;
                GQ impl = (GQ) composer;
                if (impl.S(forceFlag, shouldRun)) {
                    // Same opening sequence as case 0, but with 8 instead of 10 passed to
                    // ComposeUtils2.g.
                    lG0 policy = kG0.a(ComposeUtils2.g(8), ComposeUtils.s, impl, 6);
                    long keyHash = impl.T;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LayoutScope locals = impl.l();
                    ColumnModifier modifier = ComposeUtils3.rememberSizeModifierScoped(impl, palette);
                    SetterPrefs.j.getClass();
                    LocalDefaultProvider factory = ThemeDefaults.defaultTypography;
                    impl.e0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeMedium, policy);
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeDark, locals);
                    Integer hashValue = hash;
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeHigh, hashValue);
                    ComposerUpdates.p(impl, ThemeDefaults.shapeLarge);
                    ComposerUpdates.q(impl, ThemeDefaults.colorSchemeLight, modifier);
                    // Each button caches its own handler through a separate P and l0 pair; the
                    // first uses StepAdjustLambda kind 2 and the second kind 3, over the same
                    // state and callback.
                    boolean downChanged = impl.f(callback) | impl.f(state);
                    Object onDown = impl.P();
                    if (downChanged || onDown == empty) {
                        onDown = new StepAdjustLambda(2, state, callback);
                        impl.l0(onDown);
                    }
                    PlayerUiHelpers.ToggleButton(6, 6, impl, null, (Action) onDown, "\u2193 A\u015fa\u011f\u0131", false);
                    boolean upChanged = impl.f(callback) | impl.f(state);
                    Object onUp = impl.P();
                    if (upChanged || onUp == empty) {
                        onUp = new StepAdjustLambda(3, state, callback);
                        impl.l0(onUp);
                    }
                    PlayerUiHelpers.ToggleButton(6, 6, impl, null, (Action) onUp, "\u2191 Yukar\u0131", false);
                    impl.p(true);
                } else {
                    impl.V();
                }
                return unit;
            }
        }
    }

    public StatusLambda(Callback callback, BufferSettings state) {
        this.kind = 2;
        this.callback = callback;
        this.state = state;
    }
}
