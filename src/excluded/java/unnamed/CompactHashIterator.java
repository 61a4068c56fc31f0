/*
 * Iterates a CompactHashMap by slot index and yields keys, entry views or values, depending on
 * kind. Each next and remove first compares the map's modCount with expectedModCount and throws
 * ConcurrentModificationException on a mismatch. The cursor nextIndex runs from 0 up to the map's
 * size and becomes -1 once the slots are used up. remove works only on the slot last returned by
 * next.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CompactHashIterator implements Iterator {
    /* 0 iterates keys, 1 entries, any other value the values. */
    public final int kind;
    public final CompactHashMap source;
    public final CompactHashMap map;
    /**
     * Snapshot of the map's modCount; remove raises it by 32 itself so that its own removal does
     * not trip the check.
     */
    public int expectedModCount;
    public int nextIndex;
    public int lastReturned;

    public CompactHashIterator(CompactHashMap map, int kind) {
        this.kind = kind;
        this.source = map;
        this.map = map;
        this.expectedModCount = map.modCount;
        // An empty map starts with the cursor at -1, so hasNext is false at once.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    public final Object next() {
        CompactHashMap compactHashMap = this.map;
        if (compactHashMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            int i = this.nextIndex;
            this.lastReturned = i;
            Object value;
            switch (this.kind) {
                case 0:
                    value = this.source.keys()[i];
                    break;
                case 1:
                    value = new CompactHashMapEntry(this.source, i);
                    break;
                default:
                    value = this.source.valueArray()[i];
                    break;
            }
            // Moves past the slot just read; with size 3, returning slot 2 gives 3, which is not
            // below 3, so the cursor becomes -1.
            int i2 = this.nextIndex + 1;
            if (i2 >= compactHashMap.size) {
                i2 = -1;
            }
            this.nextIndex = i2;
            return value;
        } else {
            throw new NoSuchElementException();
        }
    }

    public final void remove() {
        CompactHashMap compactHashMap = this.map;
        if (compactHashMap.modCount == this.expectedModCount) {
            // Throws unless next has returned a slot since the last remove, so two removes in a
            // row fail.
            Checks.checkState(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
            // Raised before the map's remove runs, so the next comparison only passes if that
            // removal raised modCount by the same 32.
            this.expectedModCount += 32;
            compactHashMap.remove(compactHashMap.keys()[this.lastReturned]);
            // Steps the cursor back one slot, and lastReturned is cleared so that a second remove
            // needs a fresh next.
            this.nextIndex--;
            this.lastReturned = -1;
            return;
        }
        throw new ConcurrentModificationException();
    }
}
