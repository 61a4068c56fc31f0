package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * What the title page's film-series row (LazyRowContent) names but the code lacks, written from its calls: its keys,
 * content types, item lambda and the card it draws (SeriesRowBody.java hands the item on to FilmCard).
 */

/** A film's key in the row (kind 28): the card's type and TMDB id. */
class CardKeys(@Suppress("unused") private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, card: Any?): Any? = (card as MediaCard).type + ":" + card.tmdbId
}

/** The key of the item at an index (kind 17): [keys] of the index and the list's element there. */
class IndexedKeys(@Suppress("unused") private val kind: Int, private val keys: (Any?, Any?) -> Any?, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keys(index, list[index])!!
}

/** The content type of the row's items (kind 8): all are film cards. */
class ItemContentLambda(@Suppress("unused") private val kind: Int, @Suppress("unused") private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "film"
}

/** An items lambda as the code builds one (its key, its body, tracked): the runtime's composable lambda over the body. */
class LayoutSpec(key: Int, block: Any, tracked: Boolean) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        lambda.invoke(scope, index, composer, changed)
    }
}

/** A film of the series: its card (a click opens it); the page's own film outlined and, on a TV, holding [focus]. */
@Composable
fun FilmCard(card: MediaCard, current: Boolean, focus: FocusRequester?, onPick: (Any?) -> Any?) {
    var modifier: Modifier = Modifier.width(110.dp)
    if (current) {
        modifier = modifier.border(2.dp, Color(0xFFE50914), RoundedCornerShape(8.dp))
        if (focus != null) modifier = modifier.focusRequester(focus)
    }
    PosterCard(card, modifier) { onPick(it) }
}
