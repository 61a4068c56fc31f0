/*
 * Wraps an int segmentation code, compares instances by that code and prints the code as a name.
 */
package unnamed;

public final class SegmentationMode {
    public final int value;

    public SegmentationMode(int value) {
        this.value = value;
    }

    public static final boolean isSame(int value, int other) {
        return value == other;
    }

    /**
     * Codes -1 to 3 map in order to Unspecified, None, Characters, Words and Sentences; any other
     * value, e.g. 7, prints Invalid.
     */
    public static String toName(int value) {
        return isSame(value, -1) ? "Unspecified"
                : isSame(value, 0) ? "None" : isSame(value, 1) ? "Characters" : isSame(value, 2) ? "Words" : isSame(value, 3) ? "Sentences" : "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        boolean isSegment = o instanceof SegmentationMode;
        boolean result = false;
        if (isSegment) {
            int otherValue = ((SegmentationMode) o).value;
            if (this.value == otherValue) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The hash is the raw code, so equal modes always hash alike.
     */
    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        return toName(value);
    }
}
