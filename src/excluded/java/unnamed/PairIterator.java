/*
 * Iterates an array laid out as alternating key and value slots, moving two slots on each call.
 * Kind 0 yields SlotEntry pairs, kind 1 yields keys, and every other kind yields values.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final int kind;

    public PairIterator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                final int index = this.index;
                this.index = index + 2;
                final Object[] array = this.array;
                return new SlotEntry(0, array[index], array[index + 1]);
            }
            case 1: {
                final int index2 = this.index;
                this.index = index2 + 2;
                return this.array[index2];
            }
            // For example, with array [k0, v0, k1, v1] and index 0 this returns v0 and moves index
            // to 2.
            default: {
                final int index3 = this.index;
                this.index = index3 + 2;
                return this.array[index3 + 1];
            }
        }
    }
}
