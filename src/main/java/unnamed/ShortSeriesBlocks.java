package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * The restart lambdas of the short-series screens (ShortSeriesScreens): each composes its screen again with the same
 * arguments. The kind (0: the early return, 1: the end of the body) makes no difference to the rerun.
 */

/**
 * DeferredInvoker's restarts of the short-series list (kinds 0 and 1, the early return and the end of the body), moved
 * here unchanged (SeriesUiKt names the class SeriesListBlock); its kind 2 restarts a composable that is not in the code.
 */
final class SeriesListBlock implements Function2 {
    public final int variant;
    public final Modifier scope;
    public final Object target;
    public final boolean enabled;
    public final Function0 callback;
    public final int flags;
    SeriesListBlock(boolean enabled, Function1 target, Function0 callback, Modifier scope, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.scope = scope;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object anyQualifier, Object anyParameters) {
        // Variants 0 and 1 make the same call.
        switch (variant) {
            case 0:
                Composer composer = (Composer) anyQualifier;
                ((Integer) anyParameters).intValue();
                // The low bit is forced on before updateChangedFlags; for example, flags 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callback = this.callback;
                Modifier scope = this.scope;
                ShortSeriesScreens.SeriesListScreen(this.enabled, (Function1) this.target, callback, scope, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) anyQualifier;
                ((Integer) anyParameters).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 callback2 = this.callback;
                Modifier scope2 = this.scope;
                ShortSeriesScreens.SeriesListScreen(this.enabled, (Function1) this.target, callback2, scope2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

final class SeriesGridBlock implements Function2<Composer, Integer, Unit> {
    final boolean isTv;
    final Function1 onAc;
    final Function0 onGeri;
    final int changed;

    SeriesGridBlock(boolean isTv, Function1 onAc, Function0 onGeri, int changed, int kind) {
        this.isTv = isTv;
        this.onAc = onAc;
        this.onGeri = onGeri;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ShortSeriesScreens.SeriesGrid(isTv, onAc, onGeri, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class OptionRowBlock implements Function2<Composer, Integer, Unit> {
    final int changed;
    final Function0 onClick;
    final String label;
    final boolean selected;

    OptionRowBlock(int changed, int kind, Function0 onClick, String label, boolean selected) {
        this.changed = changed;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ShortSeriesScreens.OptionRow(label, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
