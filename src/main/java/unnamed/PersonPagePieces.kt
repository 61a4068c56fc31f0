package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/*
 * App pieces the person page (PlayerProfileUi) names but the code lacks, written from that caller: its grid's
 * columns and content, the known-works row, the card click and the layers of the portrait and the focused poster.
 */

/** The person page's grid on a phone: as many columns of at least 100 dp as fit. */
class GridColumns : GridCells by GridCells.Adaptive(100.dp)

/** The phone page's grid: the header (photo, facts, biography, "Bilinen işleri") across the row, then a card per work. */
class PlayerPickerItem(private val player: Person, private val wideLayout: Boolean, private val onPick: (MediaCard) -> Unit) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item(key = "ust", span = { GridItemSpan(maxLineSpan) }) {
            PlayerProfileUi.showPlayerHeader(player, wideLayout, currentComposer, 0)
        }
        val cards = player.knownWorks.map(SearchRepository::card)
        scope.items(cards.size, key = { cards[it].type + ":" + cards[it].tmdbId }) { index ->
            PlayerProfileUi.showSmallPlayerCard(cards[index], { onPick(cards[index]) }, currentComposer, 0)
        }
    }
}

/** The wide page's row of known works: a focusable poster card per work. */
class KnownWorksContent(private val player: Person, private val scope: CoroutineScope, private val onPick: (MediaCard) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val cards = player.knownWorks.map(SearchRepository::card)
        list.items(cards.size, key = { cards[it].type + ":" + cards[it].tmdbId }) { index ->
            PlayerProfileUi.showPlayerCard(cards[index], Modifier, { onPick(cards[index]) }, currentComposer, 0)
        }
    }
}

/** The wide page's effect once a person is shown; the code holds no body for it (its scope is all it is given). */
class PlayerPickerLoad(private val scope: CoroutineScope, @Suppress("unused") private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) = Unit
}

/** A card's click: runs [onClick]. */
class ClickAction(private val onClick: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}

/** The focused poster's layer: scaled by [scale]. */
class ScaleLayer(private val scale: State<Float>, @Suppress("unused") private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}

/**
 * The wide page's portrait: kind 25 draws it in its own layer, so that kind 26 can fade its start edge and its
 * bottom into the screen (the content kept under a gradient mask).
 */
class LayerLambda(private val kind: Int) : (Any) -> Unit {
    override fun invoke(target: Any) {
        if (kind == 25) {
            (target as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
        } else {
            val draw = target as ContentDrawScope
            draw.drawContent()
            draw.drawRect(Brush.horizontalGradient(listOf(Color.Transparent, Color.Black), endX = draw.size.width * 0.35f), blendMode = BlendMode.DstIn)
            draw.drawRect(Brush.verticalGradient(listOf(Color.Black, Color.Transparent), startY = draw.size.height * 0.6f), blendMode = BlendMode.DstIn)
        }
    }
}
