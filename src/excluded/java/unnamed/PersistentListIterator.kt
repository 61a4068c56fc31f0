/*
 * Walks nested arrays one element at a time in both directions. path holds one array per level,
 * from buffer at path[0] down to the leaf holding index, and each step reloads only the levels
 * that changed.
 */
package unnamed

import java.util.NoSuchElementException

class TrieIterator(buffer: Array<Any?>, firstElementIndex: Int, fence: Int, rootShift: Int) :
    AbstractListIterator<Any?>(firstElementIndex, fence) {

    var rootSize = rootShift
    var path = arrayOfNulls<Any?>(rootShift)
    /**
     * Set when next() passes the last element; path then still ends at that element's leaf.
     */
    var atEnd = (firstElementIndex == fence)

    init {
        path[0] = buffer
        fillPath(firstElementIndex - (if (atEnd) 1 else 0), 1)
    }

    fun currentElement(): Any? {
        // The low five bits pick the leaf slot, so index 37 reads slot 5.
        val trieIndex = index and 0b11111
        return (path[rootSize - 1] as Array<Any?>)[trieIndex]
    }

    fun fillPath(index: Int, start: Int) {
        // The shift starts at (rootSize - start) * 5; with rootSize 3 and start 1, levels 1 and 2
        // use shifts 10 and then 5.
        var rootIndex = (rootSize - (start)) * 5
        for (i in start until rootSize) {
            path[i] = (path[i - 1] as Array<Any?>)[indexSegment(index, rootIndex)]
            rootIndex -= 5
        }
    }

    fun stepToLeaf(by: Int) {
        var totalShift = 0
        // A run of low segments equal to by marks a crossed boundary, and each matching five-bit
        // level adds one more level above the leaf to reload.
        while (indexSegment(index, totalShift) == by) {
            totalShift += 5
        }
        if (totalShift > 0) {
            val divider = totalShift / 5
            val start = rootSize - 1 - divider
            fillPath(index, start + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement()
        if (++index == size) {
            atEnd = true
        } else {
            stepToLeaf(by = 0)
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        // Coming back from the end, the path still points at the last leaf.
        if (atEnd) {
            atEnd = false
            return currentElement()
        }
        stepToLeaf(by = 0b11111)
        return currentElement()
    }
}
