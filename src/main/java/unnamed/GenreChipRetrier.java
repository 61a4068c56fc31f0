package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** GenreSectionsKt.GenreChip's restart lambda: composes the chip again with the same arguments. */
final class GenreChipRetrier implements Function2<Composer, Integer, Unit> {
    final String label;
    final boolean selected;
    final Function0 action;
    final int changed;

    GenreChipRetrier(String label, boolean selected, Function0 action, int changed) {
        this.label = label;
        this.selected = selected;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        GenreSectionsKt.GenreChip(label, selected, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
