/*
 * A growable list of primitive floats kept in an array, with the live elements in values[0,
 * count). Every mutating method calls a() from bp1 before it touches state, and structural changes
 * then bump modCount. Single-element adds grow the array through CryptoUtil.computeBoundedSize
 * when it is full, addAll grows it to the exact combined size, and b copies the elements into a
 * new array of a requested capacity. Elements are boxed to and from Float at the List boundary,
 * while equals and hashCode work on raw float bits.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class ImmutableFloatArrayList extends bp1 implements RandomAccess, Wp1 {
    /**
     * Shared zero-length array used by EMPTY_LIST and by b(0).
     */
    public static final float[] EMPTY = new float[0];
    public static final ImmutableFloatArrayList EMPTY_LIST;
    /**
     * Backing storage: its length is the capacity, and slots at or past count hold no list
     * elements.
     */
    public float[] values;
    /**
     * Number of live elements, kept no larger than values.length by every method here.
     */
    public int count;

    static {
        // Built over the shared EMPTY array with isMutable false.
        ImmutableFloatArrayList immutableArray = new ImmutableFloatArrayList(EMPTY, 0, false);
        EMPTY_LIST = immutableArray;
    }

    public ImmutableFloatArrayList(float[] values, int count, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.count = count;
    }

    @Override
    public void add(int i, Object o) {
        float f = (Float) o;
        a();
        // i == count is accepted and appends at the end.
        if (i < 0 || i > this.count) {
            throw new IndexOutOfBoundsException(DelayUtil.formatIndexError(this.count, i, (byte) 13, "Index:", ", Size:"));
        }
        int ai = i + 1;
        float[] compVal = this.values;
        int size = compVal.length;
        // When there is spare room, the tail shifts one slot right in place; for example, with
        // count 3, length 4 and i 1, elements 1..2 move to 2..3.
        if (this.count < size) {
            System.arraycopy(compVal, i, compVal, ai, this.count - i);
        } else {
            // When the array is full, a larger one is allocated and the head and tail are copied
            // around a one-slot gap at i.
            float[] newValues = new float[CryptoUtil.computeBoundedSize(size, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, newValues, 0, i);
            System.arraycopy(this.values, i, newValues, ai, this.count - i);
            this.values = newValues;
        }
        this.values[i] = f;
        this.count++;
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        a();
        Charset charset = eq1.a;
        // Dereferences the argument, so a null collection fails here with a NullPointerException.
        collection.getClass();
        if (!(collection instanceof ImmutableFloatArrayList)) {
            return super.addAll(collection);
        }
        final ImmutableFloatArrayList other = (ImmutableFloatArrayList) collection;
        int totalSize = other.count;
        if (totalSize == 0) {
            return false;
        }
        int totalSize2 = this.count;
        // Rejects a combined size past Integer.MAX_VALUE; for example, count 2147483600 plus 100
        // would overflow int.
        if (2147483647 - totalSize2 < totalSize) {
            throw new OutOfMemoryError();
        }
        int newSize = totalSize2 + totalSize;
        float[] copy = this.values;
        // Grows to exactly newSize, with no extra headroom.
        if (newSize > copy.length) {
            this.values = Arrays.copyOf(copy, newSize);
        }
        System.arraycopy(other.values, 0, this.values, this.count, other.count);
        this.count = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public cq1 b(int i) {
        // The capacity must hold every current element: with count 3, b(3) or b(10) is accepted
        // and b(2) throws. The copy is zero-padded up to i, keeps count and is built with
        // isMutable true.
        if (i < this.count) {
            throw new IllegalArgumentException();
        }
        float[] newValues = i == 0 ? EMPTY : Arrays.copyOf(this.values, i);
        return new ImmutableFloatArrayList(newValues, this.count, true);
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            throw new IndexOutOfBoundsException(DelayUtil.formatIndexError(this.count, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public boolean equals(Object obj) {
        ImmutableFloatArrayList compVal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableFloatArrayList)) {
            return super.equals(obj);
        }
        compVal = (ImmutableFloatArrayList) obj;
        if (this.count != compVal.count) {
            return false;
        }
        float[] values = compVal.values;
        int i = 0;
        while (i < this.count) {
            // Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ, which agrees
            // with hashCode.
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(values[i])) {
                return false;
            } else {
                i++;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public int hashCode() {
        int i = 1;
        for (int j = 0; j < this.count; j = j + 1) {
            // Same 31-multiplier fold as List.hashCode, applied to each float's bits.
            i = (i * 31) + Float.floatToIntBits(this.values[j]);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        int i = 0;
        // Non-Float arguments, including null, are never found.
        if (!(obj instanceof Float)) {
            return -1;
        }
        final int count = this.count;
        for (; i < count; i++) {
            // Uses ==, so NaN is never found and 0.0f matches -0.0f; contains inherits this.
            if (values[i] == ((Float) obj).floatValue()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int i) {
        a();
        checkIndex(i);
        float[] values = this.values;
        float oldValue = values[i];
        // The tail shifts left unless the removed element is the last one.
        if (i < this.count - 1) {
            System.arraycopy(values, i + 1, values, i, (this.count - i) - 1);
        }
        this.count--;
        this.modCount++;
        return Float.valueOf(oldValue);
    }

    @Override
    public void removeRange(int i, int end) {
        a();
        if (end < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] copy = this.values;
        // Moves the elements from end onward down to i; for example, with count 5, removeRange(1,
        // 3) moves indices 3..4 to 1..2 and count becomes 3.
        System.arraycopy(copy, end, copy, i, this.count - end);
        this.count -= end - i;
        this.modCount++;
    }

    @Override
    public Object set(int i, Object val) {
        // Unboxing runs before a(), so a non-Float value fails first. set changes no size and
        // leaves modCount alone.
        float newVal = ((Float) val).floatValue();
        a();
        checkIndex(i);
        float[] originalArray = this.values;
        float oldVal = originalArray[i];
        originalArray[i] = newVal;
        return Float.valueOf(oldVal);
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean add(Object o) {
        float f = (Float) o;
        a();
        int count = this.count;
        float[] values = this.values;
        if (count == values.length) {
            // When the array is full, it grows through CryptoUtil.computeBoundedSize from the
            // current length and copies the live elements over.
            float[] newValues = new float[CryptoUtil.computeBoundedSize(values.length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, newValues, 0, this.count);
            this.values = newValues;
        }
        float[] values2 = this.values;
        int i = this.count;
        this.count = i + 1;
        values2[i] = f;
        this.modCount++;
        return true;
    }
}
