package unnamed

import android.content.Context

/** What the list menu does with the user's own lists ("Liste seçenekleri"; a new list is NewListAction). */
object ListActions {
    /** A list name as kept: trimmed, inner runs of blanks made one space, at most 40 characters. */
    fun cleanName(name: String): String = name.trim().replace(Regex("\\s+"), " ").take(40)

    /** Renames list [id] (and its home shelf); false when the name is empty or another list has it. */
    fun renameList(context: Context, id: Long, name: String): Boolean {
        val cleaned = cleanName(name)
        val lists = ListRepository.getLists(context)
        val list = lists.firstOrNull { it.id == id } ?: return false
        if (cleaned.isEmpty() || lists.any { it.id != id && it.name.equals(cleaned, ignoreCase = true) }) return false
        if (cleaned == list.name) return true
        val order = ShelfOrder.getOrderedShelves(context).map { if (it == list.name) cleaned else it }
        val hidden: Set<Any?> = ShelfOrder.getHiddenShelves(context).let { if (list.name in it) it - list.name + cleaned else it }
        ListRepository.saveLists(context, lists.map { if (it.id == id) ContextHolder.copy(it, cleaned, null, System.currentTimeMillis(), 5) else it }, true)
        ShelfOrder.saveShelves(context, order, hidden)
        return true
    }

    /** Deletes list [id]: its deletion time is kept for the device sync; the titles stay in the app. */
    fun deleteList(context: Context, id: Long) {
        ListRepository.saveDeletedIds(context, ListRepository.loadDeletedIds(context) + (id to System.currentTimeMillis()))
        ListRepository.saveLists(context, ListRepository.getLists(context).filter { it.id != id }, true)
    }
}
