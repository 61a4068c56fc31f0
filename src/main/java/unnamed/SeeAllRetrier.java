package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** GenreSectionsKt.SeeAllButton's restart lambda: composes the tile again with the same arguments. */
final class SeeAllRetrier implements Function2<Composer, Integer, Unit> {
    final Function0 action;
    final Modifier modifier;
    final int changed;

    SeeAllRetrier(Function0 action, Modifier modifier, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        GenreSectionsKt.SeeAllButton(action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
