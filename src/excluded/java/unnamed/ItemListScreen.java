/*
 * Fills a lazy list for one screen, adding rows in a fixed order: a header, optional rows gated by
 * preferences and by a vZ.j check of the search query against "hepsi", an optional special row and
 * short row placed relative to the cards, then one item per card. State holders such as
 * searchQuery, cardsState, chaptersState and newChaptersState are read on each invoke, so the rows
 * follow their current values. The same state and callbacks are passed down to the row builders so
 * nested rows can read and act on them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ItemListScreen implements Action2 {

    public final List items;

    public final Context context;

    public final Action headerContent;

    public final Action footerContent;

    public final bO headerState;

    public final Action2 headerAction;

    public final Nj0 searchQuery;

    public final Nj0 premiumEnabled;

    public final Nj0 chaptersState;

    public final Kw chapterAction;

    public final Action2 chapterClick;

    public final nQ chapterSelector;

    public final Nj0 chapterFilter;

    public final Nj0 chapterFilterState;

    public final Nj0 chapterToggle;

    public final Nj0 newChaptersState;

    public final bO newChaptersAction;

    public final Nj0 newChaptersClick;

    public final Nj0 cardsState;

    public final ComposeLambda specialContent;

    public final Nj0 specialSlot;

    public final CategoryStyle sectionStyle;

    public final HashMap sectionCache;

    public ItemListScreen(List items, Context context, Action headerContent, Action footerContent, bO headerState, Action2 headerAction, Nj0 searchQuery, Nj0 premiumEnabled, Nj0 chaptersState, Kw chapterAction, Action2 chapterClick, nQ chapterSelector, Nj0 chapterFilter, Nj0 chapterFilterState, Nj0 chapterToggle, Nj0 newChaptersState, bO newChaptersAction, Nj0 newChaptersClick, Nj0 ignoredState, Nj0 cardsState, ComposeLambda specialContent, Nj0 specialSlot, CategoryStyle sectionStyle, HashMap sectionCache) {
        this.items = items;
        this.context = context;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.headerState = headerState;
        this.headerAction = headerAction;
        this.searchQuery = searchQuery;
        this.premiumEnabled = premiumEnabled;
        this.chaptersState = chaptersState;
        this.chapterAction = chapterAction;
        this.chapterClick = chapterClick;
        this.chapterSelector = chapterSelector;
        this.chapterFilter = chapterFilter;
        this.chapterFilterState = chapterFilterState;
        this.chapterToggle = chapterToggle;
        this.newChaptersState = newChaptersState;
        this.newChaptersAction = newChaptersAction;
        this.newChaptersClick = newChaptersClick;
        this.cardsState = cardsState;
        this.specialContent = specialContent;
        this.specialSlot = specialSlot;
        this.sectionStyle = sectionStyle;
        this.sectionCache = sectionCache;
    }

    @Override
    public final Object invoke(Object obj) {
        A80 lazyListScope = (A80) obj;
        Context appContext = this.context;
        // Always added first, with a null key, before any conditional row.
        UiHelpers.addLabeledNode$default(lazyListScope, null, new ComposeLambda(1267246535, new ComposeBlock(this.headerContent, this.footerContent, this.headerState, 5), true), 3);
        // Added when at least one of the two PrefsStore entries is non-null; if both are null the
        // row is skipped.
        if (!(PrefsStore.primaryEntry() == null) || !(PrefsStore.secondaryEntry() == null)) {
            UiHelpers.addLabeledNode$default(lazyListScope, null, new ComposeLambda(183700556, new SwitchedContentLambda(5, this.headerAction), true), 3);
        }
        // The premium row needs both the vZ.j query check and premiumEnabled being true.
        if (vZ.j((String) this.searchQuery.getValue(), "hepsi") && ((Boolean) this.premiumEnabled.getValue()).booleanValue()) {
            UiHelpers.addLabeledNode$default(lazyListScope, "devam-premium", new ComposeLambda(-831130315, new SwitchedContentLambda(6, this.headerAction), true), 2);
        }
        // Adds the fixed node C71.m and then the chapter row, only when chaptersState holds a
        // non-empty list; the separate keys "devam-b" and "devam" keep the two nodes distinct.
        if (vZ.j((String) this.searchQuery.getValue(), "hepsi") && !((List) this.chaptersState.getValue()).isEmpty()) {
            UiHelpers.addLabeledNode$default(lazyListScope, "devam-b", C71.m, 2);
            bO headerState = this.headerState;
            Action2 headerAction = this.headerAction;
            UiHelpers.addLabeledNode$default(lazyListScope, "devam", new ComposeLambda(618618749, new ListItemsRow(this.chapterAction, headerState, headerAction, this.chapterClick, this.chapterSelector, this.chaptersState, this.chapterFilter, this.chapterFilterState, this.chapterToggle), true), 2);
        }
        // Same pattern for new chapters, keyed "yeni-b" and "yeni" and gated on newChaptersState.
        if (vZ.j((String) this.searchQuery.getValue(), "hepsi") && !((List) this.newChaptersState.getValue()).isEmpty()) {
            UiHelpers.addLabeledNode$default(lazyListScope, "yeni-b", C71.n, 2);
            UiHelpers.addLabeledNode$default(lazyListScope, "yeni", new ComposeLambda(-1580512996, new FilterChips(this.newChaptersAction, this.headerState, this.chapterClick, this.searchQuery, this.newChaptersState, this.chaptersState, this.newChaptersClick), true), 2);
        }
        int e;
        // e is the special row's position among the cards, worked out by
        // ShelfOrder.specialRowPosition from the card keys. It stays -1, firing neither
        // special-row branch below, unless the query check passes and items is non-empty.
        if (vZ.j((String) this.searchQuery.getValue(), "hepsi") && !this.items.isEmpty()) {
            List cards = (List) this.cardsState.getValue();
            ArrayList keys = new ArrayList(CollectionHelpers.sizeOrDefault(cards, 10));
            for (CardEntry entry : (Iterable<CardEntry>) cards) {
                keys.add((String) entry.key);
            }
            e = ShelfOrder.specialRowPosition(appContext, keys);
        } else {
            e = -1;
        }
        ComposeLambda specialContent = this.specialContent;
        // Position 0 puts the special row ahead of every card.
        if (e == 0) {
            UiHelpers.addLabeledNode$default(lazyListScope, "ozel", new ComposeLambda(-1037722703, new SlotContentLambda(specialContent, 0), true), 2);
        }
        int d;
        // d is found the same way for the short row, but needs only the query check, not a
        // non-empty items list.
        if (vZ.j((String) this.searchQuery.getValue(), "hepsi")) {
            List cards = (List) this.cardsState.getValue();
            ArrayList keys = new ArrayList(CollectionHelpers.sizeOrDefault(cards, 10));
            for (CardEntry entry : (Iterable<CardEntry>) cards) {
                keys.add((String) entry.key);
            }
            d = ShelfOrder.shortRowPosition(appContext, keys);
        } else {
            d = -1;
        }
        // Built once and shared by the before-cards placement, CardsBody and the after-cards
        // placement.
        ComposeLambda shortContent = new ComposeLambda(-1061414960, new Cards1(1, this.headerAction), true);
        // This runs when d is 0, and the row is added before the card items. Positive positions
        // at or past the card count are appended after the cards.
        if (d == 0) {
            UiHelpers.addLabeledNode$default(lazyListScope, "kisa", new ComposeLambda(1058112848, new SlotContentLambda(shortContent, 1), true), 2);
        }
        List cardList = (List) this.cardsState.getValue();
        // One list item per card, with CardKeyFactory and CardTypeFactory deriving key and content
        // type from cardList. CardsBody also gets e, d and both contents, since the branches in
        // this method only place rows at position 0 or at or past the card count.
        lazyListScope.G(cardList.size(), new CardKeyFactory(27, new HeaderBuilder(22), cardList), new CardTypeFactory(19, cardList), new ComposeLambda(2039820996, new CardsBody(cardList, e, specialContent, d, shortContent, this.specialSlot, this.chapterAction, this.sectionStyle, this.chapterClick, this.sectionCache, this.searchQuery, this.cardsState, this.newChaptersAction, this.headerState, this.chaptersState, this.newChaptersState, this.newChaptersClick), true));
        // Shares the key "ozel" with the position-0 row, but e cannot be both 0 and positive, so
        // at most one is added. With 3 cards, e = 5 lands after the cards while e = 2 adds nothing
        // here.
        if (e > 0 && e >= ((List) this.cardsState.getValue()).size()) {
            UiHelpers.addLabeledNode$default(lazyListScope, "ozel", new ComposeLambda(-1141018897, new SlotContentLambda(specialContent, 2), true), 2);
        }
        // Appended after the cards when d is at or past the end, for example d = 4 with 3 cards.
        if (d > 0 && d >= ((List) this.cardsState.getValue()).size()) {
            UiHelpers.addLabeledNode$default(lazyListScope, "kisa", new ComposeLambda(1058112848, new SlotContentLambda(shortContent, 1), true), 2);
        }
        return K21.a;
    }

}
