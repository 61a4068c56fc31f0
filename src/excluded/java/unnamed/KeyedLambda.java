/*
 * A two-argument nQ that re-runs a stored content lambda through PV0.c under a fixed long key. It
 * takes the composer from its first argument and reads the second argument only as an Integer.
 */
package unnamed;

public final class KeyedLambda implements nQ {
    public final long key;
    public final nQ content;
    public final int changedFlags;

    public KeyedLambda(final int changedFlags, final long key, final nQ content) {
        super();
        this.key = key;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final iu composer2 = (iu) o;
        ((Integer) o2).intValue();
        final nQ content = this.content;
        final int changedFlags = this.changedFlags;
        // Bit 0 is forced on in changedFlags before In0.H converts them, so 4 becomes 5.
        PV0.c(key, content, composer2, In0.H(changedFlags | 0x1));
        return K21.a;
    }
}
