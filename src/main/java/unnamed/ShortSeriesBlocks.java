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

final class SeriesListBlock implements Function2<Composer, Integer, Unit> {
    final boolean isTv;
    final Function1 onAc;
    final Function0 onTumu;
    final Modifier modifier;
    final int changed;

    SeriesListBlock(boolean isTv, Function1 onAc, Function0 onTumu, Modifier modifier, int changed, int kind) {
        this.isTv = isTv;
        this.onAc = onAc;
        this.onTumu = onTumu;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ShortSeriesScreens.SeriesListScreen(isTv, onAc, onTumu, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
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
