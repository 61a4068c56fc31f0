package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The filter sheet's restart lambdas (FilterComposables.FilterSection, written from its call). */
final class SectionRetrier implements Function2<Composer, Integer, Unit> {
    private final String filterKey;
    private final String title;
    private final Function0 dismiss;
    private final int changed;

    SectionRetrier(String filterKey, String title, Function0 dismiss, int changed, int kind) {
        this.filterKey = filterKey;
        this.title = title;
        this.dismiss = dismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        FilterComposables.FilterSection(filterKey, title, dismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** FilterComposables.FilterChip's restart lambda. */
final class ChipRetrier implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final boolean selected;
    private final Function0 action;
    private final Modifier modifier;
    private final String icon;
    private final String extra;
    private final int changed;

    ChipRetrier(String text, boolean selected, Function0 action, Modifier modifier, String icon, String extra, int changed) {
        this.text = text;
        this.selected = selected;
        this.action = action;
        this.modifier = modifier;
        this.icon = icon;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        FilterComposables.FilterChip(text, selected, action, modifier, icon, extra, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
