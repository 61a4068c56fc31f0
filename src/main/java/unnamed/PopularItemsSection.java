/*
 * Composes a category screen: a header with the title, a filter bar and a grid of cards, or a
 * centred progress indicator while the grid cannot be shown. Values live in remembered composer
 * slots keyed mostly by category, sort order and region, and PopularRegistry maps supply saved
 * scroll positions, filter selections and cached pages. Cards come from the items field, or from
 * remotely loaded pages when a loader is set and the sort is not "populer". They then pass
 * content, genre and text filters, sorting and de-duplication. Small screens add a back arrow,
 * status-bar insets, a scroll-position effect and a scroll-to-top button; large screens run a
 * restore effect instead.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.GroupingKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Used as a composable lambda: invoke takes a Composer and an int of change flags. The seven
 * fields are the captured inputs read during composition.
 */
public final class PopularItemsSection implements Function2 {
    public final boolean isLargeScreen;
    public final String categoryId;
    /**
     * Null means cards always come from items. When set, it drives paging for every sort except
     * "populer".
     */
    public final Function3 remoteLoader;
    /**
     * Local card list. When it is empty, neither the filter bar nor the grid is composed, and only
     * the progress indicator shows.
     */
    public final List items;
    public final Function0 onLoadMore;
    public final Function0 onBack;
    public final Function1 onItemClick;

