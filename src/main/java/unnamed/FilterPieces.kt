package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces the filter sheet (FilterComposables) names but the code lacks, written from its calls: an option, the
 * options' choices, the chip grid and its cells, the restart lambdas.
 */

/** One chip of the sheet: its key, label, icon (a flag, an emoji or none), whether it is the current choice, its action. */
class FilterOption(
    @JvmField val key: String, @JvmField val label: String, @JvmField val icon: String?, @JvmField val selected: Boolean,
    @JvmField val action: () -> Unit,
)

/** A country (kind 0: code and name) or a genre (kind 1: GenreStore's id and its name) chosen; the sheet closes. */
class OptionCallback(private val code: String, private val name: String, private val dismiss: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            SelectionSettings.primaryState.value = code
            SelectionSettings.secondaryState.value = name
        } else {
            SelectionSettings.setPrimary(code)
            SelectionSettings.setSecondary(name)
        }
        dismiss()
    }
}

/** A year (kind 0), a sort (kind 1) or a whole decade (kind 2, "Tüm 1990'lar") chosen; the sheet closes. */
class ChipCallback(private val value: String, private val dismiss: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) SelectionSettings.sort.value = value else SelectionSettings.setSelection(value)
        dismiss()
    }
}

/** The chips' grid cells: as many columns of at least [minWidth] as fit. */
class SheetState(minWidth: Int) : GridCells by GridCells.Adaptive(minWidth.dp)

/** The grid's content: a chip per option, the current choice marked. */
class SortListState(
    private val filterKey: String, private val items: List<FilterOption>, private val countries: MutableState<*>,
    private val selectedIndex: Int, private val scope: CoroutineScope,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.itemsIndexed(items, key = { _, option -> filterKey + ":" + option.key }) { _, option ->
            FilterComposables.FilterChip(option.label, option.selected, option.action, Modifier, option.icon, null, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The sheet's second effect (keyed by its kind, open decade and option count): its body is not in the code. */
class ListScrollEffect(private val items: List<*>, private val scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** A chip's border: [width] dp in the packed colour. */
object Borders {
    @JvmStatic fun stroke(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
