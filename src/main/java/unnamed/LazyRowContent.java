/*
 * Builds the contents of a LazyRow from the series' film list. Films are first deduplicated by
 * tmdbId, and each remaining card becomes one row item. The same deduplicated list feeds the key
 * factory, the content-type factory and RowBody, so the item count and the indices they use always
 * agree. The detail, focus requesters, layout flag, extra entries and scroll callback are only
 * passed through to RowBody.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusRequester;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class LazyRowContent implements Function1 {
    public final Series state;
    public final MovieDetail arrangement;
    public final FocusRequester itemKey;
    public final FocusRequester header;
    public final boolean reverseLayout;
    public final List entries;
    public final FocusRequester footer;
    public final Function1 onScroll;

    public LazyRowContent(Series seriesInfo, MovieDetail movieDetail, FocusRequester itemKey, FocusRequester header, boolean reverseLayout, List entries, FocusRequester footer, Function1 onScroll) {
        this.state = seriesInfo;
        this.arrangement = movieDetail;
        this.itemKey = itemKey;
        this.header = header;
        this.reverseLayout = reverseLayout;
        this.entries = entries;
        this.footer = footer;
        this.onScroll = onScroll;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // Throws if the LazyRow scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        Object films = this.state.filmler;
        // Only the first card with each tmdbId is kept, and order is preserved. For example, cards
        // with ids 1, 2, 1 become the first two cards.
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (Object entry : (Iterable) films) {
            if (seen.add(((MediaCard) entry).tmdbId)) {
                unique.add(entry);
            }
        }
        CardKeys keyProvider = new CardKeys(28);
        IndexedKeys itemKeys = new IndexedKeys(17, keyProvider, unique);
        ItemContentLambda itemContents = new ItemContentLambda(8, unique);
        MovieDetail movieDetail = this.arrangement;
        List entries = this.entries;
        FocusRequester footer = this.footer;
        Function1 onScroll = this.onScroll;
        FocusRequester itemKey = this.itemKey;
        FocusRequester header = this.header;
        boolean reverseLayout = this.reverseLayout;
        RowBody rowBody = new RowBody(unique, movieDetail, itemKey, header, reverseLayout, entries, footer, onScroll);
        // The count comes from the deduplicated list, which matches what the key, content-type and
        // body factories index into; the row's item content is RowBody wrapped in a LayoutSpec.
        scope.items(unique.size(), itemKeys, itemContents, new LayoutSpec(2039820996, rowBody, true));
        return Unit.INSTANCE;
    }
}
