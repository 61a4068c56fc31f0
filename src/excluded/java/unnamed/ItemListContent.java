package unnamed;

import java.util.List;

/**
 * Renders one cast member card per lazy-list index, with focus and key handling attached.
 */
public final class ItemListContent implements ActionHandler {
    public final List items;
    public final Series series;
    public final bO firstItemFocus;
    public final bO previousFocus;
    public final boolean keyEnabled;
    public final bO nextFocus;
    public final Action2 onItemClick;

    public ItemListContent(List items, Series series, bO firstItemFocus, bO previousFocus, boolean keyEnabled, bO nextFocus, Action2 onItemClick) {
        this.items = items;
        this.series = series;
        this.firstItemFocus = firstItemFocus;
        this.previousFocus = previousFocus;
        this.keyEnabled = keyEnabled;
        this.nextFocus = nextFocus;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        K70 lazyItemScope = (K70) obj;
        int intValue = ((Number) obj2).intValue();
        iu composer = (iu) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller gave no flags for the scope, 4 means changed and 2 means unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= true != ((GQ) composer).f(lazyItemScope) ? 2 : 4;
        }
        // Same for the index in bits 16 and 32: 32 when changed, 16 when not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= true != ((GQ) composer).d(intValue) ? 16 : 32;
        }
        int i = intValue2;
        GQ composerImpl = (GQ) composer;
        // Skips only when (i & 147) is 146. Flags 146 skip; 148, with the scope changed, composes.
        if (composerImpl.S(i & 1, (i & 147) != 146)) {
            // The index must be within items; an out-of-range index throws.
            CastMember castMember = (CastMember) this.items.get(intValue);
            composerImpl.a0(-141631867);
            ColumnModifier columnModifierA = ColorPalette.a;
            bO firstItemFocus = this.firstItemFocus;
            // Only the first item gets firstItemFocus, and only when there is no series.
            if (intValue == 0 && this.series == null) {
                columnModifierA = Frame.D(columnModifierA, firstItemFocus);
            }
            boolean changed = composerImpl.f(this.previousFocus) | composerImpl.g(this.keyEnabled);
            bO nextFocus = this.nextFocus;
            boolean keyHandlerChanged = changed | composerImpl.f(nextFocus) | composerImpl.f(firstItemFocus);
            Object keyHandler = composerImpl.P();
            // The handler is rebuilt only when one of its four inputs changes or nothing is cached
            // yet; otherwise the stored instance is reused.
            if (keyHandlerChanged || keyHandler == Holder.a) {
                keyHandler = new FocusKeyHandler(this.previousFocus, this.keyEnabled, nextFocus, firstItemFocus, 1);
                composerImpl.l0(keyHandler);
            }
            ColumnModifier columnModifierWithOnKeyEvent = ComposeUtils.withOnKeyEvent(columnModifierA, (Action2) keyHandler);
            Action2 action2 = this.onItemClick;
            boolean actionChanged = composerImpl.f(action2) | composerImpl.f(castMember);
            Object clickAction = composerImpl.P();
            // Rebuilt when the callback or this item's member changes, so a click never targets a
            // stale item.
            if (actionChanged || clickAction == Holder.a) {
                clickAction = new ItemClickAction(action2, castMember);
                composerImpl.l0(clickAction);
            }
            MediaUiHelpers.ItemCard(castMember, columnModifierWithOnKeyEvent, (Action) clickAction, composer, 0);
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return K21.a;
    }
}
