/*
 * Yields the owner's children: a single ChildEntry directly, or every ChildEntry in a pending
 * state's circular list.
 */
package unnamed

internal suspend fun SequenceScope<ChildItem>.drain(owner: PublicChatApi) {
    when (val state = owner.state) {
        is ChildEntry -> yield(state.child)
        is PendingState -> {
            val list = state.list ?: return
            var node = list.next as LockFreeLinkedListNode
            // Returning to the list head ends the walk; other node types are skipped.
            while (node != list) {
                if (node is ChildEntry) yield(node.child)
                node = node.nextNode
            }
        }
    }
}
