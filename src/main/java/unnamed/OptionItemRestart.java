package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsOptionItem.optionItem with the arguments and flags of its last call. */
public final class OptionItemRestart implements Function2<Composer, Integer, Unit> {
    public final int color;
    public final int changed;
    public final Function0 onClick;
    public final String label;
    public final boolean selected;

    public OptionItemRestart(int color, int changed, Function0 onClick, String label, boolean selected) {
        this.color = color;
        this.changed = changed;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SettingsOptionItem.optionItem(color, label, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
