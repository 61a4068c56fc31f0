package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class LazyRowContent implements SuspendFunction1 {
    public final SeriesInfo state;
    public final MovieDetail arrangement;
    public final CoroutineScopeHolder itemKey;
    public final CoroutineScopeHolder header;
    public final boolean reverseLayout;
    public final List entries;
    public final CoroutineScopeHolder footer;
    public final SuspendFunction1 onScroll;

    public LazyRowContent(SeriesInfo seriesInfo, MovieDetail movieDetail, CoroutineScopeHolder itemKey, CoroutineScopeHolder header, boolean reverseLayout, List entries, CoroutineScopeHolder footer, SuspendFunction1 onScroll) {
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
        Intrinsics.checkParamNotNull(scope, "$this$LazyRow");
        Object films = this.state.films;
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (Object entry : (Iterable) films) {
            if (seen.add(((MediaCard) entry).tmdbId)) {
                unique.add(entry);
            }
        }
        AnnotatedStringSaver keyProvider = new AnnotatedStringSaver(28);
        DispatchFunction2 itemKeys = new DispatchFunction2(17, keyProvider, unique);
        ItemContentLambda itemContents = new ItemContentLambda(8, unique);
        MovieDetail movieDetail = this.arrangement;
        List entries = this.entries;
        CoroutineScopeHolder footer = this.footer;
        SuspendFunction1 onScroll = this.onScroll;
        CoroutineScopeHolder itemKey = this.itemKey;
        CoroutineScopeHolder header = this.header;
        boolean reverseLayout = this.reverseLayout;
        RowBody rowBody = new RowBody(unique, movieDetail, itemKey, header, reverseLayout, entries, footer, onScroll);
        scope.items(unique.size(), itemKeys, itemContents, new LayoutSpec(2039820996, rowBody, true));
        return Unit.INSTANCE;
    }
}
