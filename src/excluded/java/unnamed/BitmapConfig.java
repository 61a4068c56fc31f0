/*
 * Wraps an int bitmap-format code so that it compares, hashes and prints by that code alone, with
 * equality holding only between two BitmapConfig objects with the same value.
 */
package unnamed;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int i) {
        this.value = i;
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BitmapConfig) && this.value == ((BitmapConfig) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Codes 0, 1, 2 and 4 print as fixed format names, and any code above 4 or below 0 prints
        // as Unknown.
        return isEqual(i, 0) ? "Argb8888" : isEqual(i, 1) ? "Alpha8" : isEqual(i, 2) ? "Rgb565" : isEqual(i, 3) ? "" : isEqual(i, 4) ? "Gpu" : "Unknown";
    }
}
