package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** HomeCards.ContentItem's restart lambda (written from its call). */
final class ContentItemRetrier implements Function2<Composer, Integer, Unit> {
    private final MediaCard card;
    private final Function1 onPick;
    private final Modifier modifier;
    private final String subtitle;
    private final Float tag;
    private final Function0 onLongClick;
    private final int changed;
    private final int defaults;

    ContentItemRetrier(MediaCard card, Function1 onPick, Modifier modifier, String subtitle, Float tag, Function0 onLongClick, int changed, int defaults) {
        this.card = card;
        this.onPick = onPick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.tag = tag;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        HomeCards.ContentItem(card, onPick, modifier, subtitle, tag, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
