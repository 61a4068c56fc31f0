/*
 * Fixed-size List of Long backed by the range [start, end) of a long array that it does not copy.
 * set writes into that array, and subList returns views over the same array. Because
 * AbstractList's add and remove are not overridden, the size cannot change. isEmpty always returns
 * false and toString reads values[start] unchecked, so the code relies on start < end.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LongArrayView extends AbstractList implements RandomAccess, Serializable {
    public final long[] values;
    public final int start;
    public final int end;

    public LongArrayView(long[] array, int start, int end) {
        this.values = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Long matches: an Integer 5 is not found even if 5 is stored.
        if (!(obj instanceof Long)) {
            return false;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.start;
        while (true) {
            if (i >= this.end) {
                i = -1;
                break;
            } else if (this.values[i] == longValue) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LongArrayView) {
            LongArrayView longArrayView = (LongArrayView) obj;
            int size = size();
            if (longArrayView.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                // Compares raw longs at matching offsets, so two views over different ranges are
                // equal when their contents match.
                if (this.values[this.start + i] != longArrayView.values[longArrayView.start + i]) {
                    return false;
                }
            }
            return true;
        } else {
            // Any other list is compared by AbstractList.equals through get.
            return super.equals(obj);
        }
    }

    @Override
    public final Object get(int i) {
        MathUtils.checkElementIndex(i, size());
        return Long.valueOf(this.values[this.start + i]);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds each element as hash * 31 plus SectionHost.hashLong of it.
        int i = 1;
        for (int i2 = this.start; i2 < this.end; i2++) {
            i = (i * 31) + SectionHost.hashLong(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.start;
        int i2 = this.end;
        int i3 = -1;
        int i4 = this.start;
        while (true) {
            if (i4 >= i2) {
                break;
            } else if (this.values[i4] == longValue) {
                i3 = i4;
                break;
            } else {
                i4++;
            }
        }
        if (i3 >= 0) {
            // Turns the array index into a view index: with start = 2, a match at array index 5
            // returns 3.
            return i3 - i;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.start;
        int i3 = -1;
        // Scans backwards from the last element, so the first hit is the last occurrence.
        int i4 = this.end - 1;
        while (true) {
            if (i4 < i) {
                break;
            } else if (this.values[i4] == longValue) {
                i3 = i4;
                break;
            } else {
                i4--;
            }
        }
        if (i3 >= 0) {
            return i3 - i;
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast runs before the index check, so a non-Long value throws ClassCastException, and
        // a null one throws at getClass.
        Long l = (Long) obj;
        MathUtils.checkElementIndex(i, size());
        l.getClass();
        int i2 = this.start + i;
        long j = this.values[i2];
        // The write goes into the shared array, so other views over the same range see it; the old
        // value is returned.
        this.values[i2] = l.longValue();
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int start, int end) {
        // Bounds are checked against this view's size, not the array length.
        MathUtils.checkPositionIndexes(start, end, size());
        if (start != end) {
            long[] array = this.values;
            int i = this.start;
            // With start = 2, subList(1, 3) views array indices 2 to 3, that is, [3, 5).
            return new LongArrayView(array, start + i, i + end);
        }
        // Equal bounds give an empty list. Every view that subList creates is therefore non-empty.
        return Collections.emptyList();
    }

    @Override
    public final String toString() {
        // The buffer is presized at about 10 characters per element.
        StringBuilder sb = new StringBuilder(size() * 10);
        sb.append('[');
        sb.append(this.values[this.start]);
        int i = this.start;
        while (true) {
            i++;
            if (i >= this.end) {
                break;
            }
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
