/*
 * Renders one row of a lazy list of cast members as a Compose item lambda. From the item scope,
 * index, composer and change flags, it looks up the item and builds a modifier with focus and key
 * handling. It then shows an ItemCard whose click goes through onItemClick for that member. The
 * key and click handlers live in the composer's remembered slots and are rebuilt only when their
 * inputs change.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemListContent implements Function4 {
    public final List items;
    public final Series series;
    public final FocusRequester firstItemFocus;
    public final FocusRequester previousFocus;
    public final boolean keyEnabled;
    public final FocusRequester nextFocus;
    public final Function1 onItemClick;

    public ItemListContent(List items, Series series, FocusRequester firstItemFocus, FocusRequester previousFocus, boolean keyEnabled, FocusRequester nextFocus, Function1 onItemClick) {
        this.items = items;
        this.series = series;
        this.firstItemFocus = firstItemFocus;
        this.previousFocus = previousFocus;
        this.keyEnabled = keyEnabled;
        this.nextFocus = nextFocus;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        // Index into items; it must be within bounds, or get throws.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 2 and 4 describe the scope argument. When neither is set, the composer is asked and
        // records 4 if the scope changed, 2 if not; for example, flags 0 with a changed scope
        // become 4.
        if ((intValue2 & 6) == 0) {
            intValue2 |= true != ((Composer) composer).changed(lazyItemScope) ? 2 : 4;
        }
        // Same scheme for the index, using bits 16 and 32 under mask 48.
        if ((intValue2 & 48) == 0) {
            intValue2 |= true != ((Composer) composer).changed(intValue) ? 16 : 32;
        }
        int i = intValue2;
        Composer composerImpl = (Composer) composer;
        // 146 is 128|16|2. When exactly those bits survive mask 147, the inputs count as unchanged
        // and the composer may skip the row. For example, 2|16|128 masks to 146, while 4|16 = 20
        // differs, so the row is rebuilt. i & 1 is passed as the second argument.
        if (composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
            CastMember castMember = (CastMember) this.items.get(intValue);
            composerImpl.startReplaceGroup(-141631867);
            Modifier columnModifierA = Modifier.Companion;
            FocusRequester firstItemFocus = this.firstItemFocus;
            // Only the first row gets firstItemFocus, and only when series is null.
            if (intValue == 0 && this.series == null) {
                columnModifierA = Frame.focusRequester(columnModifierA, firstItemFocus);
            }
            // A bitwise or is used instead of ||, so every changed() call runs and the composer's
            // slots stay in step whichever input changed.
            boolean changed = composerImpl.changed(this.previousFocus) | composerImpl.changed(this.keyEnabled);
            FocusRequester nextFocus = this.nextFocus;
            boolean keyHandlerChanged = changed | composerImpl.changed(nextFocus) | composerImpl.changed(firstItemFocus);
            Object keyHandler = composerImpl.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written, so the first
            // composition always creates the handler.
            if (keyHandlerChanged || keyHandler == Composer.Companion.getEmpty()) {
                keyHandler = new FocusKeyHandler(this.previousFocus, this.keyEnabled, nextFocus, firstItemFocus, 1);
                composerImpl.updateRememberedValue(keyHandler);
            }
            Modifier columnModifierWithOnKeyEvent = ModifierFactory.withInput(columnModifierA, (Function1) keyHandler);
            Function1 action2 = this.onItemClick;
            // The click action captures castMember, so it is rebuilt when the item at this index
            // changes, not only when the callback does.
            boolean actionChanged = composerImpl.changed(action2) | composerImpl.changed(castMember);
            Object clickAction = composerImpl.rememberedValue();
            if (actionChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ItemClickAction(action2, castMember);
                composerImpl.updateRememberedValue(clickAction);
            }
            MediaUiHelpers.ItemCard(castMember, columnModifierWithOnKeyEvent, (Function0) clickAction, composer, 0);
            // Pairs with startReplaceGroup above. Both sit inside the execute branch, so a skipped
            // row opens no group.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
