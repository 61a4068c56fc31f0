/*
 * Immutable value that pairs a direction, an offset and a selectable id, with equality and hashing
 * over all three fields.
 */
package unnamed;

public final class AnchorInfo {
    public final YE0 direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(YE0 ye0, int i, long j) {
        this.direction = ye0;
        this.offset = i;
        this.selectableId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is compared by reference, so two equal anchors need the same direction
        // instance.
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.direction.hashCode() * 31) + this.offset;
        long j = this.selectableId;
        // The long id is folded by XORing its two halves, so id 5 adds 5; the sum is int
        // arithmetic and may wrap.
        return ((int) (j ^ (j >>> 32))) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
