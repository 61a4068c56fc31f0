package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/*
 * The item lambda of the title page's film-series row (LazyRowContent), written from its call; the card it draws is
 * SeriesRowPieces.kt's FilmCard.
 */

/** A film of the series at an index: its card, the page's own film marked (on a TV it holds the row's focus). */
final class RowBody implements Function4<Object, Object, Composer, Integer, Unit> {
    private final List films;
    private final MovieDetail detail;
    private final FocusRequester itemFocus;
    private final boolean isTv;
    private final Function1 onPick;

    RowBody(List films, MovieDetail detail, FocusRequester itemFocus, FocusRequester header, boolean isTv, List entries, FocusRequester footer,
            Function1 onPick) {
        this.films = films;
        this.detail = detail;
        this.itemFocus = itemFocus;
        this.isTv = isTv;
        this.onPick = onPick;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        MediaCard card = (MediaCard) films.get((Integer) index);
        boolean current = card.tmdbId == detail.tmdbId;
        SeriesRowPiecesKt.FilmCard(card, current, isTv ? itemFocus : null, onPick, composer, 0);
        return Unit.INSTANCE;
    }
}
