package unnamed

import androidx.compose.ui.focus.FocusRequester

/** The focus requesters of a grid or row's cards on a TV, by position: one per position, made when first asked for. */
object ShelfGridFocus {
    @JvmStatic
    fun requesterFor(requesters: HashMap<*, *>, index: Int): FocusRequester {
        @Suppress("UNCHECKED_CAST")
        return (requesters as HashMap<Int, FocusRequester>).getOrPut(index) { FocusRequester() }
    }
}
