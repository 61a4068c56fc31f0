/*
 * Iterator over an entries array of alternating key and value slots, using the index and entries
 * fields inherited from Node. Every call to next advances index by 2, one pair, whatever the kind.
 */
package unnamed;

public final class MultiKindIterator extends Node {
    public final int kind;

    public MultiKindIterator(int kind) {
        this.kind = kind;
        super();
    }

    // Kind 0 yields key/value entries, kind 1 keys, any other kind values.
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int current = this.index;
                this.index = current + 2;
                Object[] entries = this.entries;
                // Builds the entry from slots current and current+1. With index 4, it yields key
                // entries[4] and value entries[5], and index becomes 6.
                KeyValueEntry entry = new KeyValueEntry(0, entries[current], entries[current + 1]);
                return entry;
            }
            case 1: {
                int current = this.index;
                this.index = current + 2;
                return this.entries[current];
            }
            default: {
                int current = this.index;
                this.index = current + 2;
                return this.entries[current + 1];
            }
        }
    }
}
