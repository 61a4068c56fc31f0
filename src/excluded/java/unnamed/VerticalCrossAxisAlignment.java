/*
 * Cross-axis alignment backed by a CrossAxisValue; equality uses vZ.j on that value and the hash
 * uses only its bias.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ComposeUtils3 {
    public final CrossAxisValue alignment;

    public VerticalCrossAxisAlignment(CrossAxisValue alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int findIndexOf(int offset, int targetIndex, u60 direction) {
        // direction is ignored and the arguments reach align in swapped order: targetIndex first,
        // then offset.
        return this.alignment.align(targetIndex, offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalCrossAxisAlignment)) {
            return false;
        } else {
            VerticalCrossAxisAlignment that = (VerticalCrossAxisAlignment) other;
            return vZ.j(this.alignment, that.alignment);
        }
    }

    @Override
    public final int hashCode() {
        // Instances with equal bias share a hash even if equals tells them apart.
        return Float.floatToIntBits(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ")";
    }
}
