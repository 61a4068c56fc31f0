/*
 * Callback that records a node's position under a fixed rank key in a PositionMap. Both mode
 * branches do the same work, so the mode value does not change the result.
 */
package unnamed;

public final class IntMapPutAction
        implements Callback
{
    public final int mode;
    public final PositionMap map;
    public final Rank rank;

    public IntMapPutAction(final PositionMap map, final Rank rank, final int mode)
    {
        this.mode = mode;
        this.map = map;
        this.rank = rank;
    }

    @Override
    public final Object invoke(final Object o)
    {
        switch (this.mode)
        {
            case 0:
                final Node it = (Node) o;
                Intrinsics.o(it, "it");
                final Node parent = it.parent();
                // The packed position keeps the x float's bits in its high 32 bits; for example a
                // high half of 0x42C80000 gives 100.0f, which is stored as 100. A node without a
                // parent stores 0, and fractions are truncated toward zero.
                this.map.put(this.rank.value, (int) Float.intBitsToFloat((int) ((parent != null ? parent.positionOf(it, 0L) : 0L) >> 32)));
                return Unit.a;

            default:
                final Node it2 = (Node) o;
                Intrinsics.o(it2, "it");
                final Node parent2 = it2.parent();
                this.map.put(this.rank.value, (int) Float.intBitsToFloat((int) ((parent2 != null ? parent2.positionOf(it2, 0L) : 0L) >> 32)));
                return Unit.a;
        }
    }
}
