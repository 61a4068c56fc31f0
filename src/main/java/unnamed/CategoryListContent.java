/*
 * Fills a lazy column with the home screen's rows each time it is invoked with a LazyListScope
 * receiver. Two fixed rows come first: the "ses" row, then a genre row when a genre is set. Next
 * come optional rows chosen from the current values of the held MutableState objects, most of them
 * only while the filter state equals "hepsi". Every category pair then adds a header row and an
 * items row. One "kisa"-keyed row is placed at the index ShelfOrder returns.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryListContent implements Callback {
    public final Context context;
    /**
     * Pairs whose first is the category name as a String and whose second is its item List; their
     * order sets the order of the category rows.
     */
    public final List categories;
    public final Callback onItemClick;
    /**
     * Its List value, not the categories field, decides whether the filter tabs row appears.
     */
    public final MutableState categoriesState;
    /**
     * Compared against "hepsi"; any other value drops the rows that depend on it, including the
     * "kisa" row.
     */
    public final MutableState filterState;
    public final MutableState showFlag;
    public final MutableState itemsState;
    public final MutableState subItemsState;
    public final CoroutineScope scope;
    public final Callback clickHandler;
    public final Function2 navigator;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableState stateT;
    public final MutableState stateU;
    public final CategoryStyle style;
    public final MutableState stateW;

    public CategoryListContent(Context context,
                         List categories, Callback onItemClick,
                         MutableState categoriesState, MutableState filterState, MutableState showFlag,
                         MutableState itemsState, MutableState subItemsState, CoroutineScope scope,
                         Callback clickHandler, Function2 navigator, MutableState stateR,
                         MutableState stateS, MutableState stateT, MutableState ignoredState, MutableState stateU,
                         CategoryStyle style, MutableState r18State) {
        this.context = context;
        this.categories = categories;
        this.onItemClick = onItemClick;
        this.categoriesState = categoriesState;
        this.filterState = filterState;
        this.showFlag = showFlag;
        this.itemsState = itemsState;
        this.subItemsState = subItemsState;
        this.scope = scope;
        this.clickHandler = clickHandler;
        this.navigator = navigator;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.style = style;
        this.stateW = r18State;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope $this$LazyColumn = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Added on every call and always first, keyed "ses"; the optional rows after it pass null
        // keys.
        LazyItems.item($this$LazyColumn, "ses", HomeListRows.leadingItem, 2);
        Callback onItemClick = this.onItemClick;
        // Shown when at least one of the two genres is set.
        if (GenreStore.getPrimaryGenre() != null || GenreStore.getSecondaryGenre() != null) {
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(217430054,
                            new CallbackItemContent(1, onItemClick), true),
                    3);
        }
        List categories = (List) this.categoriesState.getValue();
        MutableState filterState = this.filterState;
        if (!categories.isEmpty()) {
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(-398217457,
                            new FilterTabsContent(filterState, this.categoriesState, 1), true),
                    3);
        }
        if (Intrinsics.areEqual(this.filterState.getValue(), "hepsi") && ((Boolean) this.showFlag.getValue()).booleanValue()) {
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(-474056018,
                            new CallbackItemContent(2, onItemClick), true),
                    3);
        }
        // Both rows are added together, one reading subItemsState and a chips row given
        // itemsState, stateR and stateS, so neither appears without the other.
        if (Intrinsics.areEqual(this.filterState.getValue(), "hepsi") && !((List) this.itemsState.getValue()).isEmpty()) {
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(-549894579, new StateItemContent(3, this.subItemsState), true),
                    3);
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(1306154230,
                            new FilterChips(this.scope, onItemClick, this.clickHandler, this.navigator, this.itemsState, this.stateR, this.stateS), true),
                    3);
        }
        // A divider always comes right before this section row.
        if (Intrinsics.areEqual(this.filterState.getValue(), "hepsi") && !((List) this.stateT.getValue()).isEmpty()) {
            LazyItems.item($this$LazyColumn, null, HomeListRows.sectionDivider, 3);
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(1230315669,
                            new SectionContent(2, this.clickHandler, this.stateT), true),
                    3);
        }
        // Position of the "kisa" item among the categories; -1 leaves it out
        int shortSeriesIndex;
        // ShelfOrder receives only the names, in category order, and its result is matched against
        // the zero-based loop index below.
        if (Intrinsics.areEqual(this.filterState.getValue(), "hepsi")) {
            ArrayList categoryNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.categories, 10));
            Iterator iterator = this.categories.iterator();
            while (iterator.hasNext()) {
                categoryNames.add((String) ((Pair) iterator.next()).getFirst());
            }
            shortSeriesIndex = ShelfOrder.countMisplacedShortSeries(this.context, categoryNames);
        } else {
            shortSeriesIndex = -1;
        }
        int index = 0;
        for (Object obj : this.categories) {
            int index2 = index + 1;
            // index goes negative only if the int wraps past Integer.MAX_VALUE entries;
            // throwIndexOverflow throws there, so the following throw null is not reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair categoryPair = (Pair) obj;
            String catName = (String) categoryPair.getFirst();
            List catItems = (List) categoryPair.getSecond();
            // With categories A, B, C and shortSeriesIndex 1 the order is A header, A items, the
            // kisa row, B header, B items, C header, C items; -1 matches no index.
            if (index == shortSeriesIndex) {
                LazyItems.item($this$LazyColumn, "kisa",
                        new ComposableLambdaHolder(-52881345,
                                new CallbackItemContent(3, onItemClick), true),
                        2);
            }
            // Each category gives two rows: a header built from stateU and the name, then a
            // content row with its items, scope, style, clickHandler and stateW.
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(1811397828,
                            new SectionContent(3, this.stateU, catName), true),
                    3);
            LazyItems.item($this$LazyColumn, null,
                    new ComposableLambdaHolder(198980077,
                            new CategoryItemContent(catItems, this.scope, this.style, catName, this.clickHandler, this.stateW), true),
                    3);
            index = index2;
        }
        // An index at or past the end is never reached by the loop, so the row goes here, after
        // the last category. Only one of this branch and the loop's match can fire, so the "kisa"
        // key stays unique.
        if (shortSeriesIndex >= this.categories.size()) {
            LazyItems.item($this$LazyColumn, "kisa",
                    new ComposableLambdaHolder(-52881345,
                            new CallbackItemContent(3, onItemClick), true),
                    2);
        }
        return Unit.INSTANCE;
    }
}
