package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * App pieces the shelf page (ShelfOrderPage) names but the code lacks, written from that caller: a row's moves and
 * visibility and "Varsayılana dön" (the button's press highlight is ToggleAction's kind 0). Every change is saved at once (ShelfOrder).
 */

@Suppress("UNCHECKED_CAST")
private fun save(context: Context, order: MutableState<*>, hidden: MutableState<*>, newOrder: List<String>, newHidden: Set<String>) {
    (order as MutableState<Any?>).value = newOrder
    (hidden as MutableState<Any?>).value = newHidden
    ShelfOrder.saveShelves(context, newOrder, newHidden)
}

/** A row's ↑ (kind 0) or ↓ (kind 1): the shelf at [index] swaps places with its neighbour. */
class ShelfItemLambda(
    private val order: MutableState<*>, private val index: Int, private val context: Context,
    private val hidden: MutableState<*>, private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val list = (order.value as List<String>).toMutableList()
        val target = if (kind == 0) index - 1 else index + 1
        if (target !in list.indices) return
        list.add(target, list.removeAt(index))
        save(context, order, hidden, list, hidden.value as Set<String>)
    }
}

/** A row's Gizle / Göster: the shelf [id] is hidden, or shown again when [isHidden]. */
class ShelfVisibilityLambda(
    private val isHidden: Boolean, private val id: String, private val hidden: MutableState<*>,
    private val context: Context, private val order: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val set = hidden.value as Set<String>
        save(context, order, hidden, order.value as List<String>, if (isHidden) set - id else set + id)
    }
}

/**
 * "Varsayılana dön" (kind 12): the default order, nothing hidden. Kind 3 (the continue-watching remove sheet's
 * "30+ gün", DeleteConfirmationLambda): runs its action on the context in its scope. Kind 6 (the sync card's device
 * row): the device's (id, name) waits for the removal dialog. Kind 4 (the filter sheet's decade chip, FilterComposables):
 * the decade's years open in the sheet.
 */
class YearCallback private constructor(
    private val context: Context?, private val order: MutableState<*>?, private val hidden: MutableState<*>?,
    private val scope: CoroutineScope?, private val action: (suspend (Context) -> Unit)?, @Suppress("unused") private val kind: Int,
    private val staged: MutableState<Any?>? = null, private val device: Pair<String, String>? = null,
    private val year: String? = null, private val dismiss: (() -> Unit)? = null, private val openDecade: MutableState<Any?>? = null,
) : () -> Unit {
    constructor(context: Context, order: MutableState<*>, hidden: MutableState<*>, kind: Int) : this(context, order, hidden, null, null, kind)
    constructor(scope: CoroutineScope, context: Context, action: suspend (Context) -> Unit, kind: Int) : this(context, null, null, scope, action, kind)
    constructor(id: String, name: String, staged: MutableState<Any?>, kind: Int) : this(null, null, null, null, null, kind, staged, Pair(id, name))
    constructor(year: String, dismiss: () -> Unit, openDecade: MutableState<Any?>, kind: Int) :
        this(null, null, null, null, null, kind, year = year, dismiss = dismiss, openDecade = openDecade)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (year != null) {
            // A decade opens its years in the sheet; "klasik" (no years of its own) is chosen at once.
            if (year == "klasik") {
                SelectionSettings.setSelection(year)
                dismiss!!()
            } else openDecade!!.value = year
        } else if (staged != null) staged.value = device
        else if (action != null) scope!!.launch { action.invoke(context!!) }
        else save(context!!, order!!, hidden!!, ShelfOrder.buildShelfList(context) as List<String>, emptySet())
    }
}
