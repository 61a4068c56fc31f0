/*
 * Read-only iterator over four kinds of source, chosen by kind: an IndexedList, an Object array,
 * an IndexedSet or the children of a ViewGroup. One index cursor serves every kind; hasNext
 * compares it with the source's current size, and next reads then advances it. Only the ViewGroup
 * kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexedIterator implements Iterator, BaseTag {
    /**
     * Position of the next element; it starts at 0 and each successful next raises it by one.
     */
    public int index;
    /* 0: list, 1: array, 2: indexed set, otherwise the children of a ViewGroup. */
    public final int kind;
    public final Object source;

    public IndexedIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((IndexedList) this.source).getSize();
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                return this.index < ((IndexedSet) this.source).size();
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0: {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.index;
                this.index = i + 1;
                return ((IndexedList) this.source).get(i);
            }
            case 1:
                // No hasNext check here; the array access itself detects the end.
                try {
                    Object[] array = ((Object[]) this.source);
                    int i = this.index;
                    this.index = i + 1;
                    return array[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so a failed call leaves the cursor on the array's
                    // length, and later calls fail the same way.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2: {
                // No bounds check in this case; a past-the-end read is left to IndexedSet.get.
                int i = this.index;
                this.index = i + 1;
                return ((IndexedSet) this.source).get(i);
            }
            default: {
                int i = this.index;
                this.index = i + 1;
                View childAt = ((ViewGroup) this.source).getChildAt(i);
                // ViewGroup.getChildAt gives null for a position outside the group, so this is
                // where the end is detected; the cursor stays advanced.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
            }
        }
    }

    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: {
                // Steps back to the child just returned and removes it; with index 3 after
                // returning child 2, child 2 is removed and the former child 3 comes next.
                int i = this.index - 1;
                this.index = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
            }
        }
    }

    public IndexedIterator(Object[] objArr) {
        this.kind = 1;
        // This constructor fixes kind 1 and rejects a null array through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.source = objArr;
    }
}
