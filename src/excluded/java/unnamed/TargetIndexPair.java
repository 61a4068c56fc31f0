/*
 * Pairs a Credential with an int index, passing the target through Guard.checkNotNull before
 * storing it.
 */
package unnamed;

public final class TargetIndexPair {
    public final Credential target;
    public final int index;

    public TargetIndexPair(Credential target, int index) {
        Guard.checkNotNull(target);
        this.target = target;
        this.index = index;
    }
}
