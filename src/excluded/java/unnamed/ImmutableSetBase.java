/*
 * Builds immutable sets from an element array and defines set equality for them. createSet returns
 * the empty set, a single-element set or a hashed set backed by an open-addressing table sized by
 * tableSize. While filling that table it drops duplicates in place, compacting the unique elements
 * to the front of the caller's array and summing their hash codes. Subclasses supply hashCode,
 * which equals uses as a quick mismatch test.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public abstract class ImmutableSetBase extends BaseImmutableCollection implements Set {
    public transient BaseImmutableList asList;

    public static ImmutableSetBase createSet(int n, Object... arr) {
        if (n == 0) {
            return HashedImmutableSet.EMPTY;
        }
        if (n == 1) {
            Object first = arr[0];
            // getClass throws NullPointerException on a null element, so a null is rejected on
            // this path too.
            first.getClass();
            return new SingleElementSet(first);
        }
        int hashTableSize = tableSize(n);
        Object[] table = new Object[hashTableSize];
        int mask = hashTableSize - 1;
        int uniqueCount = 0;
        int hashCodeSum = 0;
        for (int index = 0; index < n; index++) {
            Object element = arr[index];
            if (element == null) {
                throw new NullPointerException(StringConcat.append(index, "at index "));
            }
            int hashCode = element.hashCode();
            // spread the hash bits before probing
            int probe = (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
            while (true) {
                // Uses linear probing: when a slot holds an unequal element, the probe moves to
                // the next slot and wraps through the mask.
                int slot = probe & mask;
                Object existing = table[slot];
                if (existing == null) {
                    arr[uniqueCount] = element;
                    table[slot] = element;
                    hashCodeSum += hashCode;
                    uniqueCount++;
                    break;
                } else if (existing.equals(element)) {
                    break;
                } else {
                    probe++;
                }
            }
        }
        Arrays.fill(arr, uniqueCount, n, (Object) null);
        if (uniqueCount == 1) {
            Object only = arr[0];
            only.getClass();
            return new SingleElementSet(only);
        }
        int newTableSize = tableSize(uniqueCount);
        int halfTableSize = hashTableSize / 2;
        // Shrinks the set when duplicates left the table oversized. For example, n = 8 gives a
        // 16-slot table; if only 2 elements are unique, tableSize(2) = 4 is below 8, so the set is
        // rebuilt from the compacted array.
        if (newTableSize < halfTableSize) {
            return createSet(uniqueCount, arr);
        }
        if (uniqueCount <= 0) {
            arr = Arrays.copyOf(arr, uniqueCount);
        }
        return new HashedImmutableSet(hashCodeSum, mask, uniqueCount, arr, table);
    }

    public static int tableSize(int size) {
        int max = Math.max(size, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            // Doubles from the highest power of two in max - 1 until 70 percent of the table
            // covers max. For size 3 it starts at 2, goes to 4 (2.8 < 3), then stops at 8.
            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7d < max);
            return highestOneBit;
        }
        if (max < 1073741824) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImmutableSetBase) && (this instanceof HashedImmutableSet)) {
            // Two hashed sets with different hash codes cannot be equal, so this skips the
            // element-by-element check.
            if ((obj instanceof HashedImmutableSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() == set.size()) {
                        return containsAll(set);
                    } else {
                        return false;
                    }
                } catch (ClassCastException | NullPointerException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Collection
    public abstract int hashCode();
}
