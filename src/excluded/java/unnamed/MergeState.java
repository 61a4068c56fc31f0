/*
 * Immutable triple merged pairwise: merge adds the popupBottom values through OffsetMath.plus,
 * keeps the larger bottomBar and ORs the dimensionChanged flags into a new instance.
 */
package unnamed;

public final class MergeState {
    public final long popupBottom;
    public final long bottomBar;
    public final boolean dimensionChanged;

    public MergeState(long j, long j2, boolean z) {
        this.popupBottom = j;
        this.bottomBar = j2;
        this.dimensionChanged = z;
    }

    public final MergeState merge(MergeState mergeState) {
        return new MergeState(OffsetMath.plus(this.popupBottom, mergeState.popupBottom), Math.max(this.bottomBar, mergeState.bottomBar), this.dimensionChanged || mergeState.dimensionChanged);
    }
}