    public PopularItemsSection(boolean isLargeScreen, String categoryId, Function3 remoteLoader, List items,
            Function0 onLoadMore, Function0 onBack, Function1 onItemClick) {
        this.isLargeScreen = isLargeScreen;
        this.categoryId = categoryId;
        this.remoteLoader = remoteLoader;
        this.items = items;
        this.onLoadMore = onLoadMore;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The low two flag bits equal to 2 means no input changed, so any other value asks for
        // execution; bit 0 forces it. For example, flags 2 gives changed false and force 0,
        // letting the composer skip, while flags 3 gives changed true and force 1.
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        if (composer.shouldExecute(changed, force)) {
            boolean large = this.isLargeScreen;
            String category = this.categoryId;
            Pair savedPosition;
            // Large screens always start the grid from (0, 0). Small screens reuse the pair saved
            // for this category, passing its first and second elements as the two initial values,
            // or 0 and 0 when nothing is saved.
            if (large) {
                savedPosition = null;
            } else {
                savedPosition = (Pair) PopularRegistry.scrollPositions.get(category);
            }
            LazyGridState gridState = GridStateFactory.remember(
                    savedPosition != null ? ((Number) savedPosition.getFirst()).intValue() : 0,
                    savedPosition != null ? ((Number) savedPosition.getSecond()).intValue() : 0, composer, 0);
            // Marker the composer returns for a slot that has never been written. Every remembered
            // value below is built when its slot holds this marker or when one of its keys
            // changed, and is reused otherwise.
            Object empty = Composer.Companion.getEmpty();
            // Keeps the scroll position of this category for later restoration
            if (!large) {
                // Each branch opens a replace group with its own key, so switching between large
                // and small screens replaces this group's slots instead of reading the other
                // branch's values.
                composer.startReplaceGroup(1611188368);
                boolean keysChanged = composer.changed(gridState) | composer.changed(category);
                Object saveEffect = composer.rememberedValue();
                if (keysChanged || saveEffect == empty) {
                    saveEffect = new SaveScrollPosition(gridState, category, null);
                    composer.updateRememberedValue(saveEffect);
                }
                // On small screens, SaveScrollPosition is launched with gridState and category as
                // keys; the lambda object itself is rebuilt only when one of those two changes.
                Effects.launchedEffect(gridState, category, (Function2) saveEffect, composer);
            } else {
                composer.startReplaceGroup(-1596651202);
            }
            composer.endReplaceGroup();
            boolean gridChanged = composer.changed(gridState);
            Object nearEndSlot = composer.rememberedValue();
            if (gridChanged || nearEndSlot == empty) {
                // Derived near-end flag from GridDerivedState variant 4, rebuilt only when
                // gridState changes. Its current value later keys the load-more effect.
                nearEndSlot = States.derivedStateOf(new GridDerivedState(gridState, 4));
                composer.updateRememberedValue(nearEndSlot);
            }
            State nearEnd = (State) nearEndSlot;
            boolean categoryChanged = composer.changed(category);
            Object handlesSlot = composer.rememberedValue();
            if (categoryChanged || handlesSlot == empty) {
                // A fresh map per category, so entries recorded under a previous category do not
                // carry over. The grid content and the restore effect share it.
                handlesSlot = new HashMap<>();
                composer.updateRememberedValue(handlesSlot);
            }
            HashMap itemHandles = (HashMap) handlesSlot;
            Object scopeSlot = composer.rememberedValue();
            // Remembered without keys, so the same scope lasts as long as this composition. It is
            // shared by the back action, the loaders and the grid content.
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            boolean indexKeyChanged = composer.changed(category);
            Object indexSlot = composer.rememberedValue();
            if (indexKeyChanged || indexSlot == empty) {
                // Starts at -1 and goes back to -1 whenever the category changes.
                indexSlot = States.mutableStateOf(-1);
                composer.updateRememberedValue(indexSlot);
            }
            MutableState focusedIndex = (MutableState) indexSlot;
            Object focusSlot = composer.rememberedValue();
            FocusRequester focusHandle = (FocusRequester) (focusSlot == empty ? FocusHandles.remember(composer) : focusSlot);
            boolean scrolledKeyChanged = composer.changed(gridState);
            Object scrolledSlot = composer.rememberedValue();
            if (scrolledKeyChanged || scrolledSlot == empty) {
                // Derived scrolled-away flag from GridDerivedState variant 5. It is read twice:
                // for the back handler here and for showing the scroll-to-top button.
                scrolledSlot = States.derivedStateOf(new GridDerivedState(gridState, 5));
                composer.updateRememberedValue(scrolledSlot);
            }
            State scrolledAway = (State) scrolledSlot;
            boolean showScrollToTop = (Boolean) scrolledAway.getValue();
            boolean backKeyChanged = composer.changedInstance(scope) | composer.changed(gridState) | composer.changed(large);
            Object backSlot = composer.rememberedValue();
            if (backKeyChanged || backSlot == empty) {
                // Variant 1 of ScrollToTopAction serves the back handler, while the button further
                // down uses variant 0 with the same scope, screen size, grid and focus handle.
                backSlot = new ScrollToTopAction(scope, large, gridState, focusHandle, 1);
                composer.updateRememberedValue(backSlot);
            }
            // The handler receives the current scrolled-away value alongside the action, so it
            // follows that value on each recomposition.
            Widgets.backHandler(0, 0, composer, (Function0) backSlot, showScrollToTop);
            Modifier modifier = Modifier.Companion;
            Modifier fillSize = Sizes.fillMaxSize;
            int stable = Palette.STABLE;
            Modifier background = Backgrounds.background(fillSize, Palette.background, CommonRefs.rectangleShape);
            Modifier insets;
            // Large screens add no insets; small screens pad the column by the status-bar insets
            // read from the composition.
            if (large) {
                composer.startReplaceGroup(1611257356);
                composer.endReplaceGroup();
                insets = modifier;
            } else {
                composer.startReplaceGroup(1611258163);
                WeakHashMap viewInsets = InsetsHolder.viewInsets;
                insets = ComposeKit.insetsPadding(modifier, Insets.current(composer).statusBars);
                composer.endReplaceGroup();
            }
            Modifier columnModifier = background.then(insets);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves.
            // For example, key 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeOps.constructor;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused. The updaters that follow set the measure policy, locals, key hash
            // and modifier on whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = NodeOps.setLocalMap;
            Updaters.set(composer, setLocals, columnLocals);
            Integer columnHashBoxed = columnHash;
            Function2 setKeyHash = NodeOps.setKeyHash;
            Updaters.set(composer, setKeyHash, columnHashBoxed);
            Function1 keyHashCheck = NodeOps.keyHashCheck;
            Updaters.check(composer, keyHashCheck);
            Function2 setModifier = NodeOps.setModifier;
            Updaters.set(composer, setModifier, columnMaterialized);
            Modifier headerBase = Sizes.fillMaxWidth(modifier, 1.0F);
            float startPadding;
            if (large) {
                startPadding = 24;
            } else {
                startPadding = 16;
            }
            float mediumSpacing = 16;
            float topPadding;
            if (large) {
                topPadding = 28;
            } else {
                topPadding = 18;
            }
            float smallSpacing = 8;
            // The four padding values are (24, 28, 16, 8) on large screens and (16, 18, 16, 8)
            // otherwise.
            Modifier headerModifier = Paddings.padding(headerBase, startPadding, topPadding, mediumSpacing, smallSpacing);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Row measure policy: start arrangement with vertically centred children.
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashCheck);
            Updaters.set(composer, setModifier, rowMaterialized);
            // Only small screens draw the arrow glyph. Its click is KeyedAction variant 4 built
            // from category and onBack, and it is rebuilt when either of those changes.
            if (!large) {
                composer.startReplaceGroup(1938340381);
                long arrowColor = Colors.foreground;
                TextStyle arrowStyle = ((Typography) composer.consume(TypographyLocals.current)).getHeadlineLarge();
                boolean categoryKeyChanged = composer.changed(category);
                Function0 back = this.onBack;
                boolean backChanged = categoryKeyChanged | composer.changed(back);
                Object backClick = composer.rememberedValue();
                if (backChanged || backClick == empty) {
                    backClick = new KeyedAction(category, back, 4);
                    composer.updateRememberedValue(backClick);
                }
                Texts.text("\u2039", Paddings.paddingWithDefaults(ComposeKit.clickable(modifier, false, null, (Function0) backClick, 15), 0.0F, 0.0F, 14, 0.0F, 11), arrowColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 390, 0, 131064);
            } else {
                composer.startReplaceGroup(1931882616);
            }
            composer.endReplaceGroup();
            long titleColor = Colors.foreground;
            FontWeight bold = FontWeight.Companion.getBold();
            TextStyle titleStyle;
            if (large) {
                composer.startReplaceGroup(62541111);
                titleStyle = ((Typography) composer.consume(TypographyLocals.current)).getHeadlineMedium();
            } else {
                composer.startReplaceGroup(62542516);
                titleStyle = ((Typography) composer.consume(TypographyLocals.current)).getHeadlineSmall();
            }
            composer.endReplaceGroup();
            // The title text is the category id itself, bold, using the medium headline style on
            // large screens and the small one otherwise.
            Texts.text(category, null, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1573248, 0,
                    131002);
            // Closes the header row node opened above; the column node remains open until the end
            // of invoke.
            composer.endNode();
            // May be null when no selection is stored for this category. FilterInitializer
            // variants 1, 2 and 0 derive the initial sort, genre and text values from it.
            SortFilterSelection filterState = (SortFilterSelection) PopularRegistry.filterStates.get(category);
            Object[] sortKeys = {category};
            boolean sortInitChanged = composer.changed(filterState);
            Object sortInit = composer.rememberedValue();
            if (sortInitChanged || sortInit == empty) {
                sortInit = new FilterInitializer(filterState, 1);
                composer.updateRememberedValue(sortInit);
            }
            // The saveable state is keyed by category, so each category keeps its own sort value.
            // The initializer runs only when there is no saved value to restore.
            MutableState sortOrder = (MutableState) Saveables.rememberSaveable(sortKeys, (Function0) sortInit, composer, 0);
            Object[] genreKeys = {category};
            boolean genreInitChanged = composer.changed(filterState);
            Object genreInit = composer.rememberedValue();
            if (genreInitChanged || genreInit == empty) {
                genreInit = new FilterInitializer(filterState, 2);
                composer.updateRememberedValue(genreInit);
            }
            MutableState selectedGenre = (MutableState) Saveables.rememberSaveable(genreKeys, (Function0) genreInit, composer, 0);
            Object[] textKeys = {category};
            boolean textInitChanged = composer.changed(filterState);
            Object textInit = composer.rememberedValue();
            if (textInitChanged || textInit == empty) {
                textInit = new FilterInitializer(filterState, 0);
                composer.updateRememberedValue(textInit);
            }
            MutableState textFilter = (MutableState) Saveables.rememberSaveable(textKeys, (Function0) textInit, composer, 0);
            // SaveStateEffect variant 0 takes the category with the sort, genre and text states.
            // It is handed to Effects.sideEffect on every composition and rebuilt only when one of
            // those four inputs changes.
            boolean saveChanged = composer.changed(category) | composer.changed(sortOrder) | composer.changed(selectedGenre) | composer.changed(textFilter);
            Object saveFilters = composer.rememberedValue();
            if (saveChanged || saveFilters == empty) {
                String key;
                category = key = category;
                SaveStateEffect saver = new SaveStateEffect(key, sortOrder, selectedGenre, textFilter, 0);
                composer.updateRememberedValue(saver);
                saveFilters = saver;
            }
            Effects.sideEffect((Function0) saveFilters, composer);
            Function3 loader = this.remoteLoader;
            // Items are loaded remotely unless the list is sorted by popularity
            boolean remote;
            // For example: loader set and sort "populer" gives local cards; loader set and any
            // other sort gives remote pages; loader null gives local cards whatever the sort.
            if (loader != null && !CommonRefs.areEqual((String) sortOrder.getValue(), "populer")) {
                remote = true;
            } else {
                remote = false;
            }
            String sortValue = (String) sortOrder.getValue();
            ContentFilter contentFilter = ContentFilter.INSTANCE;
            // Page-cache key made of category, sort and region joined by "|". For example,
            // category "cat", sort "s1" and region "r1" give "cat|s1|r1", so each combination has
            // its own cached pages.
            String cacheKey = category + "|" + sortValue + "|" + ContentFilter.regionKey();
            PageCacheEntry cached = (PageCacheEntry) PopularRegistry.pageCache.get(cacheKey);
            String sortForItems = (String) sortOrder.getValue();
            String regionForItems = ContentFilter.regionKey();
            boolean categoryForItems = composer.changed(category);
            boolean itemsKeyChanged = composer.changed(sortForItems) | categoryForItems | composer.changed(regionForItems);
            Object itemsSlot = composer.rememberedValue();
            // Loaded cards are seeded from the cache entry, or an empty list when there is none or
            // its items are null. They are re-seeded whenever category, sort or region changes.
            if (itemsKeyChanged || itemsSlot == empty) {
                List initialItems;
                if (cached == null || (initialItems = cached.items) == null) {
                    initialItems = CollectionsKt.emptyList();
                }
                itemsSlot = States.mutableStateOf(initialItems);
                composer.updateRememberedValue(itemsSlot);
            }
            MutableState loadedItems = (MutableState) itemsSlot;
            String sortForPage = (String) sortOrder.getValue();
            String regionForPage = ContentFilter.regionKey();
            boolean pageKeyChanged = composer.changed(category) | composer.changed(sortForPage) | composer.changed(regionForPage);
            Object pageSlot = composer.rememberedValue();
            if (pageKeyChanged || pageSlot == empty) {
                // Next page comes from the cache entry, else 0. It resets under the same three
                // keys as the loaded cards.
                pageSlot = States.mutableStateOf(cached != null ? cached.page : 0);
                composer.updateRememberedValue(pageSlot);
            }
            MutableState nextPage = (MutableState) pageSlot;
            String sortForEnd = (String) sortOrder.getValue();
            String regionForEnd = ContentFilter.regionKey();
            boolean endKeyCategory = composer.changed(category) | composer.changed(sortForEnd);
            boolean endKeyChanged = composer.changed(regionForEnd) | endKeyCategory;
            Object endSlot = composer.rememberedValue();
            if (endKeyChanged || endSlot == empty) {
                // End-of-pages flag comes from the cache entry, else false, with the same three
                // keys.
                endSlot = States.mutableStateOf(cached != null ? cached.endReached : false);
                composer.updateRememberedValue(endSlot);
            }
            MutableState endReached = (MutableState) endSlot;
            boolean cacheChanged = composer.changed(loadedItems) | composer.changed(cacheKey) | composer.changed(nextPage) | composer.changed(endReached);
            Object cacheSaver = composer.rememberedValue();
            if (cacheChanged || cacheSaver == empty) {
                // SaveStateEffect variant 1 pairs the cache key with the loaded cards, page and
                // end flag. It runs as a side effect on each composition.
                cacheSaver = new SaveStateEffect(cacheKey, loadedItems, nextPage, endReached, 1);
                composer.updateRememberedValue(cacheSaver);
            }
            Effects.sideEffect((Function0) cacheSaver, composer);
            String sortForLoading = (String) sortOrder.getValue();
            String regionForLoading = ContentFilter.regionKey();
            boolean loadingCategory = composer.changed(category);
            boolean loadingKeyChanged = composer.changed(sortForLoading) | loadingCategory | composer.changed(regionForLoading);
            Object loadingSlot = composer.rememberedValue();
            if (loadingKeyChanged || loadingSlot == empty) {
                // Loading flag restarts at false for every new category, sort or region.
                loadingSlot = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Boolean remoteKey = remote;
            String sortKey = (String) sortOrder.getValue();
            String regionKey = ContentFilter.regionKey();
            boolean loadChanged = composer.changed(remote) | composer.changed(loadedItems) | composer.changedInstance(loader) | composer.changed(loading) | composer.changed(endReached) | composer.changed(sortOrder) | composer.changed(nextPage);
            State textFilterState = textFilter;
            boolean loadOrScopeChanged = loadChanged | composer.changedInstance(scope);
            State genreState = selectedGenre;
            Object loadEffect = composer.rememberedValue();
            if (loadOrScopeChanged || loadEffect == empty) {
                // LoadPageEffect receives every paging state plus the scope. It is rebuilt when
                // any of those change, and launched with remote, sort and region as its keys.
                loadEffect = new LoadPageEffect(remote, loadedItems, loader, scope, loading, endReached, sortOrder, nextPage, null);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect(remoteKey, sortKey, regionKey, (Function2) loadEffect, composer);
            List allItems = this.items;
            List visible;
            // Remote mode shows the loaded pages; otherwise it shows the items field unchanged.
            if (remote) {
                visible = (List) loadedItems.getValue();
            } else {
                visible = allItems;
            }
            // For categories the content filter applies to, only cards it allows are kept, in
            // their original order. Every element is cast to MediaCard here.
            if (ContentFilter.appliesTo(category)) {
                ArrayList allowed = new ArrayList<>();
                Iterator iterator = visible.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object candidate = next = iterator.next();
                    if (ContentFilter.isAllowed((MediaCard) next)) {
                        allowed.add(candidate);
                    }
                }
                visible = allowed;
            }
            Boolean nearEndValue = (Boolean) nearEnd.getValue();
            Integer visibleCount = visible.size();
            Boolean remoteKeyAgain = remote;
            boolean loadMoreChanged = composer.changed(nearEnd) | composer.changedInstance(visible) | composer.changed(remote) | composer.changedInstance(loader) | composer.changed(loading) | composer.changed(endReached) | composer.changed(sortOrder) | composer.changed(nextPage)
                    | composer.changedInstance(scope) | composer.changed(loadedItems);
            Function0 loadMoreCallback = this.onLoadMore;
            boolean loadMoreKeys = loadMoreChanged | composer.changed(loadMoreCallback);
            Object loadMore = composer.rememberedValue();
            if (loadMoreKeys || loadMore == empty) {
                // LoadMoreEffect gets the visible list, onLoadMore and all paging states. It is
                // launched keyed by the near-end value, the visible count and remote mode, so
                // reaching the end or a change in list size starts it again.
                loadMore = new LoadMoreEffect(visible, remote, loadMoreCallback, nearEnd, loader, scope, loading, endReached, sortOrder, nextPage, loadedItems, null);
                composer.updateRememberedValue(loadMore);
            }
            Effects.launchedEffect(nearEndValue, visibleCount, remoteKeyAgain, (Function2) loadMore, composer);
            // Genres that occur at least twice among the visible items
            boolean visibleChanged = composer.changed(visible);
            Object genreSlot = composer.rememberedValue();
            if (visibleChanged || genreSlot == empty) {
                ArrayList genreIds = new ArrayList<>();
                Iterator iterator = visible.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(genreIds, ((MediaCard) iterator.next()).genres);
                }
                // Counts how often each genre id appears across all visible cards. Only ids
                // counted at least twice and present in Genres.names are kept. For example, cards
                // with genres [3, 5], [3] and [7] give counts {3:2, 5:1, 7:1}, so only 3 can
                // survive.
                Map counts = GroupingKt.eachCount(new ListGrouping(2, genreIds));
                LinkedHashMap common = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    int genreId = ((Number) entry.getKey()).intValue();
                    if (((Number) entry.getValue()).intValue() >= 2 && ((Map) Genres.names).containsKey(genreId)) {
                        common.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable sorted = CollectionsKt.sortedWith(common.entrySet(), new VariantComparator(18));
                // The sorted result is a list, so its size becomes the capacity; 10 is used only
                // for a non-collection iterable.
                ArrayList genreOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                genreSlot = genreOptions;
                for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                    genreOptions.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
                }
                composer.updateRememberedValue(genreSlot);
            }
            List genres = (List) genreSlot;
            String sortForFilter = (String) sortOrder.getValue();
            int genreValue = ((Number) genreState.getValue()).intValue();
            String textValue = (String) textFilterState.getValue();
            boolean visibleChangedAgain = composer.changed(visible);
            boolean filterKeysChanged = composer.changed(sortForFilter) | visibleChangedAgain | composer.changed(genreValue) | composer.changed(textValue) | composer.changed(remote);
            Object filteredSlot = composer.rememberedValue();
            if (filterKeysChanged || filteredSlot == empty) {
                List sortOptions = ItemSorting.sortOptions;
                // Genre value 0 means no genre filter; any other id keeps only cards whose genres
                // contain it.
                if (((Number) genreState.getValue()).intValue() != 0) {
                    ArrayList inGenre = new ArrayList<>();
                    Iterator iterator = visible.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object candidate = next = iterator.next();
                        if (((MediaCard) next).genres.contains(((Number) genreState.getValue()).intValue())) {
                            inGenre.add(candidate);
                        }
                    }
                    visible = inGenre;
                }
                // The text filter runs after the genre filter. Local cards are then sorted by the
                // chosen order, while remote lists keep the order they arrived in. The result is
                // recomputed only when sort, visible list, genre, text or remote mode changes.
                List matching = ItemSorting.filterByText((String) textFilterState.getValue(), visible);
                filteredSlot = !remote ? ItemSorting.sort((String) sortOrder.getValue(), matching) : matching;
                composer.updateRememberedValue(filteredSlot);
            }
            Iterable filtered = (List) filteredSlot;
            // Drops duplicates by type and id
            boolean filteredChanged = composer.changed(filtered);
            Object uniqueSlot = composer.rememberedValue();
            if (filteredChanged || uniqueSlot == empty) {
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                uniqueSlot = unique;
                // The dedup key is type, a colon, then tmdbId. The first card with a key wins and
                // later ones are dropped, so list order is kept. For example, two cards both keyed
                // "tv:42" leave only the earlier one.
                for (Object element : filtered) {
                    Object current;
                    Object candidate = current = element;
                    MediaCard item = (MediaCard) current;
                    if (seen.add(Strings.builderOf(item.type, ":").append(item.tmdbId).toString())) {
                        unique.add(candidate);
                    }
                }
                composer.updateRememberedValue(uniqueSlot);
            }
            List uniqueItems = (List) uniqueSlot;
            boolean restoredKeyChanged = composer.changed(category);
            Object restoredSlot = composer.rememberedValue();
            if (restoredKeyChanged || restoredSlot == empty) {
                // Restored flag starts false and resets for each category. It is handed to the
                // restore effect on large screens.
                restoredSlot = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(restoredSlot);
            }
            MutableState restored = (MutableState) restoredSlot;
            if (large) {
                composer.startReplaceGroup(-707661925);
                Boolean hasItems = !uniqueItems.isEmpty();
                boolean restoreChanged = composer.changedInstance(uniqueItems) | composer.changed(restored) | composer.changed(category) | composer.changed(gridState) | composer.changedInstance(itemHandles) | composer.changed(focusedIndex);
                Object restoreEffect = composer.rememberedValue();
                if (restoreChanged || restoreEffect == empty) {
                    // Large screens launch RestoreFocusEffect keyed by category and whether any
                    // unique card exists. A change from an empty list to a non-empty one therefore
                    // relaunches it.
                    restoreEffect = new RestoreFocusEffect(uniqueItems, category, gridState, restored, itemHandles, focusedIndex, null);
                    composer.updateRememberedValue(restoreEffect);
                }
                Effects.launchedEffect(category, hasItems, (Function2) restoreEffect, composer);
            } else {
                composer.startReplaceGroup(-474686796);
            }
            composer.endReplaceGroup();
            Object firstSlot = composer.rememberedValue();
            if (firstSlot == empty) {
                // Remembered once without keys, starting true. ScrollResetEffect receives it
                // together with the grid.
                firstSlot = States.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(firstSlot);
            }
            MutableState firstFilterPass = (MutableState) firstSlot;
            String sortForReset = (String) sortOrder.getValue();
            String textForReset = (String) textFilterState.getValue();
            boolean gridChangedForReset = composer.changed(gridState);
            Object resetSlot = composer.rememberedValue();
            if (gridChangedForReset || resetSlot == empty) {
                resetSlot = new ScrollResetEffect(null, gridState, firstFilterPass);
                composer.updateRememberedValue(resetSlot);
            }
            // The reset effect relaunches whenever the sort or text filter value changes, but not
            // on genre changes.
            Effects.launchedEffect(sortForReset, textForReset, (Function2) resetSlot, composer);
            State loadedItemsState;
            // The filter bar appears only when the items field is non-empty. It uses its own
            // remembered coroutine scope and the Android context from the composition.
            if (!allItems.isEmpty()) {
                composer.startReplaceGroup(-461808249);
                Object barScopeSlot = composer.rememberedValue();
                if (barScopeSlot == empty) {
                    barScopeSlot = Effects.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(barScopeSlot);
                }
                CoroutineScope barScope = (CoroutineScope) barScopeSlot;
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                float horizontal;
                if (large) {
                    horizontal = 24;
                } else {
                    horizontal = 12;
                }
                float vertical = 4;
                // Bar content padding is 24 horizontally on large screens or 12 otherwise, and 4
                // vertically; entries are spaced 8 apart.
                PaddingValues barPadding = Paddings.values(horizontal, vertical, horizontal, vertical);
                Arrangement.HorizontalOrVertical barSpacing = Arrangements.spacedBy(smallSpacing);
                loadedItemsState = loadedItems;
                Modifier barModifier = Paddings.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 6, 7);
                boolean barChanged = composer.changed(category) | composer.changedInstance(context) | composer.changedInstance(barScope) | composer.changed(sortOrder) | composer.changed(genreState) | composer.changed(textFilterState) | composer.changedInstance(genres);
                Object barContent = composer.rememberedValue();
                if (barChanged || barContent == empty) {
                    // FilterBarContent variant 7 gets category, context, scope, focus handle, the
                    // three filter states and the genre options. It is rebuilt when any of those
                    // keys change.
                    barContent = new FilterBarContent(category, context, barScope, focusHandle, sortOrder, genres, textFilterState, genreState, 7);
                    composer.updateRememberedValue(barContent);
                }
                LazyRows.row(barModifier, null, barPadding, false, barSpacing, null, null, false, null, (Function1) barContent, composer, 24582, 490);
            } else {
                loadedItemsState = loadedItems;
                composer.startReplaceGroup(-474686796);
            }
            composer.endReplaceGroup();
            // The grid shows when items is non-empty and either mode is local, some remote cards
            // are loaded, or the end has been reached. For example, remote mode with no loaded
            // cards and end not reached shows the spinner instead.
            if (!allItems.isEmpty() && (!remote || !((List) loadedItemsState.getValue()).isEmpty() || (Boolean) endReached.getValue())) {
                composer.startReplaceGroup(-458475005);
                Modifier boxSize = Sizes.fillMaxSize;
                MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                long boxKey = composer.getCompositeKeyHashCode();
                int boxHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxSize);
                Function0 boxConstructor = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, NodeOps.setMeasurePolicy, boxPolicy);
                Updaters.set(composer, NodeOps.setLocalMap, boxLocals);
                Integer boxHashBoxed = boxHash;
                Updaters.set(composer, NodeOps.setKeyHash, boxHashBoxed);
                Updaters.check(composer, NodeOps.keyHashCheck);
                Updaters.set(composer, NodeOps.setModifier, boxMaterialized);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                ProvidableCompositionLocal dimensLocal;
                // Column count and horizontal spacing both come from the GridDimens composition
                // local, read twice here.
                GridCells.Fixed cells = new GridCells.Fixed(((GridDimens) composer.consume(dimensLocal = GridDimensLocals.current)).columns);
                float gridStart = large ? (float) 24 : 12;
                float gridEnd = large ? (float) 24 : 12;
                // Grid padding is 24 or 12 at the sides depending on screen size, 8 at the top and
                // 32 at the bottom; rows are spaced 22 or 14 apart.
                PaddingValues gridPadding = Paddings.values(gridStart, smallSpacing, gridEnd, 32);
                Arrangement.Horizontal startArrangement = Arrangements.start;
                Arrangement.HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(((GridDimens) composer.consume(dimensLocal)).spacing);
                Arrangement.HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(large ? 22 : 14);
                boolean uniqueChanged = composer.changedInstance(uniqueItems);
                Function1 itemClick = this.onItemClick;
                boolean gridContentChanged = uniqueChanged | composer.changed(itemClick) | composer.changedInstance(itemHandles) | composer.changed(focusedIndex) | composer.changed(category) | composer.changed(gridState) | composer.changedInstance(scope);
                Object gridContent = composer.rememberedValue();
                if (gridContentChanged || gridContent == empty) {
                    // GridContent builds the cells from the de-duplicated cards, passing the click
                    // callback, focused index, category, grid state, scope and item-handle map. It
                    // is rebuilt when any of those change.
                    gridContent = new GridContent(uniqueItems, itemClick, focusedIndex, category, gridState, scope, itemHandles);
                    composer.updateRememberedValue(gridContent);
                }
                Widgets.lazyGrid(cells, boxSize, gridState, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (Function1) gridContent, composer, 48, 0, 912);
                // The scroll-to-top button appears only on small screens while the scrolled-away
                // flag is true. It is aligned to the bottom end of the box.
                if (!large && (Boolean) scrolledAway.getValue()) {
                    composer.startReplaceGroup(1956873659);
                    Shape fabShape = Shapes.circle();
                    int paletteStable = Palette.STABLE;
                    long fabColor = Palette.accent;
                    long fabContentColor = Colors.foreground;
                    float fabElevation = 6;
                    Modifier fabModifier = Paddings.paddingWithDefaults(boxScope.align(modifier, Alignments.bottomEnd), 0.0F, 0.0F, mediumSpacing, 20, 3);
                    boolean fabChanged = composer.changedInstance(scope) | composer.changed(gridState) | composer.changed(large);
                    Object fabClick = composer.rememberedValue();
                    if (fabChanged || fabClick == empty) {
                        composer.updateRememberedValue(fabClick = new ScrollToTopAction(scope, large, gridState, focusHandle, 0));
                    }
                    Fabs.fab((Function0) fabClick, fabModifier, false, fabShape, fabColor, fabContentColor, fabElevation, null, null, CommonRefs.fabIcon, composer, 12779520, 836);
                } else {
                    composer.startReplaceGroup(1939073366);
                }
                composer.endReplaceGroup();
                // Closes the box node; the next line closes the replace group for the grid branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-458722912);
                Modifier boxSize = Sizes.fillMaxSize;
                // Fallback box centres the progress indicator in the full size while the grid
                // condition above is false.
                MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                long boxKey = composer.getCompositeKeyHashCode();
                int boxHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxSize);
                Function0 boxConstructor = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, NodeOps.setMeasurePolicy, boxPolicy);
                Updaters.set(composer, NodeOps.setLocalMap, boxLocals);
                Integer boxHashBoxed = boxHash;
                Updaters.set(composer, NodeOps.setKeyHash, boxHashBoxed);
                Updaters.check(composer, NodeOps.keyHashCheck);
                Updaters.set(composer, NodeOps.setModifier, boxMaterialized);
                int paletteStable = Palette.STABLE;
                Progress.indicator(null, Palette.accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened before the header row.
            composer.endNode();
        } else {
            // Nothing changed and execution was not forced, so the composer keeps the previous
            // output for this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
