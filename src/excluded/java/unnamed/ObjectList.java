/*
 * A growable list of objects backed by the array in elements. Slots 0 to size-1 hold the items in
 * order. Each add or insert path first calls grow when the array is too short, then moves the tail
 * right with System.arraycopy and writes the new items into the gap. clear, removeAt and
 * removeRange null the slots they vacate, so the array keeps no references to removed items. None
 * of the methods checks index bounds itself, so callers must pass indexes within 0 to size
 * (inclusive for inserts).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList implements RandomAccess {
    public ObjectListView listView;
    public Object[] elements;
    public int size;

    /**
     * The view is created on the first call and cached in listView, so every later call returns
     * the same instance.
     */
    public final List asList() {
        ObjectListView result = this.listView;
        if (result == null) {
            result = new ObjectListView(this);
            this.listView = result;
        }
        return result;
    }

    public final void clear() {
        Object[] content = this.elements;
        int end = this.size;

        // Only slots below size are nulled and the array keeps its length, so capacity is reused
        // by later adds.
        for (int i = 0; i < end; i++) {
            content[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        // With size 0, lastIndex is -1 and the array is never read. Otherwise the loop stops at
        // the first equal slot (true) or after checking lastIndex (false).
        int lastIndex = this.size - 1;
        if (lastIndex >= 0) {
            for (int index = 0; !Intrinsics.areEqual(this.elements[index], element); index++) {
                if (index == lastIndex) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Returns the first matching position, so with duplicates the earliest one wins, or -1 when
     * nothing matches.
     */
    public final int indexOf(Object element) {
        int index = 0;

        for (int target = this.size; index < target; ++index) {
            if (Intrinsics.areEqual(element, this.elements[index])) {
                return index;
            }
        }

        return -1;
    }

    /**
     * index may equal size, which appends without a shift. Example: with size 3 and index 1, slots
     * 1-2 move to 2-3 and the element is written at 1.
     */
    public final void insert(int index, Object element) {
        int desiredSize = this.size + 1;

        int previousSize;
        if (this.elements.length < desiredSize) {
            this.grow(desiredSize);
        }

        previousSize = this.size;
        if (index != previousSize) {
            System.arraycopy(this.elements, index, this.elements, index + 1, previousSize - index);
        }

        this.elements[index] = element;
        ++this.size;
    }

    public final void add(Object element) {
        int desiredSize = this.size + 1;
        if (this.elements.length < desiredSize) {
            this.grow(desiredSize);
        }

        this.elements[this.size] = element;
        ++this.size;
    }

    /**
     * Both lists are ObjectLists, so the source's backing array is copied in one block. An empty
     * source returns at once without growing.
     */
    public final void insertFrom(int index, ObjectList elements) {
        int count = elements.size;
        if (count != 0) {
            int need = this.size + count;
            if (this.elements.length < need) {
                this.grow(need);
            }

            Object[] content = this.elements;
            int previousSize = this.size;
            if (index != previousSize) {
                System.arraycopy(content, index, content, index + count, previousSize - index);
            }

            System.arraycopy(elements.elements, 0, content, index, count);
            this.size += count;
        }
    }

    /**
     * Items are read one by one through List.get, which suits random-access lists. The tail shift
     * happens before the copy so no existing slot is overwritten.
     */
    public final void insertList(int index, List elements) {
        if (!elements.isEmpty()) {
            int elementsSize = elements.size();
            int desiredSize = this.size + elementsSize;
            if (this.elements.length < desiredSize) {
                this.grow(desiredSize);
            }

            Object[] content;
            content = this.elements;
            int previousSize;
            if (index != this.size) {
                previousSize = this.size;
                System.arraycopy(content, index, content, index + elementsSize, previousSize - index);
            }

            previousSize = elements.size();
            for (int i = 0; i < previousSize; ++i) {
                content[i + index] = elements.get(i);
            }

            this.size += elementsSize;
        }
    }

    /**
     * Returns false only for an empty collection, and true otherwise. offset walks the
     * collection's iteration order, so items land at index, index+1, and so on.
     */
    public final boolean insertCollection(int index, Collection elements) {
        int offset = 0;
        if (elements.isEmpty()) {
            return false;
        }

        int elementsSize = elements.size();
        int desiredSize = this.size + elementsSize;
        if (this.elements.length < desiredSize) {
            this.grow(desiredSize);
        }

        Object[] content = this.elements;
        int previousSize = this.size;
        if (index != previousSize) {
            System.arraycopy(content, index, content, index + elementsSize, previousSize - index);
        }

        for (Object element : elements) {
            int nextOffset = offset + 1;
            // Guards against the offset counter overflowing.
            if (offset < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }

            content[offset + index] = element;
            offset = nextOffset;
        }

        this.size += elementsSize;
        return true;
    }

    /**
     * Grows to the larger of the requested capacity and double the current length, which keeps
     * repeated adds amortized. Example: length 4 and capacity 5 give a new length of 8. Length 0
     * gives exactly capacity, because 0*2 is 0.
     */
    public final void grow(int capacity) {
        Object[] currentContent = this.elements;
        int length = currentContent.length;
        Object[] newContent = new Object[Math.max(capacity, length * 2)];
        System.arraycopy(currentContent, 0, newContent, 0, length);
        this.elements = newContent;
    }

    public final boolean remove(Object element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        }

        return false;
    }

    /**
     * Returns the removed item. Example: with size 4 and index 1, slots 2-3 move to 1-2 and slot 3
     * is nulled. Removing the last item skips the copy.
     */
    public final Object removeAt(int index) {
        Object[] content = this.elements;
        Object result = content[index];
        if (index != this.size - 1) {
            System.arraycopy(content, index + 1, content, index, this.size - (index + 1));
        }

        --this.size;
        content[this.size] = null;
        return result;
    }

    /**
     * fromIndex is inclusive and toIndex exclusive, and an empty or reversed range does nothing.
     * Example: with size 6, range 1 to 3 copies slots 3-5 into 1-3, sets newSize to 4 and nulls
     * slots 4 and 5.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex > fromIndex) {
            int previousSize = this.size;
            Object[] content;
            if (toIndex < previousSize) {
                content = this.elements;
                System.arraycopy(content, toIndex, content, fromIndex, previousSize - toIndex);
            }

            int newSize = this.size - (toIndex - fromIndex);
            int lastIndex = this.size - 1;
            if (newSize <= lastIndex) {
                int i = newSize;
                while (true) {
                    this.elements[i] = null;
                    if (i == lastIndex) {
                        break;
                    }

                    i++;
                }
            }

            this.size = newSize;
        }
    }

    @SuppressWarnings("unchecked")
    public final void sort(Comparator comparator) {
        // Only the first size slots are sorted, so the unused null slots never reach the
        // comparator.
        Arrays.sort((Object[]) this.elements, 0, this.size, comparator);
    }

    /**
     * The given array becomes the storage as is, and its length is the starting capacity. The list
     * starts empty whatever the array holds.
     */
    public ObjectList(Object[] keys) {
        this.elements = keys;
        this.size = 0;
    }
}
