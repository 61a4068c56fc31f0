/*
 * A growable list of primitive ints backed by an array whose first size slots are live. add grows
 * storage through ensureCapacity, while get, set and removeAt check the index against size and
 * fail through RangeUtils. equals, hashCode and toString read only the live slots, so spare
 * capacity does not affect them.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList {

    /**
     * Backing store; slots at and beyond size may hold stale values.
     */
    public int[] elements;
    public int size;

    public IntArrayList(int i) {
        // A zero capacity shares EmptyArrays.EMPTY_INTS, so the first add allocates a new array.
        this.elements = i == 0 ? EmptyArrays.EMPTY_INTS : new int[i];
    }

    public final void add(int element) {
        ensureCapacity(this.size + 1);
        int[] elements = this.elements;
        int i = this.size;
        elements[i] = element;
        this.size = i + 1;
    }

    public final void ensureCapacity(int capacity) {
        int[] oldElements = this.elements;
        if (oldElements.length < capacity) {
            // Grows to the larger of the request and 1.5 times the old length: a full 16-slot
            // array grows to 24 on the 17th add, while an empty array grows to max(1, 0) = 1.
            int[] copyOf = Arrays.copyOf(oldElements, Math.max(capacity, (oldElements.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            RangeUtils.fail("Index must be between 0 and size");
            throw null;
        }
        return this.elements[index];
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            RangeUtils.fail("Index must be between 0 and size");
            throw null;
        }
        int[] iArr = this.elements;
        int i = iArr[index];
        // Removing the last element needs no shift; otherwise ArrayUtils.copyInto moves the tail
        // down over the removed slot.
        if (index != this.size - 1) {
            ArrayUtils.copyInto(index, index + 1, this.size, iArr, iArr);
        }
        // Only size shrinks; the old last slot is left as it was.
        this.size--;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.size) {
            RangeUtils.fail("Index must be between 0 and size");
            throw null;
        }
        int[] iArr = this.elements;
        int i = iArr[index];
        iArr[index] = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntArrayList) {
            IntArrayList eb = (IntArrayList) other;
            if (eb.size == this.size) {
                int[] iArr = this.elements;
                int[] iArr2 = eb.elements;
                // Compares indices 0 through size - 1 and stops with false at the first mismatch;
                // with size 0 the range is empty and the lists count as equal.
                IndexRange range = MathUtils.until(0, this.size);
                int i = range.first;
                int i2 = range.last;
                if (i <= i2) {
                    while (iArr[i] == iArr2[i]) {
                        if (i == i2) {
                            return true;
                        }
                        i++;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.elements;
        int i = this.size;
        int iHashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element is weighted by 31 without regard to position, so [1, 2] and [2, 1] both
            // hash to 93.
            iHashCode += iArr[i2] * 31;
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        // Formats the live elements as, for example, [1, 2, 3]; an empty list gives [].
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] iArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(i3);
        }
        sb.append((CharSequence) "]");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * The default capacity is 16.
     */
    public IntArrayList() {
        this(16);
    }
}
