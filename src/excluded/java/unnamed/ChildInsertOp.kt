/*
 * Inserts a list of nodes into the applier at consecutive positions, reading the start index and
 * the node list from the operation's arguments; the companion object holds one shared instance.
 */
package unnamed

class ChildInsertOp(
    effectiveNodeIndex: Int,
    nodeCount: Int,
    root: Int
) : NodeFactory(effectiveNodeIndex, nodeCount, root) {
    override fun execute(
        operationArgs: OperationArgs,
        applier: NodeApplier,
        slots: SlotEditor,
        rememberManager: RememberTracker,
        errorContext: ErrorContext
    ) {
        val insertIndex = (operationArgs.getObject(0) as IntHolder).value
        val from = operationArgs.getObject(1) as List<*>
        // Each node is handed first to insertTopDown and then to insertBottomUp at the same index,
        // so with start index 3 the nodes land at 3, 4, 5.
        for (i in from.indices) {
            val node = from[i]
            applier.insertTopDown(insertIndex + i, node)
            applier.insertBottomUp(insertIndex + i, node)
        }
    }

    companion object {
        val instance = ChildInsertOp(
            0,
            2,
            1
        )
    }
}
