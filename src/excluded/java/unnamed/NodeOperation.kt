/*
 * Applies one of four node or slot edits, chosen by kind, reading int and object arguments from an
 * Owner and writing through the Applier and SlotWriter. Kinds 0 and 1 insert a node, either
 * top-down and then moving down into it, or moving up and then inserting bottom-up. Kinds 2 and 3
 * replace a slot value and tell the remember observers what was added and dropped. resolveNode
 * reports the anchor node for the two insert kinds.
 */
package unnamed

class NodeOperation(

    /** Number of int arguments the operation reads. */
    intCount: Int,
    /** Number of object arguments the operation reads. */
    objectCount: Int,
    /** Selects which of the four node operations this instance performs. */
    @JvmField val kind: Int
) : NodeOperationBase(intCount, objectCount) {

    override fun applyChange(
        arguments: Owner,
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: Observers,
        errorContext: ItemSource
    ) {
        when (this.kind) {
            0 -> {
                // Object 0 is a factory; its new node is stored in the anchor's group before the
                // applier inserts it at int 0 and moves down into it.
                val node = (arguments.getObject(0x0) as Function0<*>).invoke()
                val anchor = arguments.getObject(0x1) as LayoutNode
                val insertIndex = arguments.getInt(0x0)
                slots.updateNodeOfGroup(slots.anchorIndex(anchor), node)
                applier.insertTopDown(insertIndex, node)
                applier.down(node)
            }
            1 -> {
                val anchor = arguments.getObject(0x0) as LayoutNode
                val insertIndex = arguments.getInt(0x0)
                // Moves up first, then inserts the node already stored in the anchor's group
                // rather than creating one.
                applier.up()
                applier.insertBottomUp(insertIndex, slots.node(slots.anchorIndex(anchor)))
            }
            2 -> {
                val value = arguments.getObject(0x0)
                val anchor = arguments.getObject(0x1) as LayoutNode
                val slotIndex = arguments.getInt(0x0)
                // The new value is registered as remembered before the write; the value it
                // replaced is then forgotten, or released if it is a DerivedStateObserver.
                if (value is RememberObserver) rememberManager.remembering(value)
                val previous = slots.set(slots.anchorIndex(anchor), slotIndex, value)
                if (previous is RememberObserver) rememberManager.forgetting(previous)
                else if (previous is DerivedStateObserver) previous.release()
            }
            else -> {
                val value = arguments.getObject(0x0)
                val slotIndex = arguments.getInt(0x0)
                if (value is RememberObserver) rememberManager.remembering(value)
                // Same as kind 2 but writes into the writer's current group, so no anchor object
                // is read.
                val previous = slots.set(slots.currentGroup, slotIndex, value)
                if (previous is RememberObserver) rememberManager.forgetting(previous)
                else if (previous is DerivedStateObserver) previous.release()
            }
        }
    }

    override fun resolveNode(arguments: Owner): LayoutNode {
        when (this.kind) {
            // Kind 0 keeps its anchor in object 1 and kind 1 in object 0; kinds 2 and 3 fall
            // through to the base lookup.
            0x0 -> return arguments.getObject(0x1) as LayoutNode
            0x1 -> return arguments.getObject(0x0) as LayoutNode
        }
        return super.resolveNode(arguments)
    }

    companion object {
        /**
         * Arguments are int count, object count and kind, so INSERT_NODE reads one int and two
         * objects.
         */
        @JvmField val INSERT_NODE = NodeOperation(0x1, 0x2, 0x0)
        @JvmField val INSERT_NODE_BOTTOM_UP = NodeOperation(0x1, 0x1, 0x1)
        @JvmField val UPDATE_ANCHORED_VALUE = NodeOperation(0x1, 0x2, 0x2)
        @JvmField val UPDATE_VALUE = NodeOperation(0x1, 0x1, 0x3)
    }
}
