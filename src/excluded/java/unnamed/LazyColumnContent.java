/*
 * Fills a lazy column with three parts: a header block, then the items laid out two per row, then
 * a section labelled "benzer". The constructor only stores the shared callbacks and states. invoke
 * passes overlapping subsets of them into MediaDetailContent, ListItemContent and SectionContent,
 * so the header and the item rows read and write the same MutableState objects. Item rows appear
 * only while showItemsState holds true.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LazyColumnContent implements Action2 {
    public final DetailModel model;
    public final BiCallback headerAction;
    public final BiCallback itemAction;
    public final BiCallback headerSecondaryAction;
    public final Action2 onSimilarAction;
    public final Action2 headerListener;
    public final BiCallback headerMenuAction;
    public final Context context;
    public final TriCallback itemListener;
    public final MutableState headerState;
    /**
     * Holds the full item List that invoke splits into rows.
     */
    public final MutableState itemsState;
    public final CoroutineScope coroutineScope;
    public final ListScrollState listState;
    public final Map labelMap;
    public final MutableState itemSelectionState;
    public final MutableState headerToggleState;
    public final MutableState itemProgressState;
    public final MutableState showItemsState;
    public final BiCallback headerExtraAction;
    public final MutableState headerDetailState;
    public final MutableState headerInfoState;
    public final MutableState itemFavoriteState;
    public final MutableState headerMediaState;
    public final MutableState headerTextState;
    public final IntStateHolder itemSeasonState;
    public final IntStateHolder itemEpisodeState;
    public final MutableState itemWatchedState;
    public final MutableState itemDownloadState;
    public final MutableState itemPlaybackState;
    public final IntStateHolder headerTabState;
    public final MutableState itemsLoadingState;
    public final MutableState itemsErrorState;
    public final MutableState itemsPageState;
    public final MutableState itemsRetryState;

    /**
     * Stores references only; nothing is read or composed until invoke runs on a LazyListScope.
     */
    public LazyColumnContent(DetailModel model, BiCallback headerAction, BiCallback itemAction,
            BiCallback headerSecondaryAction, Action2 onSimilarAction, Action2 headerListener,
            BiCallback headerMenuAction, Context context, TriCallback itemListener, MutableState headerState,
            MutableState itemsState, CoroutineScope coroutineScope, ListScrollState listState, Map labelMap,
            MutableState itemSelectionState, MutableState headerToggleState, MutableState itemProgressState,
            MutableState showItemsState, BiCallback headerExtraAction, MutableState headerDetailState,
            MutableState headerInfoState, MutableState itemFavoriteState, MutableState headerMediaState,
            MutableState headerTextState, IntStateHolder itemSeasonState, IntStateHolder itemEpisodeState,
            MutableState itemWatchedState, MutableState itemDownloadState, MutableState itemPlaybackState,
            IntStateHolder headerTabState, MutableState itemsLoadingState, MutableState itemsErrorState,
            MutableState itemsPageState, MutableState itemsRetryState) {
        this.model = model;
        this.headerAction = headerAction;
        this.itemAction = itemAction;
        this.headerSecondaryAction = headerSecondaryAction;
        this.onSimilarAction = onSimilarAction;
        this.headerListener = headerListener;
        this.headerMenuAction = headerMenuAction;
        this.context = context;
        this.itemListener = itemListener;
        this.headerState = headerState;
        this.itemsState = itemsState;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.labelMap = labelMap;
        this.itemSelectionState = itemSelectionState;
        this.headerToggleState = headerToggleState;
        this.itemProgressState = itemProgressState;
        this.showItemsState = showItemsState;
        this.headerExtraAction = headerExtraAction;
        this.headerDetailState = headerDetailState;
        this.headerInfoState = headerInfoState;
        this.itemFavoriteState = itemFavoriteState;
        this.headerMediaState = headerMediaState;
        this.headerTextState = headerTextState;
        this.itemSeasonState = itemSeasonState;
        this.itemEpisodeState = itemEpisodeState;
        this.itemWatchedState = itemWatchedState;
        this.itemDownloadState = itemDownloadState;
        this.itemPlaybackState = itemPlaybackState;
        this.headerTabState = headerTabState;
        this.itemsLoadingState = itemsLoadingState;
        this.itemsErrorState = itemsErrorState;
        this.itemsPageState = itemsPageState;
        this.itemsRetryState = itemsRetryState;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        // Fails at once, naming the scope parameter, when the receiver is null.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        MediaDetailContent headerContent = new MediaDetailContent(model, headerAction, itemAction,
                headerSecondaryAction, onSimilarAction, headerListener, headerMenuAction, context, itemListener,
                headerState, itemsState, coroutineScope, listState, labelMap, itemSelectionState, headerToggleState,
                itemProgressState, showItemsState, headerExtraAction, headerDetailState, headerInfoState,
                itemFavoriteState, headerMediaState, headerTextState, itemSeasonState, itemEpisodeState,
                itemWatchedState, itemDownloadState, itemPlaybackState, headerTabState);
        // The header is added first, so it is the top entry of the column.
        MediaUiHelpers.addLabeledNode(lazyListScope, null, new ComposableBlock(280972176, headerContent, true), 3);
        List list;
        // While showItemsState is false no item rows are added, but the header and the similar
        // section still are.
        if ((Boolean) showItemsState.getValue()) {
            List value = (List) itemsState.getValue();
            Intrinsics.checkNotNullParameter(value, "<this>");
            // Items are shown two per row.
            list = CollectionOps.windowed(value, 2, 2);
            if (value.size() % 2 != 0) {
                // The last item sits alone in a final, shorter row.
                list = new ArrayList(list);
                list.add(new ArrayList(value.subList(value.size() - 1, value.size())));
            }
        } else {
            list = EmptyItems.INSTANCE;
        }
        // The count given to the scope is the number of rows, not items; each row's content draws
        // its entries from the same list.
        int size = list.size();
        ContentTypeFunction contentType = new ContentTypeFunction(list, 4);
        ListItemContent itemContent = new ListItemContent(list, model, context, coroutineScope, itemsLoadingState,
                itemsErrorState, labelMap, itemsPageState, itemSelectionState, itemDownloadState, itemFavoriteState,
                itemWatchedState, itemsRetryState, itemSeasonState, itemEpisodeState, itemAction, itemListener,
                itemPlaybackState, itemsState, itemProgressState);
        // Keys are null, so the rows are identified by position.
        lazyListScope.items(size, null, contentType, new ComposableBlock(802480018, itemContent, true));
        SectionContent similarContent = new SectionContent(model, onSimilarAction, 12);
        // The section labelled "benzer" follows the items and is the last entry.
        MediaUiHelpers.addLabeledNode(lazyListScope, "benzer", new ComposableBlock(1209533575, similarContent, true), 2);
        return Unit.INSTANCE;
    }
}
