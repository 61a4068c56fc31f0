/*
 * Returns whatever EmbedClientHolder.loadAll yields for the given connection list.
 */
package unnamed

internal suspend fun loadList(connection: List<*>, label: String): Any? {
    return EmbedClientHolder.loadAll(connection)
}
