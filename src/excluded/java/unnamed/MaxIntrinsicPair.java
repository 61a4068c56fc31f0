/*
 * Combines two intrinsic measurers so that each of the four queries returns the larger of their
 * two answers. Both measurers are asked every time, with the same arguments. Equality, hashing and
 * the text form all depend on both measurers and on which one is first. This lets the combined
 * result stand in anywhere a single IntrinsicMeasurer is expected.
 */
package unnamed;

public final class MaxIntrinsicPair implements IntrinsicMeasurer {
    public final IntrinsicMeasurer first;
    public final IntrinsicMeasurer second;

    public MaxIntrinsicPair(IntrinsicMeasurer measurer1, IntrinsicMeasurer measurer2) {
        this.first = measurer1;
        this.second = measurer2;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, LayoutDirection direction) {
        // For example, if the first measurer reports 40 and the second 25, the result is 40. Any
        // ties return that shared value.
        return Math.max(this.first.minIntrinsicWidth(scope, direction), this.second.minIntrinsicWidth(scope, direction));
    }

    @Override
    public final int minIntrinsicHeight(Density density) {
        return Math.max(this.first.minIntrinsicHeight(density), this.second.minIntrinsicHeight(density));
    }

    @Override
    public final int maxIntrinsicHeight(Density density) {
        return Math.max(this.first.maxIntrinsicHeight(density), this.second.maxIntrinsicHeight(density));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, LayoutDirection direction) {
        return Math.max(this.first.maxIntrinsicWidth(scope, direction), this.second.maxIntrinsicWidth(scope, direction));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxIntrinsicPair)) {
            return false;
        }
        MaxIntrinsicPair other = (MaxIntrinsicPair) obj;
        // Two pairs are equal only when their first and second measurers match position by
        // position. A swapped pair compares unequal.
        return Intrinsics.equalsNullable(other.first, this.first) && Intrinsics.equalsNullable(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        // The result is second's hash times 31 plus first's, so swapping the two measurers
        // generally changes the hash as well.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the two measurers in order, joined by a union sign, inside parentheses.
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
