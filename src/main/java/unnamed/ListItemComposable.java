/*
 * Lazy-list item content that renders the CachedEntry at the given index as a
 * HomeCards.ContentItem card, with a progress label and a progress value. Compose calls invoke
 * with the item scope, the index, the composer and the changed flags, and the dirty bits built
 * from these decide whether the body runs or is skipped. The click handler and state setter are
 * remembered in the composer and rebuilt only when their inputs change. Only the first item is
 * tied to the focus requester held in the theme field.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.text.StringsKt;

public final class ListItemComposable implements Function4 {
    public final List $items;
    public final Function2 $loadVideoUrl;
    public final Function1 $onItemClick;
    public final CoroutineScope $scope;
    public final MutableState $selectedVideoUrl$delegate;
    public final MutableState $settings$delegate;
    public final FocusRequester $theme;

    public ListItemComposable(List items, CoroutineScope scope, Function1 onItemClick, Function2 loadVideoUrl, FocusRequester theme, MutableState selectedVideoUrl, MutableState settings) {
        this.$items = items;
        this.$scope = scope;
        this.$onItemClick = onItemClick;
        this.$loadVideoUrl = loadVideoUrl;
        this.$theme = theme;
        this.$selectedVideoUrl$delegate = selectedVideoUrl;
        this.$settings$delegate = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope lazyListScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the two bits under mask 6 are clear, the scope's change state is unknown, so it is
        // compared now: 4 marks it changed and 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(lazyListScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The bits under mask 48 do the same for index: 32 marks it changed and 16 marks it the
        // same.
        if ((changed & 48) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // The body is skipped only when dirty masked by 147 equals 146. A changed scope sets 4
        // instead of 2, and a changed index sets 32 instead of 16, so either one misses 146 and
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // index must lie within items, or get throws before any group is started.
            CachedEntry watchItem = (CachedEntry) this.$items.get(index);
            // This start must pair with endReplaceGroup below; both sit inside the executed branch
            // only.
            composerImpl.startReplaceGroup(464976921);
            int id = watchItem.getId();
            String title = watchItem.getType();
            String imageUrl = watchItem.getTitle();
            String subtitle = watchItem.getPoster();
            MediaCard mediaCard = new MediaCard(id, title, imageUrl, subtitle, "", null, 192);
            // Uses bitwise | instead of || so every changed call runs and consumes its slot;
            // short-circuiting would skip slots and shift the remembered values that follow.
            boolean clickChanged = composerImpl.changedInstance(this.$scope) | composerImpl.changed(this.$onItemClick) | composerImpl.changed(this.$loadVideoUrl) | composerImpl.changed(watchItem);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new ItemClickHandler(watchItem, this.$scope, this.$selectedVideoUrl$delegate, this.$onItemClick, this.$loadVideoUrl);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function1 function1 = (Function1) clickValue;
            Modifier theme = ComposeColors.EMPTY;
            // Only index 0 is wrapped with focusRequester; other items keep the plain modifier.
            if (index == 0) {
                theme = Frame.focusRequester(theme, this.$theme);
            }
            String label = watchItem.progressLabel();
            // A blank or whitespace-only label falls back to "Devam et".
            if (StringsKt.isBlank(label)) {
                label = "Devam et";
            }
            Float progress = watchItem.progress();
            boolean itemChanged = composerImpl.changed(watchItem);
            Object setterValue = composerImpl.rememberedValue();
            // The setter is rebuilt only when watchItem changes or the slot is still empty;
            // otherwise the remembered instance is reused.
            if (itemChanged || setterValue == Composer.Companion.getEmpty()) {
                setterValue = new StateSetter(watchItem, this.$settings$delegate, 2);
                composerImpl.updateRememberedValue(setterValue);
            }
            // Passes the composer on, with 0 for both trailing flag arguments.
            HomeCards.ContentItem(mediaCard, function1, theme, label, progress, (Function0) setterValue, composer, 0, 0);
            composerImpl.endReplaceGroup();
        } else {
            // When nothing changed, skipToGroupEnd keeps the previous output without reading
            // items.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
