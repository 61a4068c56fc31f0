/*
 * Loads an item and wraps it with its hash code (0 for null) and a count. The count is read from
 * the counter state only when enabled; otherwise fallback is used.
 */
package unnamed

class ToggleCheck(private val source: ItemSource, private val fallback: Int) {
    suspend fun check(enabled: Boolean): ItemSnapshot {
        val item = source.loadItem()
        val count = if (enabled) source.counterState().read() else fallback
        return ItemSnapshot(item, item?.hashCode() ?: 0, count)
    }
}
