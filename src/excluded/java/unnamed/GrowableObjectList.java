/*
 * Array-backed mutable list. elements holds the items and count says how many leading slots are in
 * use, so the array may be longer than the list. Each mutator calls ensureMutable first and bumps
 * modCount afterwards, and the shared emptyList is frozen in the static block.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableObjectList extends CheckedMutableList implements RandomAccess {
    public static final GrowableObjectList emptyList = new GrowableObjectList(new Object[0], 0);
    public Object[] elements;
    public int count;

    static {
        emptyList.mutable = false;
    }

    public GrowableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final boolean add(Object e) {
        ensureMutable();
        int size = this.count;
        Object[] objArr = this.elements;
        if (size == objArr.length) {
            // Grows to about half again plus one: a full array of 0 slots becomes 1, 4 becomes 7
            // and 10 becomes 16. The +1 is what lets an empty array grow.
            this.elements = Arrays.copyOf(objArr, (size * 3) / 2 + 1);
        }
        Object[] objArr2 = this.elements;
        int size2 = this.count;
        this.count = size2 + 1;
        objArr2[size2] = e;
        modCount++;
        return true;
    }

    /**
     * Valid indices run from 0 to count-1, so get, set and remove never reach the unused slots
     * past count.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.count) {
            StringBuilder sb = new StringBuilder("Index:");
            sb.append(index);
            sb.append(", Size:");
            sb.append(this.count);
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // The copy keeps count elements and rejects a capacity below count. The extra slots start
        // null.
        if (capacity < this.count) {
            throw new IllegalArgumentException();
        }
        return new GrowableObjectList(Arrays.copyOf(this.elements, capacity), this.count);
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        Object obj = this.elements[index];
        int i = this.count;
        // Removing the last element needs no shift. Otherwise the tail moves one slot left: with
        // count 5 and index 1, three elements move.
        if (index < i - 1) {
            Object[] objArr = this.elements;
            System.arraycopy(objArr, index + 1, objArr, index, (i - index) - 1);
        }
        this.count--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        ensureIndexInRange(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        objArr[index] = element;
        modCount++;
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override // java.util.List
    public final void add(int index, Object element) {
        ensureMutable();
        int size = this.count;
        // index equal to count is allowed here and appends.
        if (index < 0 || index > size) {
            StringBuilder sb = new StringBuilder("Index:");
            sb.append(index);
            sb.append(", Size:");
            sb.append(this.count);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        int oldSize = this.count;
        Object[] objArr = this.elements;
        // With room left, the tail shifts right in place. When the array is full, a larger one is
        // built and the parts before and after index are copied around the gap.
        if (oldSize < objArr.length) {
            System.arraycopy(objArr, index, objArr, index + 1, oldSize - index);
        } else {
            Object[] objArr2 = new Object[((oldSize * 3) / 2) + 1];
            System.arraycopy(objArr, 0, objArr2, 0, index);
            System.arraycopy(this.elements, index, objArr2, index + 1, this.count - index);
            this.elements = objArr2;
        }
        this.elements[index] = element;
        this.count++;
        modCount++;
    }
}
