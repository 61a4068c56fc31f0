/*
 * Stores a growable list of objects in a backing array whose first count slots hold the elements.
 * Every mutator first calls ensureMutable and then bumps modCount, and index-based reads and
 * writes check the index through checkIndex. When the array is full, appends and inserts grow it
 * to a size computed by NumberHelpers.scaledCapacity, and copyWithCapacity returns a mutable copy
 * of a chosen size.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutabilityAwareList implements RandomAccess {
    /**
     * Shared zero-length array used by EMPTY and by copies of capacity 0; the first add replaces
     * it, because count then equals its length of 0.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared instance built with mutable false, so its mutators meet ensureMutable before touching
     * the array.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(ObjectArrayList.EMPTY_ARRAY, 0, false);
    /**
     * Only slots 0 to count - 1 are list elements; slots from count upward are spare capacity.
     */
    public Object[] elements;
    public int count;

    public ObjectArrayList(Object[] elements, int count, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // index may equal count, which appends: with count 3 and index 3, the shift below copies 0
        // elements.
        if (index >= 0) {
            int count = this.count;
            if (index <= count) {
                int next = index + 1;
                Object[] elements = this.elements;
                int length = elements.length;
                if (count < length) {
                    System.arraycopy(elements, index, elements, next, count - index);
                } else {
                    // The array is full, so a larger one is built and the two halves are copied
                    // around a one-slot gap at index, which makes a separate shift unnecessary.
                    Object[] grown = new Object[NumberHelpers.scaledCapacity(length, 3, 2, 1, 10)];
                    System.arraycopy(this.elements, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, next, this.count - index);
                    this.elements = grown;
                }
                this.elements[index] = element;
                this.count++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(StringHelpers.formatIndexMessage(this.count, index, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final CopyableList copyWithCapacity(int capacity) {
        // The new array must hold every current element; with count 5, a capacity of 4 is
        // rejected.
        if (capacity < count) {
            throw new IllegalArgumentException();
        }
        Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(elements, capacity);
        return new ObjectArrayList(copy, count, true);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(StringHelpers.formatIndexMessage(count, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] elements = this.elements;
        Object removed = elements[index];
        int count = this.count;
        // Removing the last element needs no shift; otherwise the tail moves one slot left over
        // the removed one.
        if (index < count - 1) {
            System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        }
        this.count--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] elements = this.elements;
        Object previous = elements[index];
        elements[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int count = this.count;
        int length = elements.length;
        // Grows only when every slot is used, so count never passes the array length.
        if (count == length) {
            int capacity = NumberHelpers.scaledCapacity(length, 3, 2, 1, 10);
            elements = Arrays.copyOf(elements, capacity);
        }
        elements[this.count++] = element;
        modCount++;
        return true;
    }
}
