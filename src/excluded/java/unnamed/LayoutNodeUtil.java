/*
 * Static helpers for binary search over a sorted anchor list and for reading and writing packed
 * int records. Each group record takes 5 consecutive ints in the groups array: field 1 holds an
 * offset in its low bits and flag bits in its top bits, and field 4 holds a size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class LayoutNodeUtil {
    // Returns the found index, or the insertion point when the location is absent.
    public static final int findInsertIndex(ArrayList anchors, int index, int effectiveSize) {
        int found = binarySearchIndex(anchors, index, effectiveSize);
        if (found < 0) {
            return -(found + 1);
        }
        return found;
    }

    public static final int getNodeSize(int[] groups, int group) {
        return groups[(group * 5) + 4] + Integer.bitCount(groups[(group * 5) + 1] >> 28);
    }

    public static final int binarySearchIndex(ArrayList anchors, int index, int effectiveSize) {
        int comparison;
        int high = anchors.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = ((high - low) / 2) + low;
            int location = ((SlotAnchor) anchors.get(mid)).location;
            // A negative location counts back from the end and is converted by adding
            // effectiveSize, so -3 with effectiveSize 10 compares as 7. The list must be sorted by
            // this converted value.
            if (location < 0) {
                location += effectiveSize;
            }
            comparison = Intrinsics.compare(location, index);
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // A miss returns -(low+1), which is always negative, so a miss before index 0 gives -1 and
        // stays distinct from a hit at 0; findInsertIndex recovers low from it.
        return -(low + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeOffset(int group, int value, int[] groups) {
        // Keeps the top six bits of field 1 (mask 0xfc000000) and ORs value into the rest. value
        // must fit in the low 26 bits, or it would change those top bits.
        groups[(group * 5) + 1] = value | (groups[(group * 5) + 1] & 0xfc000000);
    }

    public static final SlotComposition requireComposition(SlotComposition composition) {
        // Given the parameter type, only null fails the instanceof check; it raises runtimeError
        // and then throws CompositionException.
        composition = composition instanceof SlotComposition ? composition : null;
        if (composition == null) {
            ComposeErrors.runtimeError("Inconsistent composition");
            throw new CompositionException();
        }
        return composition;
    }
}
