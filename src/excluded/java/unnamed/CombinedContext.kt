/*
 * Keeps a coroutine context as a chain in which each node holds one element plus the context it
 * was added on top of, and the innermost left is a plain element. Lookups walk from the newest
 * element toward the oldest, while fold visits the oldest first. plus and minusKey return new
 * chains or existing nodes and never change a node.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        var cs: CombinedContext? = other
        // Counts the other chain. A node whose left is a plain element holds two elements and each
        // nested node adds one, so C over B over A gives 3.
        var size = 2
        while (true) {
            val next = cs!!.left
            cs = next as? CombinedContext ?: break
            size++
        }
        cs = this
        var actualSize = 2
        while (true) {
            val next = cs!!.left
            cs = next as? CombinedContext ?: break
            actualSize++
        }
        if (actualSize != size) return false
        var node: CombinedContext = this
        while (true) {
            val item = node.element
            // With equal sizes, finding each element of this chain in other under its key makes
            // the two equal whatever their order.
            if (other.get(item.key) != item) return false
            val nextLeft = node.left
            if (nextLeft is CombinedContext) {
                node = nextLeft
            } else {
                val last = nextLeft as CoroutineContext.Element
                if (other.get(last.key) == last) break
                return false
            }
        }
        return true
    }

    /**
     * Folding left before applying element runs the operation from the oldest element to the
     * newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R
    = operation(left.fold(initial, operation), element)

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current = this
        while (true) {
            val found = current.element.get(key)
            if (found != null) return found
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                return next.get(key)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element.get(key) != null) return left
        val newLeft = left.minusKey(key)
        // Returning this when nothing below changed avoids a new node, and a left that became
        // empty collapses to the lone element.
        return if (newLeft === this.left) this
        else if (newLeft === EmptyCoroutineContext) element
        else CombinedContext(element, newLeft)
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext
    = if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this) { acc, added ->
        val rest = acc.minusKey(added.key)
        // Each added element first removes any element with the same key, so the newer one
        // replaces it at the head.
        if (rest === EmptyCoroutineContext) added else CombinedContext(added, rest)
    }

    override fun toString(): String
    = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
