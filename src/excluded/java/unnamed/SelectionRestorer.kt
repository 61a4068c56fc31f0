/*
 * Selects the item whose kind and id match the saved selection token for this key, falling back to
 * index 0, at most once per flag.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectionRestorer(private val items: List<MovieSummary>, private val key: String,
                        private val sink: SelectionSink, private val flagState: MutableState<Boolean>,
                        private val lookup: HashMap<Any, Any>, private val onSelected: MutableState<Any?>) {
    suspend fun run() {
        if (items.isEmpty()) return
        if (flagState.value) return
        // Set before selecting, so later runs stop at the check above.
        flagState.value = true
        val token = KeyAliases.selections[key]
        var idx = 0
        if (token != null) {
            // A token matches as kind:id, e.g. kind "a" and id 7 match "a:7"; a miss gives -1,
            // which keeps index 0.
            items.indexOfFirst { "${it.kind}:${it.id}" == token }.takeIf { it >= 0 }?.let { idx = it }
        }
        sink.selectIndex(idx, lookupFor(lookup), recenter(onSelected))
    }
}
